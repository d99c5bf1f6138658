/** Stand-in for Firebase Remote Config's rollouts subscriptions (not served here): no rollouts are published. */
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class RolloutsStateSubscriptionsHandler {

    /** Called when the active values are read for a new subscriber; there are no rollouts to tell it. */
    public static void eyd3OXAZgV(RolloutsStateSubscriptionsHandler handler, Task activeConfigs, RolloutsStateSubscriber subscriber, ConfigContainer container) {
    }
}
