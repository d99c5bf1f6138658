/*
 * Answers state questions about conversations by reading from the DAO, which must also be a
 * ConverterProvider because each call casts to it.
 */
package sms.app.messages.app.message.box.message.me.conversationstate;

import androidx.lifecycle.LiveData;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
public final class ConversationStateChecker {
   private final QueryMarker smsDao;

   public ConversationStateChecker(QueryMarker smsDao) {
      this.smsDao = smsDao;
   }

   public final LiveData getConversationQuery() {
      return ((ConverterProvider)this.smsDao).getThreadCursor();
   }

   /**
    * A thread id with no stored conversation counts as not blocked, so an unknown thread returns
    * false instead of failing.
    */
   public final boolean isConversationBlocked(long threadId) {
      Conversation conversation = ((ConverterProvider)this.smsDao).getConversationById(threadId);
      boolean blocked;
      if (conversation != null) {
         blocked = conversation.getBlocked();
      } else {
         blocked = false;
      }

      return blocked;
   }
}
