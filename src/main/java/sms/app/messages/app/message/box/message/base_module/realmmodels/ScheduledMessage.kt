package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm persists this class through the Realm Kotlin RealmObject interface, so each property needs
 * a default value for the no-argument construction Realm performs.
 */
open class ScheduledMessage : RealmObject {
    /**
     * Being the primary key, two saved messages can never share an id value.
     */
    @PrimaryKey
    var id: Long = 0L

    var date: Long = 0L

    var subId: Int = -1

    var recipients: RealmList<String?> = realmListOf()

    var sendAsGroup: Boolean = true

    var body: String = ""

    var attachments: RealmList<String?> = realmListOf()

    var threadId: Long = 0L
}
