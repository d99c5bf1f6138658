/*
 * Gathers static helpers of three kinds. Some read theme attributes into colours or resource IDs.
 * Some run Kotlin type checks through a TypeCheckState and its TypeSystemContext. Others cast a
 * MessageSyncListener to SmsSyncRepository to start a sync. It also normalises dotted four-part
 * addresses and reads a long from the picture preferences. The class keeps no fields;
 * hasSpecialSupertype alone uses state shared through the TypeCheckState's supertype stack and
 * visited set.
 */
package sms.app.messages.app.message.box.message.me.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.policy.Logger;
import sms.app.messages.app.message.box.message.me.util2.PrefKeys;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.checker.DefaultTypeCheck;
import sms.app.messages.app.message.box.message.me.checker.TypeCheckState;
import sms.app.messages.app.message.box.message.me.typesystem.TypeArgument;
import sms.app.messages.app.message.box.message.me.typesystem.KotlinType;
import sms.app.messages.app.message.box.message.me.typesystem.TypeConstructor;
import sms.app.messages.app.message.box.message.me.typesystem.TypeSystemContext;
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

public abstract class ExpiryStore {
    /**
     * References are followed. A resourceId of 0 means the colour was given inline, so the raw
     * data is returned; otherwise the colour resource is looked up. Unlike getDefaultTextColor,
     * the result of resolveAttribute is not checked.
     */
    public static final int getPrimaryTextColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        int value = typedValue.resourceId;
        if (value == 0) {
            return typedValue.data;
        }
        return ContextCompat.getColor(context, value);
    }

    public static boolean isSubtypeOf(
            TypeCheckState typeCheckState, KotlinType typeArgument, TypeConstructor typeConstructor) {
        TypeSystemContext typeSystemContext = typeCheckState.getTypeSystemContext();
        // Any yields true and Nothing yields false before any constructors are compared.
        if (typeSystemContext.isAnyType(typeArgument)) {
            return true;
        }
        if (typeSystemContext.isNothingType(typeArgument)) {
            return false;
        }
        // When stub types count as equal to anything, the type is first registered as a stub.
        if (typeCheckState.isStubTypesEqualToAnything()) {
            typeSystemContext.addStubType(typeArgument);
        }
        return typeSystemContext.isSubtypeConstructor(typeSystemContext.getTypeConstructor(typeArgument), typeConstructor);
    }

    public static final int getColorOrDefault(int i, Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Integer colorSafely = null;
        // Any exception from the lookup, such as a missing resource, is printed and logged. The
        // method then falls back to -16777216, the same opaque black as 0xFF000000.
        try {
            colorSafely = ContextCompat.getColor(context, i);
        } catch (Exception e) {
            e.printStackTrace();
            String error_msg = e.getMessage();
            if (error_msg == null) {
                error_msg = "Unknown error";
            }
            Log.w("MessageAppLog", error_msg);
        }
        return colorSafely != null ? colorSafely : -16777216;
    }

    /**
     * Rewrites a dotted four-part address with each part parsed as a number (dropping leading zeros);
     * returns the input unchanged if it is not of that form.
     */
    public static String toCanonicalIp(String str) {
        if (str == null) {
            return null;
        }
        // split drops trailing empty parts, so "1.2.3." yields three parts and is returned
        // unchanged.
        String[] split = str.split("\\.");
        if (split.length != 4) {
            return str;
        }
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 4; i++) {
            try {
                // A part longer than three characters, such as "0001", leaves the input unchanged.
                // An empty or non-numeric part does the same through the NumberFormatException.
                if (split[i].length() > 3) {
                    return str;
                }
                sb.append(Integer.parseInt(split[i]));
                if (i < 3) {
                    sb.append('.');
                }
            } catch (NumberFormatException unused) {
                return str;
            }
        }
        return sb.toString();
    }

    abstract public void write(byte[] bArr, int i, int i2);

    public static void startFourthPass(MessageSyncListener listener) {
        // The listener must be an SmsSyncRepository, or the cast throws ClassCastException.
        // Messages are synced with a SwitchFunction0 built with 4.
        SwitchFunction0 switchFunction0 = new SwitchFunction0(4);
        ((SmsSyncRepository) listener).syncMessages(switchFunction0);
    }

    /** The theme's primary text colour (textColorPrimary), black when the theme has none. */
    public static int getDefaultTextColor(Context context) {
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, outValue, true)) {
            if (outValue.resourceId != 0) {
                return androidx.core.content.ContextCompat.getColor(context, outValue.resourceId);
            }
            return outValue.data;
        }
        return 0xFF000000;
    }

    public static int getSelectableItemBackground(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue outValue = new TypedValue();
        // Yields the resource ID behind the app's selectableItemBackground attribute. It is 0 when
        // the attribute is missing or holds an inline value instead of a reference.
        if (context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true)) {
            int i = outValue.resourceId;
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Starts a conversation sync with false as its first argument and hands both callbacks to the
     * repository. The same cast rule as startFourthPass applies.
     */
    public static void observeWith(final MessageSyncListener listener, final Function1 onConversationsLoadNeeded, final Function0 onSyncFinish) {
        ((SmsSyncRepository) listener).syncConversations(false, onConversationsLoadNeeded, onSyncFinish);
    }

    public static long getLongPreference(Context context, String key) {
        try {
            // Mode 0 is MODE_PRIVATE. A null context, a missing key and any exception all give 0,
            // so an absent value looks like a stored 0.
            SharedPreferences picturePrefs = context != null ? context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0) : null;
            return picturePrefs != null ? picturePrefs.getLong(key, 0L) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static void collectWith(MessageSyncListener listener, Function1 onSyncFinish) {
        SwitchFunction0 switchFunction0 = new SwitchFunction0(3);
        ((SmsSyncRepository) listener).syncContacts(switchFunction0, onSyncFinish);
    }

    /**
     * Walks the supertypes of the given type and returns true as soon as one of them is nullable
     * (and not Nothing) or a type variable.
     */
    public static boolean hasSpecialSupertype(TypeCheckState typeCheckState, KotlinType type, Logger typeCheckingImpl){
        Intrinsics.checkNotNullParameter(typeCheckState, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        TypeSystemContext typeSystemContext = typeCheckState.getTypeSystemContext();

        // If the type itself is nullable and not Nothing, or is a type variable, the walk is
        // skipped and the method returns true.
        if (!typeSystemContext.isMarkedNullable(type) || typeSystemContext.isNothingType(type)) {
            if (!typeSystemContext.isTypeVariable(type)) {
                typeCheckState.beginCheck();
                ArrayDeque supertypesStack = typeCheckState.getSupertypesStack();
                Intrinsics.checkNotNull(supertypesStack);
                Set visitedSupertypes = typeCheckState.getVisitedSupertypes();
                Intrinsics.checkNotNull(visitedSupertypes);

                supertypesStack.push(type);
                while (!supertypesStack.isEmpty()) {
                    // Once more than 1000 types have been visited, the walk stops with an
                    // IllegalStateException that lists them.
                    if (visitedSupertypes.size() > 1000) {
                        throw new IllegalStateException(("Too many supertypes for type: " + type + ". Supertypes = " + CollectionUtils3.joinToString(visitedSupertypes, null, null, null, null, 63)).toString());
                    }
                    KotlinType current = (KotlinType) supertypesStack.pop();
                    Intrinsics.checkNotNullExpressionValue(current, "current");
                    // A type already in the visited set is skipped, so repeats and cycles are
                    // handled once.
                    if (visitedSupertypes.add(current)) {
                        // A Nothing type maps to DefaultTypeCheck.INSTANCE and is then skipped. If
                        // typeCheckingImpl is itself that instance, every type is skipped and the
                        // result is false.
                        Logger policy = typeSystemContext.isNothingType(current) ? DefaultTypeCheck.INSTANCE : typeCheckingImpl;
                        if (Intrinsics.areEqual(policy, DefaultTypeCheck.INSTANCE)) {
                            policy = null;
                        }
                        if (policy == null) {
                            continue;
                        }

                        TypeSystemContext context = typeCheckState.getTypeSystemContext();

                        // Each argument of the current constructor is transformed by the policy.
                        // The first result that is nullable and not Nothing, or a type variable,
                        // ends the walk with true after endCheck.
                        for (TypeArgument argument : (Collection<TypeArgument>) context.getArguments(context.getTypeConstructor(current))) {
                            KotlinType transformType = policy.transformType(typeCheckState, argument);
                            if ((typeSystemContext.isMarkedNullable(transformType) && !typeSystemContext.isNothingType(transformType)) || typeSystemContext.isTypeVariable(transformType)) {
                                typeCheckState.endCheck();
                                return true;
                            }
                            // add appends at the tail while pop takes from the head, so types are
                            // examined in the order found, breadth first.
                            supertypesStack.add(transformType);
                        }
                    }
                }
                typeCheckState.endCheck();
                return false;
            }
        }

        return true;
    }
}
