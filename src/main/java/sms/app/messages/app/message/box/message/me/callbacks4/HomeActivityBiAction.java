/*
 * Routes two-argument callbacks to static HomeActivity helpers. The stored activity is passed
 * first, and the kind fixed at construction picks the helper.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class HomeActivityBiAction implements Function2 {
    // Selects which HomeActivity callback invoke() forwards to.
    public final int kind;
    public final HomeActivity activity;

    public HomeActivityBiAction(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override //  Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.onDrawerItemSelected(homeActivity, (Boolean) obj, (Integer) obj2);
            case 1:
                // Kind 1 passes only the first argument; the second is ignored.
                return HomeActivity.onConversationOpened(homeActivity, (Conversation) obj);
            // Kind 2 and any other kind outside 0 to 1 go to updateEmptyView.
            default:
                return HomeActivity.updateEmptyView(homeActivity, (Boolean) obj, (String) obj2);
        }
    }
}
