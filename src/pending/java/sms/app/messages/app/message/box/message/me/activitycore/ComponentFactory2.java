package sms.app.messages.app.message.box.message.me.activitycore;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity;

/**
 * Context-available listeners of the activity bases, chosen by kind:
 * <ul>
 *   <li>1: injects the InjectableActivity held in target.</li>
 *   <li>6: injects the contact screen held in target.</li>
 *   <li>9: injects the media gallery screen held in target.</li>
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
        switch (this.kind) {
            case 1:
            case 6:
            case 9:
                ((InjectableActivity) this.target).inject();
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
