package sms.app.messages.app.message.box.message.me.messagedata;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.database.ConverterProvider;
import sms.app.messages.app.message.box.message.me.database.QueryMarker;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

/**
 * Each method casts smsDAO to ConverterProvider, so smsDAO must implement it. context is used only
 * by deleteOldMessages, to reach the system SMS and MMS providers.
 */
public final class MessageRepository {
   private final Context context;
   private final QueryMarker smsDAO;

   public MessageRepository(Context context, QueryMarker smsDAO) {
      this.context = context;
      this.smsDAO = smsDAO;
   }

   public final Context getContext() {
      return this.context;
   }

   /** Deletes the stored messages of every thread in threadIds. */
   public final void deleteByThreadIds(List<?> threadIds) {
      for (Object threadId : threadIds) {
         ((ConverterProvider)this.smsDAO).deleteThreadMessages(((Number) threadId).longValue());
      }
   }

   public final void deleteMessagesByIds(List<Long> ids) {
      ((ConverterProvider)this.smsDAO).deleteMessagesByIds(ids);
   }

   public final void deleteMessage(long messageId) {
      ((ConverterProvider)this.smsDAO).deleteMessage(messageId);
   }

   public final void deleteMessageList(List<Long> messageIds) {
      ((ConverterProvider)this.smsDAO).deleteConversations(messageIds);
   }

   public final void markMessageFailed(long messageId) {
      ((ConverterProvider)this.smsDAO).updateStatus(5, messageId);
   }

   public final ArrayList getMessagesOfType(int type, long conversationId) {
      return ((ConverterProvider)this.smsDAO).getMessagesOfType(type, conversationId);
   }

   public final ArrayList getMessagesBetween(long startDate, long endDate) {
      return ((ConverterProvider)this.smsDAO).getMessagesBetween(startDate, endDate);
   }

   public final ArrayList getMessagesByThread(long threadId) {
      return ((ConverterProvider)this.smsDAO).getMessagesByThread(threadId);
   }

   public final ArrayList getScheduledMessages(long conversationId) {
      return ((ConverterProvider)this.smsDAO).getScheduledMessages(conversationId);
   }

   public final void starMessage(Starred starredMessage) {
      Intrinsics.checkNotNullParameter(starredMessage, "starredMessage");
      ((ConverterProvider)this.smsDAO).insertStarred(starredMessage);
   }

   /** Sets the starred flag of the stored messages with these provider ids. */
   public final void setFlag(List<?> contentIds, boolean starred) {
      ((ConverterProvider)this.smsDAO).setMessagesStarred(contentIds, starred);
   }

   public final ArrayList<Message> searchMessages(long threadId, String query) {
      Intrinsics.checkNotNullParameter(query, "query");
      return ((ConverterProvider)this.smsDAO).searchMessages(threadId, query);
   }

   /**
    * Marks the thread read and stamps it with the current wall-clock time in milliseconds.
    */
   public final void markConversationRead(long threadId) {
      QueryMarker smsDAO = this.smsDAO;
      long currentTimeMillis = System.currentTimeMillis();
      ((ConverterProvider)smsDAO).markThreadRead(threadId, 0, currentTimeMillis, true);
   }

   public final void setMessageType(int type, long messageId) {
      ((ConverterProvider)this.smsDAO).updateType(type, 5, messageId);
   }

   public final void setMessageStatus(int status, long messageId) {
      QueryMarker smsDAO = this.smsDAO;
      // The new status is stored together with the current time in milliseconds.
      long currentTimeMillis = System.currentTimeMillis();
      ((ConverterProvider)smsDAO).updateMessageState(messageId, status, 64, currentTimeMillis, true);
   }

   public final void setMessageRead(long messageId) {
      ((ConverterProvider)this.smsDAO).markMessageRead(messageId);
   }

   public final void saveDraft(long threadId, String draftMessage) {
      Intrinsics.checkNotNullParameter(draftMessage, "draftMessage");
      ((ConverterProvider)this.smsDAO).saveDraft(threadId, draftMessage);
   }

   public final void resendMessage(long messageId) {
      ((ConverterProvider)this.smsDAO).resendMessage(messageId);
   }

   public final void deleteScheduledMessage(long messageId) {
      ((ConverterProvider)this.smsDAO).deleteScheduledMessage(messageId);
   }

   public final void setMessagesLocked(List<Long> contentId, boolean isLocked) {
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      ((ConverterProvider)this.smsDAO).setMessagesLocked(contentId, isLocked);
   }

   public final ArrayList getMessagesByDate(long threadId) {
      return ((ConverterProvider)this.smsDAO).getMessagesByDate(threadId);
   }

   public final String getMessageBody(long smsMessageId) {
      return ((ConverterProvider)this.smsDAO).getMessageBody(smsMessageId);
   }

   public final Message getMessage(long messageId) {
      return ((ConverterProvider)this.smsDAO).getMessage(messageId);
   }

   public final void removeMessages(List<Long> ids) {
      Intrinsics.checkNotNullParameter(ids, "ids");
      ((ConverterProvider)this.smsDAO).removeMessages(ids);
   }

