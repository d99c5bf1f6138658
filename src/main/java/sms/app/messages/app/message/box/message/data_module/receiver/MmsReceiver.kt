package sms.app.messages.app.message.box.message.data_module.receiver

import sms.app.messages.app.message.box.message.me.upload.BaseSmsReceiver

/**
 * Behaves exactly as BaseSmsReceiver; it declares no members of its own.
 */
class MmsReceiver: BaseSmsReceiver() {
}
