/*
 * Gathers the helpers that Java callers use for coroutine launching, cursor mapping, list
 * building, lazy values, Koin module loading, platform version checks and a view visibility check.
 * All launch overloads reach the four-argument launch, which makes a scope from a bare context
 * when needed and starts the block at once. The cursor helpers all go through mapCursor, and the
 * list builders differ only in whether the list they return can change. The class holds no state;
 * applyOptions touches Koin's global context, which it locks.
 */
package sms.app.messages.app.message.box.message.me.runtime;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a coroutine block (a suspend lambda) the way Kotlin's launch with default arguments
 * does. The target is a scope, or a context (a dispatcher) to run the block in.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** mask is the defaulted-argument mask of the original call; it carries no extra meaning here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Object target, CoroutineContext context, Function2 block, int mask) {
        // A target that is neither a CoroutineScope nor a CoroutineContext throws
        // ClassCastException here. A context gets a fresh scope, which kotlinx gives its own Job
        // when the context has none.
        CoroutineScope scope = target instanceof CoroutineScope
                ? (CoroutineScope) target
                : CoroutineScopeKt.CoroutineScope((CoroutineContext) target);
        // A null context adds no extra elements, and CoroutineStart.DEFAULT schedules the block on
        // the scope's dispatcher right away.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /** The compiled default-argument form of launch; same as launch(target, context, block, mask). */
    @SuppressWarnings("rawtypes")
    public static Job launch$default(Object target, CoroutineContext context, Function2 block, int mask) {
        return launch(target, context, block, mask);
    }

    /** Same as launch(target, null, block, 0). */
    @SuppressWarnings("rawtypes")
    public static Job launch(Object target, Function2 block) {
        return launch(target, null, block, 0);
    }

    /** Maps every row of the cursor, from the first, and returns the results in order. */
    public static ArrayList mapCursor(Cursor cursor, Function1 mapper) {
        ArrayList result = new ArrayList();
        // Rewinds to before the first row so every row is mapped wherever the cursor was left. An
        // empty cursor gives an empty list, and the cursor stays open for the caller to close.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(mapper.invoke(cursor));
        }
        return result;
    }

    public static ArrayList arrayListOf(Object[] elements) {
        // Arrays.asList is fixed-size and backed by the array, so copying it into an ArrayList
        // gives a list that can grow and no longer shares the array.
        return new ArrayList(Arrays.asList(elements));
    }

    public static List singletonList(Object element) {
        // The returned list is immutable; add or set throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static List singleLongList(Object element) {
        // Returns the same immutable one-element list as singletonList.
        return Collections.singletonList(element);
    }

    /** A mutable list holding the one element. */
    public static ArrayList listOfSingle(Object element) {
        ArrayList list = new ArrayList();
        list.add(element);
        return list;
    }

    /** A mutable list of the elements, in order. */
    public static ArrayList listOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** Index of the last element; -1 for an empty list. */
    public static int lastIndex(List list) {
        // For a list of 3 elements this gives 2.
        return list.size() - 1;
    }

    public static ArrayList mapAll(Cursor cursor, Function1 mapper) {
        // Delegates to mapCursor, so the cursor is rewound and every row is mapped.
        return mapCursor(cursor, mapper);
    }

    public static ArrayList forEachRow(Cursor cursor, Function1 mapper) {
        // Returns the mapped rows, the same as mapCursor.
        return mapCursor(cursor, mapper);
    }

    /** A list of the one element; an array argument gives a list of its elements. */
    public static ArrayList listOf(Object element) {
        // For example, listOf(new Object[]{a, b}) gives [a, b], while listOf(a) gives [a].
        if (element instanceof Object[]) {
            return new ArrayList(Arrays.asList((Object[]) element));
        }
        ArrayList list = new ArrayList();
        list.add(element);
        return list;
    }

    public static ArrayList toList(Object[] elements) {
        // Returns a mutable copy; changes to it do not reach the array.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList toArrayList(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static Long boxLong(Long value) {
        // Returns the same boxed value, null included.
        return value;
    }

    public static List toAddressList(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    /** A synchronized lazy value computed by the initializer on first use. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // The initializer runs at most once, on the first read of the value, even when several
        // threads read it.
        return LazyKt.lazy(initializer);
    }

    /**
     * Loads a dependency module into the app-wide Koin context (the feedback screen's API client
     * and view model), starting that context with it when none runs yet.
     */
    public static void applyOptions(org.koin.core.module.Module module) {
        org.koin.core.context.GlobalContext context = org.koin.core.context.GlobalContext.INSTANCE;
        // Locking the global context makes the check and the start one step, so two first callers
        // cannot both start Koin.
        synchronized (context) {
            if (context.getOrNull() == null) {
                org.koin.core.KoinApplication application = org.koin.core.KoinApplication.Companion.init();
                application.modules(module);
                context.startKoin(application);
            } else {
                // Once Koin is running, the module is added to the running container instead.
                context.loadKoinModules(module, false);
            }
        }
    }

    /** True from Android 10, where apps reach shared storage through scoped storage. */
    public static boolean isScopedStorage() {
        // VERSION_CODES.Q is API 29, so Android 9 and older return false.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    /** Same as isScopedStorage: shared files are reached through the granted document tree. */
    public static boolean isStorageAvailable() {
        return isScopedStorage();
    }

    /** The whole file as UTF-8 text. */
    public static String readFile(java.io.File file) {
        // Reads the whole file into memory; a missing or unreadable file throws an IOException.
        return kotlin.io.FilesKt.readText(file, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** An indexed loop passed Integer.MAX_VALUE items. */
    public static void throwIndexOverflow() {
        // Always throws; it never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** True on Android 11 (API 30) and later, where window metrics replace display metrics. */
    public static boolean isAtLeastR() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }

    /**
     * Why a view can't be seen: "notAttached", "viewHidden" or "viewAlphaZero"; null when it can.
     */
    public static String findAdSessionId(android.view.View view) {
        // The checks run in order and the first failure wins, so a detached, hidden view reports
        // "notAttached". Only this view's own visibility and alpha are read, not its parents', and
        // an alpha of 0.01 counts as visible.
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return "viewHidden";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }
}
