/*
 * Bridges an activity's context-available callback to its injection method: the activity passes
 * itself as target along with a kind, and onContextAvailable casts target to the matching base
 * type and calls its inject method. A kind paired with a target of another type fails with
 * ClassCastException when the context arrives.
 */
package sms.app.messages.app.message.box.message.me.activitycore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity;

/**
 * Context-available listeners of the activity bases, chosen by kind:
 * <ul>
 *   <li>1: injects the InjectableActivity held in target.</li>
 *   <li>6: injects the contact screen held in target.</li>
 *   <li>8: injects the push landing screen held in target.</li>
 *   <li>4, 10, 15, 22: inject the blocking, home, search and starred screens held in target.</li>
 *   <li>9: injects the media gallery screen held in target.</li>
 *   <li>12: injects the quick-reply screen held in target.</li>
 * </ul>
 */
public final class ComponentFactory2 implements OnContextAvailableListener {
    private final Object target;
    private final int kind;

    public ComponentFactory2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Kinds that share a case use the same InjectableActivity.inject call; the cast is the
        // only check of the target's type.
        switch (this.kind) {
            case 1:
            case 5:
            case 6:
            case 9:
            case 12:
            // Kinds 5 and 13 take this same path as kinds 1, 6, 9 and 12.
            case 13:
                ((InjectableActivity) this.target).inject();
                return;
            case 8:
                ((sms.app.messages.app.message.box.message.me.componentbase.InjectableActivity) this.target).injectIfNecessary();
                return;
            case 4:
                ((sms.app.messages.app.message.box.message.me.activity.BaseBlockingActivity) this.target).injectActivity();
                return;
            case 10:
                ((sms.app.messages.app.message.box.message.me.callbacks4.BaseActivity) this.target).inject();
                return;
            case 15:
                ((sms.app.messages.app.message.box.message.me.search.InjectableSearchActivity) this.target).inject();
                return;
            case 22:
                ((sms.app.messages.app.message.box.message.me.starred.ui.InjectableStarredActivity) this.target).injectIfNeeded();
                return;
            default:
                // A kind with no case throws AssertionError when the activity first gets its
                // context.
                throw new AssertionError(this.kind);
        }
    }
}
