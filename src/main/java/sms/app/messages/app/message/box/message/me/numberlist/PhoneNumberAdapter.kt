package sms.app.messages.app.message.box.message.me.numberlist

/** The number list shown under each contact row. */
typealias PhoneNumberAdapter = NumberListAdapter
