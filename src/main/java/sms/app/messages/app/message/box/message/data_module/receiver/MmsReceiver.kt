/*
 * Takes all broadcast handling from the imported PushReceiver and adds no code of its own.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import com.android.mms.transaction.PushReceiver as BaseSmsReceiver

class MmsReceiver: BaseSmsReceiver() {
}
