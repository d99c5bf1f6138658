/*
 * Stateless static helpers, each building its result only from its arguments. They cover string
 * concatenation, handing built text to af.a or af.b, and Realm value reads guarded by NullChecks.
 * They also cover single-element iterators for coroutine handlers and dispatchers, and small view,
 * map and provider setup.
 */
package sms.app.messages.app.message.box.message.me.utils;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.mbridge.msdk.c.g;
import com.mbridge.msdk.c.h;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.same.report.k;
import com.mbridge.msdk.foundation.tools.af;
import com.mbridge.msdk.foundation.tools.ak;

import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realm_value_t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.realmvalues.PrimaryKeyHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import sms.app.messages.app.message.box.message.me.records.ConversationRecord;
import sms.app.messages.app.message.box.message.me.records.ObjectKey;
import sms.app.messages.app.message.box.message.me.booleans.BooleanSource;
import io.realm.kotlin.internal.RealmObjectReference;
import kotlinx.coroutines.CoroutineExceptionHandler;
import sms.app.messages.app.message.box.message.me.providers.DependencyProvider;
import sms.app.messages.app.message.box.message.me.providers.ProviderCache;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import sms.app.messages.app.message.box.message.me.comparison.ComparableValue;
import sms.app.messages.app.message.box.message.me.equality.EqualityChecker;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.cursor.CursorBinding;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import sms.app.messages.app.message.box.message.me.di.ProviderFactory;
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl;
import sms.app.messages.app.message.box.message.me.settings.SettingsClickListener;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.widget2.SettingsPreferenceView;
public abstract class AppUtils {

    /**
     * Builds a k through its nested builder k.a, seeded with str.
     */
    public static k buildKey(String str) {
        return new k.a(str).a();
    }

    /**
     * The result comes from ak.a applied to c.m().c() and f; nothing is computed here.
     */
    public static int dpToPx(float f) {
        return ak.a(c.m().c(), f);
    }

    /**
     * Each call wraps a new ProviderFactory for the component and index in ProviderCache.of.
     */
    public static DependencyProvider createSession(SingletonComponentImpl singletonComponentImpl, int i) {
        return ProviderCache.of(new ProviderFactory(singletonComponentImpl, i));
    }

    /**
     * The fragment is appended through its toString, and a null fragment appears as "null".
     * Example: ("a", f, "b") gives "a" + f + "b".
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Example: ("a","b","c","d") gives "abcd". A null first part throws, because
     * StringBuilder(String) needs a non-null string, while null later parts become "null".
     */
    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Changes the caller's builder, and the returned string includes whatever it already held.
     */
    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Example: builder "x", class name "Msg", '(', "id", ')' gives "xMsg(id)", and the builder
     * keeps that text.
     */
    public static String appendMixed(RealmObjectReference realmObjectReference, StringBuilder sb, char c, String str, char c2) {
        sb.append(realmObjectReference.getClassName());
        sb.append(c);
        sb.append(str);
        sb.append(c2);
        return sb.toString();
    }

    /**
     * Each call returns a new map whose single operations are synchronized; iterating still needs
     * the caller to hold the map's lock.
     */
    public static Map newSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Iterator over exactly one AndroidExceptionPreHandler; any Throwable while building it is
     * rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator preHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The CursorBinding is not evaluated until the Lazy's value is first read; LazyKt.lazy uses
     * synchronized initialization by default.
     */
    public static Lazy createBinding(CursorWrapper cursorWrapper, int i) {
        return LazyKt.lazy(new CursorBinding(cursorWrapper, i));
    }

    /**
     * Creates the object keyed by the helper's primary key and passes it to
     * NullChecks.checkNotNull before returning it.
     */
    public static ObjectKey createAndRegister(PrimaryKeyHelper primaryKeyHelper, ConversationRecord conversationRecord) {
        ObjectKey createObject = conversationRecord.createObject(primaryKeyHelper.getPrimaryKey());
        NullChecks.checkNotNull(createObject);
        return createObject;
    }

    /**
     * Puts the given listener on the view, then returns a separate new listener for the activity
     * and index, which is not attached here.
     */
    public static SettingsClickListener bindListener(SettingsPreferenceView settingsPreferenceView, SettingsClickListener settingsClickListener, SettingsActivity settingsActivity, int i) {
        settingsPreferenceView.setOnClickListener(settingsClickListener);
        return new SettingsClickListener(settingsActivity, i);
    }

