/*
 * Models each row of a conversation-info list as one case of a sealed hierarchy, so a when over
 * the item type can be exhaustive without an else branch. Each case is a data class, which gives
 * rows value equality, and @Keep stops code shrinkers from removing or renaming them.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model

import androidx.annotation.Keep

import java.util.ArrayList

import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Recipient

@Keep
sealed class ConversationInfoItem {

    @Keep
    data class ConversationADItem(
        val value: Boolean = false
    ):ConversationInfoItem()

    @Keep
    data class ConversationInfoMedia(
        val value: MmsPart
    ):ConversationInfoItem()

    @Keep
    data class ConversationInfoRecipient(
        val value:Recipient,
        val shortCode: Boolean,
        val blocked:Boolean
    ):ConversationInfoItem()

    @Keep
    data class ConversationInfoSettings(
        val name: String,
        val recipients: ArrayList<Recipient>,
        val archived:Boolean,
        val blocked:Boolean,
        val shortCode: Boolean
    ):ConversationInfoItem()
}
