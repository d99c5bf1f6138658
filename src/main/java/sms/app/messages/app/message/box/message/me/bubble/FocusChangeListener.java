/*
 * Relays focus changes to a static handler on either the bubble activity or the compose activity,
 * picked by type. The two untyped fields swap roles between the branches. For type 0, host is the
 * activity and target is the binding; for every other type, host is the binding and target is the
 * activity.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ComposeScreenBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Object host;
    public final Object target;
    public final int type;

    public FocusChangeListener(int type, Object host, Object target) {
        this.type = type;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object target = this.target;
        Object host = this.host;
        switch (type) {
            case 0:
                MessagesBubbleActivity.onBubbleFocusChange((MessagesBubbleActivity) host,
                        (ComposeScreenBinding) target, hasFocus);
                return;
            default:
                ComposeActivity.onRowFocusChange((ViewBinding) host, (ComposeActivity) target, hasFocus);
                return;
        }
    }
}
