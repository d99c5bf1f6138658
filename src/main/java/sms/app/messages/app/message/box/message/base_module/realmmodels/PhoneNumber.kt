package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model for a phone number; accessors, schema and equals/hashCode/toString come from the Realm plugin.
class PhoneNumber : RealmObject {

    /**
     * Realm primary key, so two objects with the same id cannot both be stored; defaults to 0
     * until assigned.
     */
    @PrimaryKey
    var id: Long = 0

    /**
     * Nullable, unlike the other strings, so readers must handle null as well as the empty
     * default.
     */
    var accountType: String? = ""

    var address: String = ""

    var type: String = ""

    var isSelected: Boolean = false

    var isDefault: Boolean = false
}
