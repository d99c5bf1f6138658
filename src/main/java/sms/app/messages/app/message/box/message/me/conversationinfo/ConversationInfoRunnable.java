/*
 * Runs one of three activity actions, chosen by the index fixed at construction: 0 opens
 * HomeActivity, 1 reloads ads, and any other value clears the selection. AdReloadJob posts index 0
 * through a main-looper Handler.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.content.Intent;

import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class ConversationInfoRunnable implements Runnable {
  public final int index;
  public final ConversationInfoActivity activity;

    public ConversationInfoRunnable(ConversationInfoActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
  public final void run() {
    int i = this.index;
    ConversationInfoActivity activity = this.activity;
    switch (i) {
        case 0:
      ConversationInfoActivity.Companion.getClass();
      NullChecks.checkNotNullParameter(activity, "this$0");
      activity.startActivity(new Intent(activity, HomeActivity.class));
      return;
        case 1:
      ConversationInfoActivity.reloadAds(activity);
      return;
        // Every value other than 0 and 1 lands here; both 2 and -1 clear the selection.
        default:
      ConversationInfoActivity.clearSelection(activity);
      return;
    }
  }
}
