/*
 * For each recipient that the view model returns for the stored id, this coroutine body either
 * opens the saved contact for editing or offers to add the address as a new contact. Before the
 * loop it sets the CONTACT_CHANGE preference to true. Before each edit it registers the activity's
 * contact observer on the Contacts content URI, including descendants, but only when read-contacts
 * permission is held. create copies the activity and id into a new instance, and invoke runs it
 * immediately; there is no suspension.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.provider.ContactsContract;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ContactObserverJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConversationInfoActivity activity;
  /**
   * This key is passed to getRecipients to choose which recipients to act on.
   */
  public final long contactId;

    public ContactObserverJob(ConversationInfoActivity activity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.contactId = j;
    }

    @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ContactObserverJob(activity, contactId, completion);
  }

  @Override
  public final Object invoke(Object coroutineScope, Object continuation) {
    return ((ContactObserverJob) create((CoroutineScope)coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    ConversationInfoActivity activity = this.activity;
    Iterator it = activity.getViewModel().getRecipients(this.contactId).iterator();

    // The flag is set before any recipient is checked, so it is true even when the list is empty.
    activity.getPrefs().putBoolean("CONTACT_CHANGE", true);

    // Known contacts are opened for editing, unknown numbers are offered for adding
    while (true) {
        // The loop ends only when the iterator is exhausted; an empty list returns Unit on the
        // first pass.
        if (!it.hasNext()) {
            return Unit.INSTANCE;
        }
        Recipient recipient = (Recipient) it.next();
        Contact contact = recipient.getContact();
        // A recipient with no contact, or a contact whose lookup key is null, both become the
        // empty string, so one length check covers them. For example, an unsaved number gives a
        // null contact, then "", then the add branch with that recipient's address.
        String lookupKey = contact != null ? contact.getLookupKey() : null;
        if (lookupKey == null) {
            lookupKey = "";
        }
        if (lookupKey.length() > 0) {
            try {
                // The registration runs once for every recipient that has a lookup key, so two
                // saved recipients register the same observer twice. Without the permission,
                // editContact is still called.
                if (((PermissionState) activity.getPermissionState()).hasReadContactsPermission()) {
                    activity.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, activity.getContactObserver());
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                com.facebook.login.OooOOOO.OooOOOo("setContactContentObserver: Error ", e.getMessage(), "TAG");
            }
            ActivityNavigator.editContact(activity, lookupKey);
        } else {
            // The analytics event is logged before the add screen is launched.
            Analytics.logEvent(null, "conver_info_add_to_contacts");
            ActivityNavigator.addContact(activity, recipient.getAddress());
        }
    }
  }
}
