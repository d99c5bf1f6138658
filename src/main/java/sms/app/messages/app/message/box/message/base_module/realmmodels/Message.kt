package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model for one SMS or MMS of the legacy database, read once when it is migrated to Room.
class Message : RealmObject {

    @PrimaryKey
    var id: Long = 0

    var threadId: Long = 0

    // Row id of the message in the telephony provider
    var contentId: Long = 0

    var address: String = ""

    var boxId: Int = 0

    // "sms" or "mms"
    var type: String = ""

    var date: Long = 0

    var starred: Boolean = false

    var subject: String = ""

    var errorType: Int = 0

    var messageCatType: Int = 0

    var messageSize: Int = 0

    var messageType: Int = 0

    var mmsStatus: Int = 0

    var otpCode: String = ""

    var parts: RealmList<MmsPartRealm> = realmListOf()
}
