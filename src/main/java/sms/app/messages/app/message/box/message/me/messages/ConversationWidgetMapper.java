/*
 * Coroutine body that turns one Conversation into a WidgetModel for display. It resolves a contact
 * for each recipient and takes the initial and photo from the first one. The id, title, unread
 * flag, date, draft and snippet are copied from the conversation. create and invoke build a fresh
 * instance over the same conversation and run it, and invokeSuspend does all the work without
 * suspending before returning the filled model.
 */
package sms.app.messages.app.message.box.message.me.messages;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel;
public final class ConversationWidgetMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Conversation conversation;

   public ConversationWidgetMapper(Conversation conversation, Continuation completion) {
      super(2, completion);
      this.conversation = conversation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConversationWidgetMapper(this.conversation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConversationWidgetMapper)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Begins with a model in its default state, which the setters below fill in.
      WidgetModel widgetModel = new WidgetModel(null, null, null, null, false, false, 0L, null, null, 511, null);
      Conversation conversation = this.conversation;
      // The primitive id is boxed because the model's setter takes a Long.
      long id = conversation.getId();
      widgetModel.setId(new Long(id));
      Iterable recipients = conversation.getRecipients();
      // Recipients without a saved contact get a placeholder contact holding their address
      ArrayList contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
      for (Recipient recipient : (Iterable<Recipient>)recipients) {
         // A recipient's saved contact is used as is; only a missing one is replaced.
         Contact contact = recipient.getContact();
         if (contact == null) {
            contact = new Contact(null, null, null, null, false, 0L, 63, null);
            ArrayList<PhoneNumber> numbers = contact.getNumbers();
            PhoneNumber number = new PhoneNumber(0L, null, null, null, false, false, 63, null);
            // The placeholder gets a single number entry carrying the recipient's address.
            number.setContactAddress(recipient.getAddress());
            numbers.add(number);
         }
         contacts.add(contact);
      }

      // The first contact supplies the initial and the photo
      Contact contact = (Contact)CollectionsKt.firstOrNull(contacts);
      String photoUri = null;
      CharSequence name;
      if (contact != null) {
         name = contact.getName();
      } else {
         name = null;
      }

      // An absent or empty name gives an empty initial; otherwise the initial is the name's first
      // character, for example "Alice" gives "A".
      if ((name == null ? "" : name).length() > 0) {
         String contactName;
         String initial;
         if (contact != null && (contactName = contact.getName()) != null) {
            initial = contactName.substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(initial, "substring(...)");
         } else {
            initial = null;
         }
         widgetModel.setInitial(initial);
      } else {
         widgetModel.setInitial("");
      }

      // With no recipients there is no first contact, so the photo stays null.
      widgetModel.setPhotoUri(contact != null ? contact.getPhotoUri() : photoUri);
      // The remaining fields come straight from the conversation, not from any contact.
      widgetModel.setTitle(conversation.getTitle());
      widgetModel.setUnread(conversation.getUnread());
      widgetModel.setTimestamp(conversation.getDate());
      widgetModel.setDraft(conversation.getDraft());
      widgetModel.setSnippet(conversation.getSnippet());
      return widgetModel;
   }
}
