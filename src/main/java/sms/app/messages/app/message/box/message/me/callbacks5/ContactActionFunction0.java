/*
 * Packs five contact-screen callbacks into one Kotlin no-argument function, with the branch chosen
 * by the case number fixed at construction. Cases 0 and 1 hide or show the list ads. Case 2 builds
 * a MessageChangeObserver from the activity's sync and message repositories, case 3 builds the
 * number-picker dialog, and case 4 reports that picker's cancellation; any other number finishes
 * the activity. Case 3 sets up its own cancel path by creating a second instance with case 4, so
 * the two cases work as a pair.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.contactdialog.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.messages.MessageRepo;
import sms.app.messages.app.message.box.message.me.observer2.MessageChangeObserver;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.sync.MessageSyncListener;

public final class ContactActionFunction0 implements Function0 {
    /**
     * Picks the branch in invoke; every value outside 0 to 4 takes the finishing branch.
     */
    public final int caseId;
    public final ContactActivity activity;

    public ContactActionFunction0(final ContactActivity contactActivity, final int caseId) {
        this.caseId = caseId;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke() {
        Looper mainLooper;
        switch (this.caseId) {
            case 0:
                return ContactActivity.hideListAds(this.activity);
            case 1:
                return ContactActivity.showListAds(this.activity);
            case 2: {
                // The handler is bound to the main looper, so work posted through it runs on the
                // main thread whichever thread calls invoke.
                mainLooper = Looper.getMainLooper();
                final Handler handler = new Handler(mainLooper);
                final MessageSyncListener syncRepository = this.activity.syncRepository;
                // If the repository is unset, this raises UninitializedPropertyAccessException
                // naming the property, so null is never passed into the observer.
                if (syncRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncRepository");
                    throw null;
                }
                final MessageRepo conversationRepository = this.activity.messageRepo;
                if (conversationRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
                    throw null;
                }
                return new MessageChangeObserver(handler, syncRepository, conversationRepository);
            }
            case 3: {
                // Dialog for choosing which phone number of the contact to use
                final AlertDialogBuilder dialog = new AlertDialogBuilder(this.activity);
                dialog.setTitleRes(R.string.compose_number_picker_title);
                // The rows shown are whatever the activity's adapter holds at the moment this case
                // runs.
                dialog.setAdapter(this.activity.phoneNumberPickerAdapter);
                dialog.setPositiveButton(R.string.compose_number_picker_always);
                // Case 0 of ContactDialogFunction0 handles the "always" button and case 1 handles
                // the "once" button; both receive this same builder along with the activity.
                dialog.setPositiveButtonListener(new ContactDialogFunction0(this.activity, dialog, 0));
                dialog.setNegativeButton(R.string.compose_number_picker_once);
                dialog.setNegativeButtonListener(new ContactDialogFunction0(this.activity, dialog, 1));
                // Cancelling goes to a fresh instance with case 4, which calls
                // onNumberPickerCancelled.
                dialog.setCancelListener(new ContactActionFunction0(this.activity, 4));
                return dialog;
            }
            case 4:
                return ContactActivity.onNumberPickerCancelled(this.activity);
            default:
                // Finishing is a side effect, so Unit is returned to satisfy the function type.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
