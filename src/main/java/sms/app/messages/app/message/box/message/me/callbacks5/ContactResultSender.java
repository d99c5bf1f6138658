/*
 * Runs as a coroutine body once a contact target has been chosen. It clears the search field and
 * closes the phone-number dialog. It then either opens the conversation or hands the thread id and
 * chips back to the caller, and finishes the activity. The three captured values are copied into
 * each new instance by create, and invoke creates that instance and runs it straight through
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import android.content.Intent;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public final class ContactResultSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactActivity activity;
    /**
     * Selected recipients, passed unchanged either to the conversation screen or into the result
     * intent.
     */
    public final HashMap chips;
    public final long threadId;

    public ContactResultSender(ContactActivity contactActivity, long threadId, HashMap chips, Continuation continuation) {
        super(2, continuation);
        this.activity = contactActivity;
        this.threadId = threadId;
        this.chips = chips;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance that keeps the same activity, thread id and chips but
        // is bound to the new completion.
        return new ContactResultSender(this.activity, this.threadId, this.chips, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactResultSender) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so none of the UI steps below run
        // in that case.
        ResultKt.throwOnFailure(result);
        ContactActivity contactActivity = this.activity;
        ContactActivity.getBinding(contactActivity).searchInput.setText("");
        // The dialog is touched only while the activity is still alive, and is dismissed only if
        // it is actually showing.
        if (!contactActivity.isFinishing() &&
                contactActivity.getPhoneNumberDialog().isShowing()) {
            contactActivity.getPhoneNumberDialog().dismiss();
        }
        MessagesEditText messagesEditText = ContactActivity.getBinding(contactActivity).searchInput;
        Intrinsics.checkNotNullExpressionValue(messagesEditText, "search");
        com.facebook.appevents.OooOO0O.OooOOOO(messagesEditText);

        // A screen not opened from the new-message flow starts the conversation itself, passing on
        // any forwarded message, forwarded images and chips. From the new-message flow the choice
        // goes back to the caller as a result instead.
        if (!ContactActivity.isFromNew(contactActivity)) {
            ActivityNavigator.openConversation(contactActivity,
                    threadId, null, 0L, false,
                    ContactActivity.getForwardedMessage(contactActivity), true, false, false,
                    "", ContactActivity.getForwardedImages(contactActivity), chips,
                    ContactActivity.isForward(contactActivity));
        } else {
            Intent putExtra = new Intent()
                    .putExtra("chips", chips)
                    .putExtra("threadId", threadId)
                    .putExtra("isFromContact", true);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            // The caller must check for result code 123 and then read the chips, threadId and
            // isFromContact extras.
            contactActivity.setResult(123, putExtra);
        }

        // Both branches end here, so the contact screen closes after every choice.
        contactActivity.finish();
        return Unit.INSTANCE;
    }
}
