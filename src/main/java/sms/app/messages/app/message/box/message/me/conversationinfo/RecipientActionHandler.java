/*
 * A two-argument callback that casts its first argument to a String and its second to a Recipient,
 * checks them and the activity with NullChecks, then forwards them to the activity's
 * handleRecipientAction and returns Unit. Both switch branches do the same work, so the index does
 * not change the behavior.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class RecipientActionHandler implements Function2 {
  public final int index;
  public final ConversationInfoActivity activity;

    public RecipientActionHandler(ConversationInfoActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.index;
    ConversationInfoActivity activity = this.activity;
    switch (i) {
        case 0:
      // The casts fail with ClassCastException if the caller passes arguments in another order or
      // of another type.
      String data = (String) obj;
      Recipient recipient = (Recipient) obj2;
      ConversationInfoActivity.Companion.getClass();
      NullChecks.checkNotNullParameter(activity, "this$0");
      NullChecks.checkNotNullParameter(data, "data");
      NullChecks.checkNotNullParameter(recipient, "recipient");
      activity.handleRecipientAction(data, recipient);
      return Unit.INSTANCE;
        default:
      // This branch covers every index except 0 and mirrors case 0 step for step.
      String data2 = (String) obj;
      Recipient recipient2 = (Recipient) obj2;
      ConversationInfoActivity.Companion.getClass();
      NullChecks.checkNotNullParameter(activity, "this$0");
      NullChecks.checkNotNullParameter(data2, "data");
      NullChecks.checkNotNullParameter(recipient2, "recipient");
      activity.handleRecipientAction(data2, recipient2);
        return Unit.INSTANCE;
    }
  }
}
