/*
 * Declares a Realm object type for a phone number row: a Long primary key, three string columns
 * (one nullable) and two boolean flags. The companion implements RealmObjectCompanion by hand: it
 * maps each field name to a property-reference singleton, names the primary key, creates blank
 * instances and builds the native schema. The class name, the six field names and their order are
 * written out separately in the field map, in ClassInfo and in the property list, so a change to
 * one must be repeated in the others. The suppressions let the file use Realm's internal API and
 * make the unchecked casts below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.ClassFlags
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import io.realm.kotlin.types.RealmObject
import sms.app.messages.app.message.box.message.properties.PhoneNumberIdProperty2
import sms.app.messages.app.message.box.message.properties.PhoneNumberAccountTypeProperty
import sms.app.messages.app.message.box.message.properties.PhoneNumberAddressProperty
import sms.app.messages.app.message.box.message.properties.PhoneNumberTypeProperty
import sms.app.messages.app.message.box.message.properties.PhoneNumberSelectedProperty
import sms.app.messages.app.message.box.message.properties.PhoneNumberDefaultProperty
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model for a phone number; accessors, schema and equals/hashCode/toString come from the Realm plugin.
class PhoneNumber : RealmObject {
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = PhoneNumber::class
        /**
         * Must equal the class name passed to ClassInfo in the schema below.
         */
        override val io_realm_kotlin_className: String = "PhoneNumber"
        /**
         * Each typed property reference is cast to KProperty1<BaseRealmObject, Any?> so all six
         * fit one map; the keys are the same strings used as schema property names.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", PhoneNumberIdProperty2.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("accountType", PhoneNumberAccountTypeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("address", PhoneNumberAddressProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("type", PhoneNumberTypeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("isSelected", PhoneNumberSelectedProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("isDefault", PhoneNumberDefaultProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>)
        )
        /**
         * This is the same reference stored under "id" in the field map, and it agrees with the
         * primary-key flag set on "id" in the schema.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = PhoneNumberIdProperty2.INSTANCE
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * Uses the no-argument constructor, so a new instance starts with the field defaults
         * declared below.
         */
        override fun io_realm_kotlin_newInstance(): Any = PhoneNumber()

        /** Properties in declaration order; the count given to ClassInfo matches the list. */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            // The property count of 6 matches the six entries built next, and "id" names the
            // primary key.
            val classInfo = ClassInfo("PhoneNumber", "id", 6L, 0L, INVALID_CLASS_KEY, ClassFlags.RLM_CLASS_NORMAL)
            // Only accountType has the first flag set, and it is the one nullable field. Only id
            // has the second flag set, which matches its @PrimaryKey annotation.
            val properties = listOf<PropertyInfo>(
                createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false),
                createPropertyInfo("accountType", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("address", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("type", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("isSelected", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("isDefault", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)
            )
            return RealmClassImpl(classInfo, properties)
        }
    }


    /**
     * Defaults to 0, so every stored object needs an id assigned first; two objects left at 0
     * would share a primary key.
     */
    @PrimaryKey
    var id: Long = 0

    /**
     * Declared nullable but starts as an empty string, not null.
     */
    var accountType: String? = ""

    var address: String = ""

    var type: String = ""

    var isSelected: Boolean = false

    var isDefault: Boolean = false
}
