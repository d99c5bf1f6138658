/*
 * Conversation-level reads and writes pass through to the message DAO. Each method casts the
 * stored QueryMarker to ConverterProvider and forwards its arguments unchanged, so the DAO given
 * to the constructor must implement both types. The DAO is the only state kept, and the methods
 * have no required call order.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
public final class ConversationRepository {
   private final QueryMarker smsDAO;

   /**
    * A null DAO is rejected here with an exception, so the casts in later calls always act on a
    * real object.
    */
   public ConversationRepository(QueryMarker smsDAO) {
      Intrinsics.checkNotNullParameter(smsDAO, "smsDAO");
      this.smsDAO = smsDAO;
   }

   /**
    * The DAO's list is returned as is, and the ids are forwarded without a null check of their
    * own.
    */
   public final ArrayList getConversations(List<Long> conversationIds) {
      return ((ConverterProvider)this.smsDAO).getConversationsByIds(conversationIds);
   }

   public final Conversation getConversation(long conversationId) {
      return ((ConverterProvider)this.smsDAO).getConversationById(conversationId);
   }

   public final void deleteConversations(List<Long> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      ((ConverterProvider)this.smsDAO).deleteConversations(ids);
   }

   public final void renameConversation(long conversationId, String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      ((ConverterProvider)this.smsDAO).renameConversation(conversationId, name);
   }

   public final void setConversationsArchived(List<Long> conversationIds, boolean isArchived) {
      Intrinsics.checkNotNullParameter(conversationIds, "conversationIds");
      ((ConverterProvider)this.smsDAO).setConversationsArchived(conversationIds, isArchived);
   }

   public final void archiveConversations(List<Long> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      ((ConverterProvider)this.smsDAO).archiveConversations(ids);
   }

   public final void setConversationsBlocked(List<Long> conversationIds, boolean isBlocked) {
      ((ConverterProvider)this.smsDAO).setConversationsBlocked(conversationIds, isBlocked);
   }

   /**
    * The single id is wrapped in a one-element list, for example 42 becomes [42], so the
    * list-based deleteConversationMessages can be reused for one conversation.
    */
   public final void deleteConversation(long conversationId) {
      QueryMarker smsDAO = this.smsDAO;
      List conversationIds = CoroutineLauncher.listOf(conversationId);
      ((ConverterProvider)smsDAO).deleteConversationMessages(conversationIds);
   }
}
