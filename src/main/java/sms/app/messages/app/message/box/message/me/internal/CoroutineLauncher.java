package sms.app.messages.app.message.box.message.me.internal;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared call sites of the compiled Kotlin code: {@code scope.launch(context) { ... }} and
 * {@code cursor.map { ... }} and {@code lazy { ... }}.
 */
public final class CoroutineLauncher {
    /** Bit 0 of the defaults mask: no context was given. */
    private static final int DEFAULT_CONTEXT = 1;

    private CoroutineLauncher() {
    }

    /**
     * Launches {@code block} in {@code scope}. Bits of {@code defaults} mark arguments left at
     * their defaults (bit 0: context, bit 1: start), as in Kotlin's generated default calls.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext ctx = (defaults & DEFAULT_CONTEXT) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /**
     * Maps every row of the cursor, from the first, with {@code mapper} (which reads the cursor at
     * its current row) and returns the results in order. The cursor is left after its last row.
     */
    public static ArrayList forEachRow(Cursor cursor, Function1 mapper) {
        ArrayList<Object> result = new ArrayList<>(Math.max(cursor.getCount(), 0));
        if (cursor.moveToFirst()) {
            do {
                result.add(mapper.invoke(cursor));
            } while (cursor.moveToNext());
        }
        return result;
    }

    /** A synchronized lazy value computed by {@code initializer} on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
