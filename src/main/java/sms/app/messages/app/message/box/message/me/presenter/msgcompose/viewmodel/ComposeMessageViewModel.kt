/*
 * Fronts a compose screen over two repositories, a message sender and a schedule manager. Reads
 * such as message bodies, pages, searches and addresses run on the calling thread and return the
 * repository result directly. Writes and sends are launched on BackgroundScope through
 * CoroutineLauncher. Sends return or hand back the LaunchHandle so callers can track the job.
 * Scheduled-message cancellation is split: the system alarm is cancelled immediately, then the
 * stored message is cancelled in the background. The companion exposes the private constructor
 * dependencies to code that only holds a view model instance.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver
import sms.app.messages.app.message.box.message.me.database.ConverterProvider
import sms.app.messages.app.message.box.message.me.launcher.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.handles.LaunchHandle
import sms.app.messages.app.message.box.message.me.background.BackgroundScope
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender as LoadingDialog
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager

class ComposeMessageViewModel(
    private val context: Context,
    private val smsRepository: MessageRepository,
    private val conversationRepository: MessageRepo,
    private val sendMessage: LoadingDialog,
    private val addScheduledMessage: ScheduleMessageManager
): ViewModel() {

    /**
     * Runs on the caller's thread, unlike saveDraft and the other writes, which are launched in
     * the background.
     */
    fun submitOtpCode(otpCode: String, messageLangCode: String, senderId: Int, date: Long){
        conversationRepository.submitOtpCode(otpCode,messageLangCode,senderId, date)
    }

    fun getMessageBody(messageID: Long): String{
        return smsRepository.getMessageBody(messageID)
    }

    fun getMessageAttachments(messageId: Long): ArrayList<Message>{
        return smsRepository.getMessageAttachments(messageId)
    }
    fun getMessagesPage(page: Int, threadId: Long): ArrayList<Message>{
        return smsRepository.getMessagesPage(page,threadId)
    }

    fun searchMessages(threadId: Long, query: String): ArrayList<Message>{
        return smsRepository.searchMessages(threadId,query)
    }

    /**
     * The job is not returned, so the caller cannot wait for the draft to be stored or cancel the
     * save.
     */
    fun saveDraft(threadId: Long, draftMessage: String){
        CoroutineLauncher.launch(BackgroundScope.get()) {
            conversationRepository.saveDraft(threadId, draftMessage)
        }
    }

    /**
     * A null message launches a job that does nothing, and the callback is then never invoked.
     * Otherwise the callback receives the same scheduled object once setScheduleMessageParams
     * calls back.
     */
    fun updateScheduledMessage(message: ScheduledMessage?, callback: ((ScheduledMessage?) -> Unit)?){
        CoroutineLauncher.launch(BackgroundScope.get()) {
            message?.let { scheduled ->
                addScheduledMessage.setScheduleMessageParams(scheduled) { callback?.invoke(scheduled) }
            }
        }
    }

    /**
     * Defaults describe a plain compose send: no attachments, replyToId 0 and origin "compose".
     * The extra false argument is always passed as false from here.
     */
    fun sendMessageAsync(
        subId: Int,
        threadId: Long,
        address: List<String>,
        body: String,
        attachmentsList: List<Attachment> = emptyList(),
        replyToId: Int = 0,
        messageFrom: String = "compose",
        customSentSuccessAction: ((Message) -> Unit)?
    ): LaunchHandle<Any> {
        return CoroutineLauncher.launch(BackgroundScope.get()) {
            // With a success action, the sender gets a Long callback that loads that thread's
            // messages and passes the last one to the action. An empty thread means the action is
            // not called. With no action, null is passed.
            sendMessage.sendMessage(
                subId,
                threadId,
                address,
                body,
                attachmentsList,
                replyToId,
                messageFrom,
                false,
                customSentSuccessAction?.let { action ->
                    { sentThreadId: Long ->
                        smsRepository.getMessagesByThread(sentThreadId).lastOrNull()?.let { action(it as Message) }
                    }
                }
            )
        }
    }

    fun deleteConversation(threadId: Long){
        conversationRepository.deleteConversation(threadId)
    }

    /**
     * The list, which may be null, is passed through unchanged.
     */
    fun setMessagesRead(threadId: ArrayList<Long>?, read: Boolean) {
        CoroutineLauncher.launch(BackgroundScope.get()) {
            smsRepository.setMessagesRead(threadId,read)
        }
    }

    fun getMessageAddress(threadId: Long):String{
        return smsRepository.getMessageAddress(threadId)
    }

    /**
     * The rebuilt PendingIntent must match the one used when the alarm was set: same receiver
     * class and a request code of scheduledId.toInt(). Extras are not part of the match. Because
     * toInt keeps only the low 32 bits, an id of 4294967297 gives request code 1.
     */
    fun cancelScheduledAlarm(scheduledId: Long, subid: Long, lastMessage: Message, callBack: (() -> Unit)?) {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val mIntent = Intent(context, SendDelaySmsReceiver::class.java).putExtra("id", scheduledId)
        val pendingIntent =
            PendingIntent.getBroadcast(context, scheduledId.toInt(), mIntent, PendingIntent.FLAG_IMMUTABLE)
        // Cancelled synchronously before the background job starts, so the alarm cannot fire while
        // the stored message is still being cancelled. callBack is handed on to the repository.
        mAlarmManager.cancel(pendingIntent)
        CoroutineLauncher.launch(BackgroundScope.get()) {
            conversationRepository.cancelScheduledMessage(scheduledId, subid, lastMessage, callBack)
        }
    }

    fun removeScheduledMessage(subId: Long) {
        CoroutineLauncher.launch(BackgroundScope.get()) {
            conversationRepository.removeScheduledMessage(subId)
        }
    }

    /**
     * Sends with subscription id -1, an empty body, replyToId 0 and origin "forward", with no
     * success action. Null lists become empty lists.
     */
    fun forwardMessages(addresses: ArrayList<String>?, threadId: Long, attachments: ArrayList<Attachment>?, callback: ((LaunchHandle<String>) -> Unit)?){
        // Forwarding sends the attachments to the addresses; the caller gets the sending job.
        val job = CoroutineLauncher.launch(BackgroundScope.get()) {
            sendMessage.sendMessage(-1, threadId, addresses.orEmpty(), "", attachments.orEmpty(), 0, "forward", false, null)
        }
        // Invoked right after launch, so the callback gets a job that may still be running.
        callback?.invoke(job)
    }

    /**
     * Static accessors let code holding only a view model reach its private dependencies.
     */
    companion object {
        /** The conversation repository the compose jobs write read state through. */
        @JvmStatic
        fun getConversationRepository(viewModel: ComposeMessageViewModel): MessageRepo = viewModel.conversationRepository

        @JvmStatic
        fun getContext(viewModel: ComposeMessageViewModel): Context = viewModel.context

        /** The messages DAO behind the view model's repositories. */
        @JvmStatic
        fun getMessagesDao(viewModel: ComposeMessageViewModel): ConverterProvider =
            MessageRepo.getSmsDao(viewModel.conversationRepository) as ConverterProvider

        /** The conversations DAO, the same DAO as getMessagesDao. */
        @JvmStatic
        fun getConversationsDao(viewModel: ComposeMessageViewModel): ConverterProvider = getMessagesDao(viewModel)

        @JvmStatic
        fun getAddScheduledMessage(viewModel: ComposeMessageViewModel): ScheduleMessageManager = viewModel.addScheduledMessage

        @JvmStatic
        fun getSendMessage(viewModel: ComposeMessageViewModel): LoadingDialog = viewModel.sendMessage

        /** The message repository StarMessageJob saves starred entries through. */
        @JvmStatic
        fun getMessageRepository(viewModel: ComposeMessageViewModel): MessageRepository = viewModel.smsRepository
    }
}
