/*
 * Stateless static helpers, each a one-liner. They join strings with StringBuilder or +, compute
 * small int and float formulas, read a list counting from its end, trim a string by counts, and
 * join a prefix and value before passing them to a logger. Methods built on new
 * StringBuilder(text) throw NullPointerException on a null first string. The + forms and the
 * empty-builder forms (OooO, OooOO0o) write null as "null" instead.
 */
package com.facebook.login;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.applog.AppLogger;
import sms.app.messages.app.message.box.message.me.logging.Logger;

/** Shared string-building, arithmetic and logging helpers. */
public abstract class OooOOOO {

    public static String OooOOoo(String text, String appList) {
        return text + appList;
    }

    /**
     * Java evaluates this left to right as (text * dataListSize) / runState + totalMessagesBefore.
     * For example 7, 3, 2, 1 gives 21 / 2 = 10, then 11. A zero runState throws
     * ArithmeticException, and a large product can overflow before the division.
     */
    public static int Wja3o2vx62(int text, int dataListSize, int runState, int totalMessagesBefore) {
        return text * dataListSize / runState + totalMessagesBefore;
    }

    /**
     * Here the division runs first and truncates. For example 7, 3, 2, 1 gives 7 / 3 = 2, then 2 *
     * 2 + 1 = 5. A zero dataListSize throws ArithmeticException.
     */
    public static int OooOOo(int text, int dataListSize, int runState, int totalMessagesBefore) {
        return text / dataListSize * runState + totalMessagesBefore;
    }

    /**
     * Counts from the end: 1 returns the last element and 2 the one before it. Passing 0, or more
     * than the size, throws IndexOutOfBoundsException.
     */
    public static Object eyd3OXAZgV(ArrayList text, int recentDataAfter) {
        return text.get(text.size() - recentDataAfter);
    }

    /**
     * The third argument goes first to AppLogger.info, followed by prefix plus number. For example
     * ("count=", 5, "Tag") logs AppLogger.info("Tag", "count=5").
     */
    public static void OooOOOO(String tag, int totalMessagesBefore, String text) {
        AppLogger.info(text, new StringBuilder(tag).append(totalMessagesBefore).toString());
    }

    /**
     * Log.w takes the tag first, so text is the Android log tag and tag plus number is the
     * message.
     */
    public static void OooOo0(String tag, int totalMessagesBefore, String text) {
        Log.w(text, new StringBuilder(tag).append(totalMessagesBefore).toString());
    }

    public static String OooO00o(String text, File parentDir) {
        return new StringBuilder(text).append(parentDir).toString();
    }

    /**
     * Same layout as OooOOOO but both parts are strings. For example ("a: ", "b", "T") calls
     * Logger.log("T", "a: b").
     */
    public static void OooOOOo(String tag, String totalMessagesBefore, String text) {
        Logger.log(text, new StringBuilder(tag).append(totalMessagesBefore).toString());
    }

    /**
     * ("id=", 3, ";") returns "id=3;".
     */
    public static String SJowARcXwM(String text, int totalMessagesBefore, String recentDataAfter) {
        return new StringBuilder(text).append(totalMessagesBefore).append(recentDataAfter).toString();
    }

    public static String R7N8DF4OVS(String text, int totalMessagesBefore) {
        return new StringBuilder(text).append(totalMessagesBefore).toString();
    }

    public static String OooO0O0(String conversationId, String appList) {
        return new StringBuilder(conversationId).append(appList).toString();
    }

    public static String OooO0OO(String text, String runState, String totalMessagesBefore) {
        return text + runState + totalMessagesBefore;
    }

    public static String BsUTWEAMAI(String text, char i) {
        return new StringBuilder(text).append(i).toString();
    }

    public static String OooO0Oo(String text, String appList, String signature, String recentDataAfter, String info) {
        return new StringBuilder(text).append(appList).append(signature).append(recentDataAfter).append(info).toString();
    }

    /**
     * Same end-relative lookup as eyd3OXAZgV but for any List. 1 selects the last element.
     */
    public static Object DxDJysLV5r(List text, int features) {
        return text.get(text.size() - features);
    }

    /**
     * (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float HISPj7KHQ7(float text, float runState, float totalMessagesBefore, float f3) {
        return (text - runState) * totalMessagesBefore + f3;
    }

    public static StringBuilder OooOO0(String text, int totalMessagesBefore, String recentDataAfter) {
        return new StringBuilder(text).append(totalMessagesBefore).append(recentDataAfter);
    }

    /**
     * Returns normally only for null. Any non-null argument throws ClassCastException.
     */
    public static void OooOOO(Object appListLength) {
        if (appListLength != null) {
            throw new ClassCastException();
        }
    }

    public static StringBuilder OooO(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Drops runState characters from the front and recentDataAfter from the back. For example
     * "abcdef" with recentDataAfter 1 and runState 2 gives substring(2, 5) = "cde". It throws
     * StringIndexOutOfBoundsException when the two counts together exceed the length.
     */
    public static String cWbN6pumKk(String appList, int recentDataAfter, int runState) {
        return appList.substring(runState, appList.length() - recentDataAfter);
    }

    public static StringBuilder OooOO0O(String text, long weakIndex, String recentDataAfter) {
        return new StringBuilder(text).append(weakIndex).append(recentDataAfter);
    }

    public static StringBuilder OooOO0o(String appListLength, String text) {
        return new StringBuilder().append(appListLength).append(text);
    }

    public static StringBuilder OooOOO0(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String OooOo00(String appListIndex, String text, String stringBuilder) {
        return new StringBuilder(appListIndex).append(text).append(stringBuilder).toString();
    }

    /**
     * Mutates the caller's builder in place and returns nothing. The three strings are appended in
     * argument order.
     */
    public static void OooOOo0(StringBuilder text, String recentDataAfter, String appList, String signature) {
        text.append(recentDataAfter);
        text.append(appList);
        text.append(signature);
    }

    /**
     * Appends to the caller's builder, so the builder keeps the text after the string is returned.
     */
    public static String OooO0oo(StringBuilder text, String appList, String signature) {
        text.append(appList);
        text.append(signature);
        return text.toString();
    }

    public static String OyIbF7L6XB(String text, int totalMessagesBefore, String recentDataAfter, int runState) {
        return new StringBuilder(text).append(totalMessagesBefore).append(recentDataAfter).append(runState).toString();
    }

    /**
     * The object is appended through String.valueOf, so null becomes "null". The passed builder is
     * changed as well as read.
     */
    public static String OooO0oO(StringBuilder text, Object totalMessagesBefore, String recentDataAfter) {
        text.append(totalMessagesBefore);
        text.append(recentDataAfter);
        return text.toString();
    }

    public static String OooO0o0(StringBuilder text, int totalMessagesBefore, String recentDataAfter) {
        text.append(totalMessagesBefore);
        text.append(recentDataAfter);
        return text.toString();
    }

    public static String OooO0o(StringBuilder text, long weakIndex, String recentDataAfter) {
        text.append(weakIndex);
        text.append(recentDataAfter);
        return text.toString();
    }
}
