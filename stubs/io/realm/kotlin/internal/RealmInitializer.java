/** Stand-in for Realm Kotlin's Android startup initializer (only in cinterop-android, whose native library cannot load here): records the app's files directory for Realm. */
package io.realm.kotlin.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class RealmInitializer implements Initializer<Context> {
    private static volatile Context applicationContext;

    /** The application context recorded at start, or null before the initializer ran. */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    @NonNull
    @Override
    public Context create(@NonNull Context context) {
        applicationContext = context.getApplicationContext();
        return applicationContext;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
