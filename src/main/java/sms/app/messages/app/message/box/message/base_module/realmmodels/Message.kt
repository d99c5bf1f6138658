/*
 * Registers Message with the Realm Kotlin runtime by hand. The companion supplies the class name,
 * a map from stored property names to accessors, the primary key, a factory for blank instances,
 * and the schema Realm checks the file against. Realm reads and writes each column through the
 * field map and takes column types from the schema. A property must therefore carry the same name
 * in the map, the schema list and the class body. The suppressions let the file use Realm's
 * internal API and cast property references to the generic accessor type.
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
import sms.app.messages.app.message.box.message.properties.MessageIdProperty2
import sms.app.messages.app.message.box.message.properties.ThreadIdFieldAccessor
import sms.app.messages.app.message.box.message.properties.MessageContentIdProperty
import sms.app.messages.app.message.box.message.properties.MessageAddressProperty
import sms.app.messages.app.message.box.message.properties.MessageBoxIdProperty
import sms.app.messages.app.message.box.message.properties.MessageTypeProperty2
import sms.app.messages.app.message.box.message.properties.MessageDateProperty
import sms.app.messages.app.message.box.message.properties.MessageSubjectProperty
import sms.app.messages.app.message.box.message.properties.MessageErrorTypeProperty
import sms.app.messages.app.message.box.message.properties.MessageCatTypeProperty
import sms.app.messages.app.message.box.message.properties.MessageSizeProperty
import sms.app.messages.app.message.box.message.properties.MessageTypeProperty
import sms.app.messages.app.message.box.message.properties.MessageMmsStatusProperty
import sms.app.messages.app.message.box.message.properties.OtpCodeProperty
import sms.app.messages.app.message.box.message.properties.MessagePartsProperty
import io.realm.kotlin.types.annotations.PrimaryKey

// Realm model for one SMS or MMS of the legacy database, read once when it is migrated to Room.
class Message : RealmObject {
    /**
     * Realm reaches this metadata through the companion, so it must stay a companion object
     * implementing RealmObjectCompanion.
     */
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = Message::class
        /**
         * Must equal the name given to ClassInfo below, since both name the same stored class.
         */
        override val io_realm_kotlin_className: String = "Message"
        /**
         * The casts widen each typed accessor to KProperty1<BaseRealmObject, Any?> so all of them
         * fit in one map. They hold only because every entry really reads a Message. starred and
         * body use plain property references; the rest use shared accessor objects.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", MessageIdProperty2.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("threadId", ThreadIdFieldAccessor.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("contentId", MessageContentIdProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("address", MessageAddressProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("boxId", MessageBoxIdProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("type", MessageTypeProperty2.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("date", MessageDateProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("starred", Message::starred as KProperty1<BaseRealmObject, Any?>),
            Pair("body", Message::body as KProperty1<BaseRealmObject, Any?>),
            Pair("subject", MessageSubjectProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("errorType", MessageErrorTypeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("messageCatType", MessageCatTypeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("messageSize", MessageSizeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("messageType", MessageTypeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("mmsStatus", MessageMmsStatusProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("otpCode", OtpCodeProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("parts", MessagePartsProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>)
        )
        /**
         * Same accessor as the id entry of the map, matching the single primary-key flag in the
         * schema.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = MessageIdProperty2.INSTANCE
        /**
         * STANDARD means a top-level class, neither embedded nor asymmetric.
         */
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * Realm calls this to build an object before filling it from storage. Message therefore
         * needs a no-argument constructor and a default for every field.
         */
        override fun io_realm_kotlin_newInstance(): Any = Message()

        /** Properties in declaration order; the count given to ClassInfo matches the list. */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            // Declares id as the primary key and 17 properties; that count must change whenever a
            // property is added or removed. The class key starts as INVALID_CLASS_KEY and is not
            // chosen here.
            val classInfo = ClassInfo("Message", "id", 17L, 0L, INVALID_CLASS_KEY, ClassFlags.RLM_CLASS_NORMAL)
            // Order and names follow the class body. Of the four trailing flags, only id sets the
            // second one, marking it as primary key. The first, nullability, is false everywhere,
            // matching the non-null Kotlin types. parts is the only list, holding links to
            // MmsPartRealm objects.
            val properties = listOf<PropertyInfo>(
                createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false),
                createPropertyInfo("threadId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("contentId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("address", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("boxId", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("type", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("date", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("starred", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("body", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("subject", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("errorType", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("messageCatType", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("messageSize", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("messageType", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("mmsStatus", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("otpCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                createPropertyInfo("parts", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, MmsPartRealm::class, "", false, false, false, false)
            )
            // Pairs the class description with its properties; Realm compares this with the stored
            // schema when the file is opened.
            return RealmClassImpl(classInfo, properties)
        }
    }


    /**
     * Unique among stored Message objects, so a second object with the same id cannot be inserted
     * as a new row.
     */
    @PrimaryKey
    var id: Long = 0

    /**
     * A plain stored long with no link to a thread object; it stays 0 until assigned.
     */
    var threadId: Long = 0

    // Row id of the message in the telephony provider
    var contentId: Long = 0

    /**
     * Non-null in the schema, so a missing address is stored as the empty string, never as null.
     */
    var address: String = ""

    var boxId: Int = 0

    // "sms" or "mms"
    var type: String = ""

    /**
     * Stored as a plain integer, with no date conversion by Realm.
     */
    var date: Long = 0

    var starred: Boolean = false

    // Text of an SMS
    var body: String = ""

    /**
     * Empty string when there is no subject, since the column cannot hold null.
     */
    var subject: String = ""

    var errorType: Int = 0

    var messageCatType: Int = 0

    var messageSize: Int = 0

    var messageType: Int = 0

    var mmsStatus: Int = 0

    /**
     * Also empty rather than null when no code is present.
     */
    var otpCode: String = ""

    /**
     * Each object starts with its own unmanaged list. Once the object is stored, Realm backs this
     * property with the persisted list of MmsPartRealm links.
     */
    var parts: RealmList<MmsPartRealm> = realmListOf()
}