   public final String getMessageAddress(long messageId) {
      return ((ConverterProvider)this.smsDAO).getMessageAddress(messageId);
   }

   public final void deleteOldMessages(long currentTime, long days) {
      // Delete in batches until a batch comes back with fewer than 200 entries
      ArrayList oldMessages;
      // An empty first batch ends the loop after one pass, since 0 is below 200. A batch of
      // exactly 200 triggers another query.
      do {
         oldMessages = ((ConverterProvider)this.smsDAO).getMessagesOlderThan(currentTime, days);
         ((ConverterProvider)this.smsDAO).deleteMessageBatch(oldMessages);
      } while (oldMessages.size() >= 200);

      // Local rows are cleared before the system providers are touched, so a provider failure
      // never blocks the local cleanup.
      Uri smsUri = Telephony.Sms.CONTENT_URI;
      Uri mmsUri = Telephony.Mms.CONTENT_URI;
      // days is subtracted from currentTime as passed in: currentTime 10000 and days 3000 give
      // "date < 7000".
      String selection = StringConcat.concat("date < ", currentTime - days);

      // Provider failures are printed and swallowed, and the local batches stay deleted. If the
      // SMS delete throws, the MMS delete and the change notification are skipped.
      try {
         this.context.getContentResolver().delete(smsUri, selection, null);
         this.context.getContentResolver().delete(mmsUri, selection, null);
         this.context.getContentResolver().notifyChange(mmsUri, null);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /** Moves the message with this provider id into another box (inbox, sent, outbox, failed). */
   public final void moveMessage(int boxId, long contentId) {
      ((ConverterProvider)this.smsDAO).updateStatus(boxId, contentId);
   }

   /** Marks the stored copy of an outgoing message as sent before the provider row is updated. */
   public final void prepareUpdate(long contentId) {
      ((ConverterProvider)this.smsDAO).updateStatus(2, contentId);
   }

   /** The newest stored message of the thread, or null. */
   public final Message getLatestMessage(long threadId) {
      return ((ConverterProvider)this.smsDAO).getLatestMessage(threadId);
   }

   /** Deletes the stored messages with these provider ids. */
   public final void deleteMessages(List<Long> contentIds) {
      ((ConverterProvider)this.smsDAO).removeMessages(contentIds);
   }

   /** Provider ids (contentId) of the thread's stored messages. */
   public final ArrayList<Long> getMessageIds(long threadId) {
      ArrayList<Long> ids = new ArrayList<>();
      for (Message message : ((ConverterProvider)this.smsDAO).getMessagesByThread(threadId)) {
         ids.add(message.getContentId());
      }
      return ids;
   }

   /** Deletes the stored conversation row of this thread. */
   public final void deleteConversation(long threadId) {
      ((ConverterProvider)this.smsDAO).deleteConversation(threadId);
   }

   /** Deletes these threads from the system provider (content://mms-sms/conversations/id). */
   public final void deleteThreads(List<Long> threadIds) {
      for (Long threadId : threadIds) {
         try {
            this.context.getContentResolver().delete(android.content.ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /** Messages of the thread in pages of 300, starting at message number offset. */
   public final ArrayList<Message> getMessagesPage(int offset, long threadId) {
      return ((ConverterProvider)this.smsDAO).getMessagesPage(threadId, offset, 300);
   }

   /** The thread's messages that carry MMS parts (pictures, files). */
   public final ArrayList<Message> getMessageAttachments(long threadId) {
      ArrayList<Message> withParts = new ArrayList<>();
      for (Message message : ((ConverterProvider)this.smsDAO).getMessagesByThread(threadId)) {
         if (message.isMms() && !message.getParts().isEmpty()) {
            withParts.add(message);
         }
      }
      return withParts;
   }

   /** Marks every message of these threads seen and read (or unread). */
   public final void setMessagesRead(List<Long> threadIds, boolean read) {
      if (threadIds == null) {
         return;
      }
      for (Long threadId : threadIds) {
         ((ConverterProvider)this.smsDAO).setMessagesReadAndSeen(threadId, read, read);
      }
   }

   /** Puts the stored message into the outbox (box 4) while it is being sent again. */
   public final void markPending(long contentId) {
      ((ConverterProvider)this.smsDAO).updateStatus(4, contentId);
   }

   /** Writes the status code of the stored message with this provider id. */
   public final void updateStatus(int status, long contentId) {
      ((ConverterProvider)this.smsDAO).updateStatus(status, contentId);
   }

   /** Removes the stored conversation of a thread that has no message left. */
   public final void removeThread(long threadId) {
      ((ConverterProvider)this.smsDAO).deleteConversation(threadId);
   }

   /** Writes the OTP code, language and category found for the stored message with this provider id. */
   public final void updateClassification(String otpCode, String messageLanguage, int messageCatType, long contentId) {
      ((ConverterProvider)this.smsDAO).updateOtpInfo(otpCode, messageLanguage, messageCatType, contentId);
   }
}
