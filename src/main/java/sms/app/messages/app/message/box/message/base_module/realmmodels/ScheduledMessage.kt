/*
 * Describes a scheduled message as a Realm object and gives Realm its schema through a companion
 * that implements the library's internal RealmObjectCompanion contract. The companion names the
 * class, maps each stored field name to a property reference, points at the primary key and builds
 * the eight-column schema. The class body holds the values a new instance starts with. The field
 * map, the primary key reference and the schema list must all use the same names. The file-level
 * suppression permits the internal Realm imports and the unchecked property casts below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.ext.realmListOf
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
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import sms.app.messages.app.message.box.message.properties.ScheduledMessageIdProperty2
import sms.app.messages.app.message.box.message.properties.ScheduledMessageDateProperty
import sms.app.messages.app.message.box.message.properties.ScheduledMessageSubIdProperty
import sms.app.messages.app.message.box.message.properties.ScheduledMessageRecipientsProperty
import io.realm.kotlin.types.annotations.PrimaryKey

open class ScheduledMessage : RealmObject {
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = ScheduledMessage::class
        override val io_realm_kotlin_className: String = "ScheduledMessage"
        /**
         * Keys are the stored column names and must match the names in io_realm_kotlin_schema. The
         * values for id, date, subId and recipients come from the imported property objects, the
         * other four from plain member references, and each is cast unchecked to the shared
         * BaseRealmObject shape.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", ScheduledMessageIdProperty2.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("date", ScheduledMessageDateProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("subId", ScheduledMessageSubIdProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("recipients", ScheduledMessageRecipientsProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("sendAsGroup", ScheduledMessage::sendAsGroup as KProperty1<BaseRealmObject, Any?>),
            Pair("body", ScheduledMessage::body as KProperty1<BaseRealmObject, Any?>),
            Pair("attachments", ScheduledMessage::attachments as KProperty1<BaseRealmObject, Any?>),
            Pair("threadId", ScheduledMessage::threadId as KProperty1<BaseRealmObject, Any?>)
        )
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = ScheduledMessageIdProperty2.INSTANCE
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * The returned object carries the field defaults below: id 0, subId -1, sendAsGroup true,
         * an empty body and empty lists until values are set.
         */
        override fun io_realm_kotlin_newInstance(): Any = ScheduledMessage()

        /** Properties in declaration order; the count given to ClassInfo matches the list. */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            // The count of 8 equals the number of entries in the list below. "id" names the
            // primary key column, and it is the only property whose second boolean flag is true.
            val classInfo = ClassInfo("ScheduledMessage", "id", 8L, 0L, INVALID_CLASS_KEY, ClassFlags.RLM_CLASS_NORMAL)
            // The first boolean flag is true only for recipients and attachments, matching their
            // nullable String? elements. The scalar columns keep it false because their Kotlin
            // types are non-null.
            val properties = listOf<PropertyInfo>(
                createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false),
                createPropertyInfo("date", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("subId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("recipients", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", true, false, false, false),
                createPropertyInfo("sendAsGroup", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("body", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("attachments", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", true, false, false, false),
                createPropertyInfo("threadId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)
            )
            return RealmClassImpl(classInfo, properties)
        }
    }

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
