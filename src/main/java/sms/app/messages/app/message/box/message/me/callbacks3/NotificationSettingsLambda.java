/*
 * Puts two different one-argument callbacks into a single Function1, with `kind` choosing which
 * body `invoke` runs. Each constructor fixes `kind` and fills `intArg` and `objArg`, and `invoke`
 * casts them back to the types that constructor accepted.
 */
package sms.app.messages.app.message.box.message.me.callbacks3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.runtime.RuntimeChecks;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class NotificationSettingsLambda implements Function1 {

    /**
     * Only the constructors set this: 0 for the PreviewAdapter form and 1 for the
     * NotificationSettingsActivity form.
     */
    public final int kind;

    public final int intArg;

    public final Object objArg;

    public NotificationSettingsLambda(int intArg, NotificationSettingsActivity objArg) {
        this.kind = 1;
        this.intArg = intArg;
        this.objArg = objArg;
    }

    @Override
    public final Object invoke(Object value) {
        int tab = this.kind;
        switch (tab) {
            // For kind 0, `value` must be a non-null View. The captured position is passed to the
            // adapter's remove listener, and the View itself is only null-checked.
            case 0:
                PreviewAdapter adapter = (PreviewAdapter) this.objArg;
                View it = (View) value;
                int position = this.intArg;
                RuntimeChecks.checkNotNullParameter(adapter, "this$0");
                RuntimeChecks.checkNotNullParameter(it, "it");
                adapter.getOnRemoveListener().invoke(position);
                return Unit.INSTANCE;
            // Reached only with kind 1, since the constructors set no other value. It passes the
            // captured int, the activity and the argument cast to Integer to the activity's static
            // handler, and returns that handler's result.
            default:
                return NotificationSettingsActivity.onValueSelected(this.intArg, (NotificationSettingsActivity) this.objArg, (Integer) value);
        }
    }

    public NotificationSettingsLambda(PreviewAdapter adapter, int intArg) {
        this.kind = 0;
        this.objArg = adapter;
        this.intArg = intArg;
    }
}