    /**
     * If i equals i2, the second put overwrites str with str2. Example: (1, map, "a", 2, "b")
     * leaves {1="a", 2="b"}.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(Integer.valueOf(i), str);
        hashMap.put(Integer.valueOf(i2), str2);
    }

    public static void addRuleForId(String str, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        layoutParams.addRule(i2, str.substring(i).hashCode());
    }

    public static void logFormatted(String str, String str2, String str3) {
        // Concatenates str and str2, then passes str3 first and the joined text second to af.b.
        af.b(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logInt(String str, int i, String str2) {
        // Example: ("count=", 3, tag) passes tag and "count=3" to af.a.
        af.a(str2, new StringBuilder(str).append(i).toString());
    }

    public static void logThrowable(String str, Throwable th, String str2) {
        // The throwable is appended through toString, so it adds its class name and message but no
        // stack trace.
        af.b(str2, new StringBuilder(str).append(th).toString());
    }

    public static void logBuilder(Throwable th, StringBuilder sb, String str) {
        // Changes the caller's builder; a null message appends "null".
        sb.append(th.getMessage());
        af.a(str, sb.toString());
    }

    public static boolean compareTwo(EqualityChecker equalityChecker, String str, ComparableValue comparableValue, String str2, ComparableValue comparableValue2) {
        // Both checks receive the matching name string; the result comes only from
        // equalityChecker.matches(comparableValue2).
        NullChecks.checkParam(equalityChecker, str);
        NullChecks.checkParam(comparableValue, str2);
        return equalityChecker.matches(comparableValue2);
    }

    public static boolean getBooleanOrLog(BooleanSource booleanSource, int i, String str) {
        Boolean bool = booleanSource.getBoolean(i);
        // Runs the check before unboxing; a null that reached booleanValue would throw
        // NullPointerException.
        NullChecks.checkExpression(bool, str);
        return bool.booleanValue();
    }

    public static boolean isHomeReady(HomeActivity homeActivity) {
        // Creates a new AdsPolicyChecker for the activity on each call and returns its check
        // result.
        return new AdsPolicyChecker(homeActivity).check();
    }

    public static void logPair(String str, String str2, String str3) {
        // Concatenates str and str2, then passes str3 and the joined text to af.a.
        af.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static Iterator dispatchers() {
        // Same pattern as preHandlers, yielding a single AndroidDispatcherFactory.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String readString(realm_value_t realm_value_t, String str) {
        String asString = realm_value_t.getString();
        // The string read from the Realm value goes through NullChecks.checkExpression with str
        // before it is returned.
        NullChecks.checkExpression(asString, str);
        return asString;
    }

    public static Integer putFromList(ArrayList arrayList, int i, Map map, Integer num, int i2) {
        // Replaces any earlier value under num and returns i2 boxed; an i outside the list throws
        // IndexOutOfBoundsException.
        map.put(num, arrayList.get(i));
        return Integer.valueOf(i2);
    }

    public static Long readLong(realm_value_t realm_value_t) {
        // Returns getInteger's value as a Long without any check.
        return realm_value_t.getInteger();
    }

    public static int unboxInt(Integer num, ArrayList arrayList, String str, Map map, String str2) {
        // Unboxes first, so a null num throws NullPointerException before the list and map checks
        // run.
        int intValue = num.intValue();
        NullChecks.checkParam(arrayList, str);
        NullChecks.checkParam(map, str2);
        return intValue;
    }

    /** The row to redraw after the list item at position got its ad state, boxed for the notify callback. */
    public static Integer changedItemPosition(ArrayList arrayList, int position, Map map, int from, int to) {
        return Integer.valueOf(position);
    }

    public static Integer readInteger(CursorWrapper cursorWrapper, String str, String str2) {
        // Checks the wrapper under the name str, then returns getInteger(str2) unchanged.
        NullChecks.checkParam(cursorWrapper, str);
        return cursorWrapper.getInteger(str2);
    }

    public static g getConfig(h hVar) {
        // Passes c.m().k() to hVar.b and returns the g it yields.
        return hVar.b(c.m().k());
    }

    public static realm_value_t emptyValue(NativePointer nativePointer, String str) {
        // After the check, returns a new realm_value_t; the pointer's contents are not read.
        NullChecks.checkParam(nativePointer, str);
        return new realm_value_t();
    }
}
