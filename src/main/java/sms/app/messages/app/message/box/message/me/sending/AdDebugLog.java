/*
 * Bridges a call carrying Kotlin-style default flags to MessageSender.sendMessage, and the delay
 * is the only argument it fills in.
 */
package sms.app.messages.app.message.box.message.me.sending;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender;

/**
 * Default-argument entry point of {@link MessageSender#sendMessage}: each set bit of
 * {@code defaults} replaces the passed value by its default (32 = delay 0); the retry flag is
 * always false here.
 */
public final class AdDebugLog {
    private AdDebugLog() {
    }

    @SuppressWarnings("unchecked")
    public static void sendSmsMessage(MessageSender sender, int subId, long threadId, List<String> addresses, String body,
            List attachments, int delay, String messageFrom, Function1<? super Long, Unit> onSent, int defaults) {
        // Only bit 32 is read: defaults 32 or 33 send with delay 0, while defaults 0 keeps the
        // passed delay, e.g. 5000.
        int delayMillis = (defaults & 32) != 0 ? 0 : delay;
        // The raw attachment list is cast unchecked, so a list holding other types fails only when
        // an element is read as an Attachment.
        sender.sendMessage(subId, threadId, addresses, body, (List<Attachment>) attachments, delayMillis, messageFrom, false, onSent);
    }
}
