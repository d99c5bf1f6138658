/*
 * Turns a Java Class into a Kotlin KClass through Kotlin's Reflection helper, so Java code can
 * call Kotlin APIs that take a KClass.
 */
package sms.app.messages.app.message.box.message.me.state;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes (for APIs that take a KClass, such as Realm queries).
 */
public final class ClassRefFactory {

    private ClassRefFactory() {
    }

    public static <T> KClass<T> forClass(Class<T> type) {
        // The cast is unchecked; it only restores the generic type that the helper's return type
        // drops.
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }
}
