/*
 * Describes one reflected subscriber method with its event type, thread mode, priority and sticky
 * flag. Equality compares a lazily built text key, so two instances for the same declaring class,
 * method name and event type are equal.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class eventType;
    public final int priority;
    public final boolean sticky;
    public String methodString;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the key at most once and caches it; for a method onEvent in class a.Foo taking a.Bar
     * the key is a.Foo#onEvent(a.Bar.
     */
    public synchronized void buildKey() {
        if (methodString == null) {
            StringBuilder methodName = new StringBuilder(64);
                        methodName.append(method.getDeclaringClass().getName());
            methodName.append('#').append(method.getName());
            methodName.append('(').append(eventType.getName());
            methodString = methodName.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys are built on demand because either instance may not have computed its key
            // yet.
            buildKey();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod)other;
            otherSubscriberMethod.buildKey();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
