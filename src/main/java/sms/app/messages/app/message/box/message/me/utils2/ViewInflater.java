/*
 * Collects independent static helpers. They inflate layouts, build strings and maps, log through
 * several loggers, build protobuf field descriptors from tag numbers, mask bits and launch a
 * coroutine action. No helper keeps state, so they can be called in any order.
 */
package sms.app.messages.app.message.box.message.me.utils2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.component.adexpress.dynamic.FqG.eNw;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzhaj;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.mbridge.msdk.foundation.tools.af;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.ads3.DelayedLaunchAction;
import sms.app.messages.app.message.box.message.me.logging.AppLogger;

public abstract class ViewInflater {

    /**
     * Uses the parent only for its context; the view is inflated against attachToRoot and attached
     * to it only when attachToParent is true.
     */
    public static View inflate(ViewGroup parent, int resource, ViewGroup attachToRoot, boolean attachToParent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater.inflate(resource, attachToRoot, attachToParent);
    }

    /**
     * Returns zzhaj.zzD(value) plus both ints; int overflow wraps silently.
     */
    public static int sumDimensions(int value, int first, int second) {
        int val = zzhaj.zzD(value);
        return val + first + second;
    }

    public static int combineFlags(int ff, int gg, int ii) {
        // ORs the three flags and always sets bit 128; for example, 1, 2 and 4 give 135.
        return (ff | gg | ii) | 128;
    }

    public static void putCurrentTimeMillis(Bundle outBundle, String key) {
        // The time comes from zzu.zzB(), so it follows whatever clock that object supplies.
        long currentTime = zzu.zzB().currentTimeMillis();
        outBundle.putLong(key, currentTime);
    }

    public static String concatPath(String prefix, File base, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        // A null base appends the text null; for example, prefix /a/, base tmp and suffix .log
        // give /a/tmp.log.
        sb.append(base);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBuilder(String prefix, StringBuilder strBuilder) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(strBuilder);
        return sb.toString();
    }

    public static String appendFlagAndChar(StringBuilder bld, boolean flag, char ch) {
        // This changes the caller's builder; for example, true and ';' append true;.
        bld.append(flag);
        bld.append(ch);
        return bld.toString();
    }

    public static String formatAndLog(Object[] args, int length, String fmt, String msgToLog) {
        // Only the first length arguments are used: a larger length pads with nulls, and a
        // negative one throws NegativeArraySizeException.
        String formatted = String.format(fmt, Arrays.copyOf(args, length));
        NullChecks.checkMessage(formatted, msgToLog);
        return formatted;
    }

    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList existing, int rng, String message) {
        // The map keeps the old list under key; the returned list is new, holds only message, and
        // a negative rng throws.
        map.put(key, existing);
        ArrayList newList = new ArrayList(rng);
        newList.add(message);
        return newList;
    }

    public static StringBuilder buildString(String $this$buildString, int toLng, String str1, int fromLong, String str2) {
        return new StringBuilder($this$buildString).append(toLng).append(str1).append(fromLong).append(str2);
    }

    public static HashMap singletonMap(String keyValue, String valueValue) {
        HashMap map = new HashMap();
        map.put(keyValue, valueValue);
        return map;
    }

    public static void putTwoEntries(int k0, HashMap $this$apply, String k1, int k2, String k3) {
        // k0 is stored under key k1 and k2 under k3; if k1 equals k3, the second value replaces
        // the first.
        $this$apply.put(k1, k0);
        $this$apply.put(k3, k2);
    }

    public static void assertNull(Parcelable parcelable) {
        // Returns normally only for null; any non-null value throws.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void logError(Exception ex, StringBuilder sb, String tag) {
        // Appends the exception message to the caller's builder, which stays changed, then passes
        // the text and tag to af.b; a null message appends null.
        sb.append(ex.getMessage());
        af.b(tag, sb.toString());
    }

    public static void throwClassCast(Object unused) {
        throw new ClassCastException();
    }

    public static void logMessage(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        AppLogger.log(tag, sb.toString());
    }

    public static void logFormatted(String prefix, int number, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        zzea.zzf(tag, sb.toString());
    }

    public static void putEntries(HashMap $this$apply, String k0, Integer v0, int v1, String k1) {
        $this$apply.put(k0, v0);
        $this$apply.put(k1, v1);
    }

    public static void observeReminders(Function0<Unit> adState, Continuation2<Unit> continuation, CoroutineScope coroutineScope, CoroutineContext boxSnapshot, int index) {
        // Wraps adState and continuation in a DelayedLaunchAction and passes it, with the scope,
        // context and index, to CoroutineLauncher.launch.
        CoroutineLauncher.launch(coroutineScope, boxSnapshot, new DelayedLaunchAction(adState, continuation), index);
    }

    public static int addOffsets(int value, int first, int second) {
        int val = zzhaj.zzD(value);
        return val + first + second;
    }

    public static boolean isSameName(eNw param, String name) {
        // TextUtils.equals treats two nulls as equal and one null as unequal.
        return TextUtils.equals(param.pR().IVU(), name);
    }

    public static FieldDescriptor createFieldWithProperty(int val, FieldDescriptor.Builder fieldBuilder) {
        AtProtobuf property = new AtProtobuf();
        // val becomes the protobuf field number attached to the descriptor as its property.
        property.tag(val);
        return fieldBuilder.withProperty(property.build()).build();
    }

    public static FieldDescriptor createFieldWithPropertyAi(int val, FieldDescriptor.Builder fieldBuilder) {
        AtProtobuf property = new AtProtobuf();
        property.tag(val);
        return fieldBuilder.withProperty(property.build()).build();
    }

    public static void logConcat(String suffix, String prefix, String tag) {
        // String.valueOf turns a null suffix into the text null before concatenation.
        zzea.zzf(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static FieldDescriptor createFieldWithPropertyAh(int val, FieldDescriptor.Builder fieldBuilder) {
        AtProtobuf property = new AtProtobuf();
        property.tag(val);
        return fieldBuilder.withProperty(property.build()).build();
    }

    public static String appendClassName(Number num2, String suffix) {
        // Uses the runtime class, so an Integer gives java.lang.Integer followed by the suffix.
        return num2.getClass().getName().concat(suffix);
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the read, so callers must not use it again.
        parcel.recycle();
        return wrapper;
    }

    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder sb) {
        // Appends to the caller's builder in the form " <view>, adapter:<adapter>,
        // layout:<manager>, context:<context>" and returns the builder's whole text.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static int maskBits180(int x) {
        // 384 is bits 128 and 256 together; for example, 400 masks to 384 and 200 to 128.
        return x & 384;
    }

    public static FieldDescriptor createProtobufField(int value, FieldDescriptor.Builder target) {
        // Gives the same kind of descriptor as the helpers above, but builds the property through
        // AtProtobuf.builder().
        return target.withProperty(AtProtobuf.builder().tag(value).build()).build();
    }

    public static int maskBit40(int val) {
        // Keeps only bit 64, so the result is 0 or 64; for example, 70 gives 64.
        return val & 64;
    }
}
