package sms.app.messages.app.message.box.message.me.common;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine and collection shortcuts used across the app: launching a block in a scope and
 * mapping every row of a cursor.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Maps every row of the cursor, from the first, and returns the results in order. */
    public static ArrayList mapAll(Cursor cursor, Function1 mapper) {
        ArrayList result = new ArrayList();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(mapper.invoke(cursor));
        }
        return result;
    }
}
