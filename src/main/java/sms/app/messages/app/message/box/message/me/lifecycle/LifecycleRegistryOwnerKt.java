/*
 * Static helper that returns the Lifecycle exposed by a LifecycleRegistryOwner, with no added
 * checks or caching.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleRegistryOwnerKt {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle();
    }
}
