// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import kotlin.Pair
import kotlin.collections.MapsKt
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import sms.app.messages.app.message.box.message.me.core.ObjectCopier
import sms.app.messages.app.message.box.message.me.core.RealmModelCompanion
import sms.app.messages.app.message.box.message.me.core.RealmObjectAccessor
import sms.app.messages.app.message.box.message.me.core.RealmObjectHelper
import sms.app.messages.app.message.box.message.me.core.RealmObjectReference
import sms.app.messages.app.message.box.message.me.factory.PropertyInfoFactory
import sms.app.messages.app.message.box.message.me.helpers.ObjectHelpers
import sms.app.messages.app.message.box.message.me.interop.ClassMetadata
import sms.app.messages.app.message.box.message.me.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.DefaultKeyValue
import sms.app.messages.app.message.box.message.me.interop.NativeConstants
import sms.app.messages.app.message.box.message.me.interop.PrimaryKeyHelper
import sms.app.messages.app.message.box.message.me.interop.PropertyKind
import sms.app.messages.app.message.box.message.me.interop.PropertyTypeEnum
import sms.app.messages.app.message.box.message.me.interop.RealmValueEncoder
import sms.app.messages.app.message.box.message.me.interop.RealmValueType
import sms.app.messages.app.message.box.message.me.interop.ValueConverters
import sms.app.messages.app.message.box.message.me.jvm.ClassRefFactory
import sms.app.messages.app.message.box.message.me.metadata.ClassSchema
import sms.app.messages.app.message.box.message.me.metadata.ConversationRecord
import sms.app.messages.app.message.box.message.me.metadata.MessageRecord
import sms.app.messages.app.message.box.message.me.objects.ObjectBase
import sms.app.messages.app.message.box.message.me.objects.RealmMessageModel
import sms.app.messages.app.message.box.message.me.policy.CopyPolicy
import sms.app.messages.app.message.box.message.properties.RecipientAddressProperty
import sms.app.messages.app.message.box.message.properties.RecipientContactProperty
import sms.app.messages.app.message.box.message.properties.RecipientIdProperty
import sms.app.messages.app.message.box.message.properties.RecipientIdProperty2
import sms.app.messages.app.message.box.message.properties.RecipientLastUpdateProperty
import sms.app.messages.app.message.box.message.me.reflect.KClassRef
import sms.app.messages.app.message.box.message.me.reflect.PrimaryKeyProperty
import sms.app.messages.app.message.box.message.me.schema.ClassKind
import sms.app.messages.app.message.box.message.me.utils.AppUtils

/**
 * Every property switches on realmObjectReference. Plain fields are used while unmanaged, and
 * native realm_get_value and realm_set_value calls are made once managed.
 */
open class Recipient : ObjectBase, RealmObjectAccessor {
    companion object : RealmModelCompanion {
        @PublishedApi
        internal val realmKClass: KClassRef =
            ClassRefFactory.createRef(Recipient::class.java)
        @PublishedApi
        internal val realmClassName = "Recipient"
        /**
         * These keys must match the names used in getSchema and the strings passed to
         * propertyInfoOrThrow in each accessor. A mismatch only shows up when that property is
         * first accessed on a managed object.
         */
        @PublishedApi
        internal val realmFields: Map<String, Pair> = MapsKt.mapOf(
            Pair(
                "id",
                Pair(
                    ClassRefFactory.createRef(java.lang.Long.TYPE),
                    RecipientIdProperty.INSTANCE
                )
            ),
            Pair(
                "address",
                Pair(
                    ClassRefFactory.createRef(String::class.java),
                    RecipientAddressProperty.INSTANCE
                )
            ),
            Pair(
                "contact",
                Pair(
                    ClassRefFactory.createRef(Contact::class.java),
                    RecipientContactProperty.INSTANCE
                )
            ),
            Pair(
                "lastUpdate",
                Pair(
                    ClassRefFactory.createRef(java.lang.Long.TYPE),
                    RecipientLastUpdateProperty.INSTANCE
                )
            )
        )
        /**
         * id is the primary key, which matches the "id" passed to ClassMetadata in getSchema.
         */
        @PublishedApi
        internal val realmPrimaryKey: PrimaryKeyProperty? = RecipientIdProperty2.INSTANCE
        @PublishedApi
        internal val realmClassKind: ClassKind = ClassKind.STANDARD

        override val fields: Map<String, Pair>
            get() = realmFields
        override val realmClass: KClassRef
            get() = realmKClass
        override val classKind: ClassKind
            get() = realmClassKind
        /**
         * Each access yields a new unmanaged Recipient with id 0, an empty address, no contact and
         * lastUpdate 0.
         */
        override val createInstance: Any?
            get() = Recipient()
        /**
         * A new schema is built on every call. The property order here is independent of
         * realmFields, but the names must agree.
         */
        override fun getSchema(): ClassSchema {
            val flags = DefaultKeyValue.index()
            val classKey = ValueConverters.invalidClassKey()
            // 4L must equal the number of entries in properties below. Adding a property means
            // changing this count, the properties array and realmFields together.
            val classInfo = ClassMetadata("Recipient", "id", 4L, 0L, classKey, flags)
            val intType = PropertyTypeEnum.RLM_PROPERTY_TYPE_INT
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            val properties = arrayOf<PropertyKind>(
                PropertyInfoFactory.create("id", intType, noCollection, null, false, true, false),
                PropertyInfoFactory.create(
                    "address",
                    PropertyTypeEnum.RLM_PROPERTY_TYPE_STRING,
                    noCollection,
                    null,
                    false,
                    false,
                    false
                ),
                PropertyInfoFactory.create(
                    "contact",
                    PropertyTypeEnum.RLM_PROPERTY_TYPE_OBJECT,
                    noCollection,
                    ClassRefFactory.createRef(Contact::class.java),
                    true,
                    false,
                    false
                ),
                PropertyInfoFactory.create("lastUpdate", intType, noCollection, null, false, false, false)
            )
            return ClassSchema(classInfo, ObjectHelpers.asList(properties))
        }
        override val primaryKey: PrimaryKeyProperty?
            get() = realmPrimaryKey
        override val className: String
            get() = realmClassName
    }

    /**
     * Null means the object is unmanaged and every property uses its backing field. Once this is
     * set, each accessor reads and writes the native object instead.
     */
    final override var realmObjectReference: RealmObjectReference? = null

    var id: Long = 0
        get() {
            val objectReference = realmObjectReference
            val id: Long
            if (objectReference == null) {
                id = field
            } else {
                val pointer = objectReference.objectPointer()
                val columnKey = (objectReference.propertyInfoOrThrow("id") as MessageRecord).getColumnKey()
                val value = AppUtils.allocValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                // read before every native call, as the generated accessors do
                val nativeState = NativeConstants.state
                realmcJNI.realm_get_value(ptr, columnKey, realm_value_t.getCPtr(value), value)
                // The type code is checked before any conversion. Converting a null slot as a long
                // or string is never attempted.
                val result = when (value.getType() == RealmValueType.RLM_TYPE_NULL.getTypeCode()) {
                    true -> null
                    false -> value
                }
                // A null native value makes this cast throw, so the getter never returns null. The
                // stored id is expected to hold a value.
                id = (if (result != null) AppUtils.getLong(result) else null) as Long
            }
            return id
        }
        set(value) {
            val objectReference = realmObjectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                // Runs before the column lookup and the primary-key check, so nothing is encoded
                // or written when the check fails.
                objectReference.checkTransaction()
                val columnKey = (objectReference.propertyInfoOrThrow("id") as MessageRecord).getColumnKey()
                val metadata = objectReference.metadata() as ConversationRecord
                val primaryKeyInfo = metadata.getPrimaryKeyColumn()
                val primaryKey = if (primaryKeyInfo != null) {
                    PrimaryKeyHelper((primaryKeyInfo as MessageRecord).getColumnKey())
                } else {
                    null
                }
                // Writes to the primary-key column are rejected. Because the schema names id as
                // the key, setting id on a managed Recipient throws, and only an unmanaged
                // instance can take a new id.
                if (primaryKey != null && PrimaryKeyHelper.isPrimaryKey(columnKey, primaryKey)) {
                    val name = (AppUtils.findPrimaryKeyProperty(primaryKey, metadata) as MessageRecord).getName()
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            name,
                            '\''
                        )
                    )
                }
                val compositeEncoder = RealmValueEncoder()
                // generic value conversion; a Long always takes the last branch
                val cinteropValue = when (boxed) {
                    is String -> compositeEncoder.encodeString(boxed)
                    is ByteArray -> compositeEncoder.encodeBytes(boxed)
                    else -> compositeEncoder.encodeLong(value)
                }
                val pointer = objectReference.objectPointer()
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_set_value(ptr, columnKey, realm_value_t.getCPtr(cinteropValue), cinteropValue, false)
                // The encoder is released only after realm_set_value has read the encoded value.
                // Releasing it earlier would hand the native call a freed value.
                compositeEncoder.release()
            }
        }

    /**
     * Unmanaged instances start with an empty address. A managed one always reads the stored
     * string.
     */
    var address: String = ""
        get() {
            val objectReference = realmObjectReference
            val address: String?
            if (objectReference == null) {
                address = field
            } else {
                val pointer = objectReference.objectPointer()
                val columnKey = (objectReference.propertyInfoOrThrow("address") as MessageRecord).getColumnKey()
                val value = AppUtils.allocValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_get_value(ptr, columnKey, realm_value_t.getCPtr(value), value)
                val result = when (value.getType() == RealmValueType.RLM_TYPE_NULL.getTypeCode()) {
                    true -> null
                    false -> value
                }
                address = if (result != null) AppUtils.getString(result, "getString(...)") else null
            }
            // As with id, a null native string makes this cast throw rather than return an empty
            // string.
            return address as String
        }
        set(value) {
            val objectReference = realmObjectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkTransaction()
                val columnKey = (objectReference.propertyInfoOrThrow("address") as MessageRecord).getColumnKey()
                val metadata = objectReference.metadata() as ConversationRecord
                val primaryKeyInfo = metadata.getPrimaryKeyColumn()
                val primaryKey = if (primaryKeyInfo != null) {
                    PrimaryKeyHelper((primaryKeyInfo as MessageRecord).getColumnKey())
                } else {
                    null
                }
                if (primaryKey != null && PrimaryKeyHelper.isPrimaryKey(columnKey, primaryKey)) {
                    val name = (AppUtils.findPrimaryKeyProperty(primaryKey, metadata) as MessageRecord).getName()
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            name,
                            '\''
                        )
                    )
                }
                val compositeEncoder = RealmValueEncoder()
                val cinteropValue = compositeEncoder.encodeString(value)
                val pointer = objectReference.objectPointer()
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_set_value(ptr, columnKey, realm_value_t.getCPtr(cinteropValue), cinteropValue, false)
                compositeEncoder.release()
            }
        }

    /**
     * Unlike the other properties, the backing field and the native column may both be null here.
     */
    var contact: Contact? = null
        get() {
            val objectReference = realmObjectReference
            val contact: Contact?
            if (objectReference == null) {
                contact = field
            } else {
                // Even reading the link goes through checkTransaction, unlike the other getters.
                objectReference.checkTransaction()
                val columnKey = (objectReference.propertyInfoOrThrow("contact") as MessageRecord).getColumnKey()
                val pointer = objectReference.objectPointer()
                val value = AppUtils.allocValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_get_value(ptr, columnKey, realm_value_t.getCPtr(value), value)
                val linked: RealmObjectAccessor?
                if (value.getType() == RealmValueType.RLM_TYPE_NULL.getTypeCode()) {
                    linked = null
                } else {
                    val linkPointer = objectReference.objectPointer()
                    val linkValue = AppUtils.allocValue(linkPointer, "obj")
                    realmcJNI.realm_get_value(
                        (linkPointer as LongPointerWrapper).ptr,
                        columnKey,
                        realm_value_t.getCPtr(linkValue),
                        linkValue
                    )
                    // The returned Contact is bound to this object's mediator and owner, so it is
                    // only usable where this Recipient is.
                    linked = ObjectHelpers.toRealmObject(
                        ValueConverters.toLink(linkValue),
                        ClassRefFactory.createRef(Contact::class.java),
                        objectReference.mediator(),
                        objectReference.owner()
                    )
                }
                contact = linked as Contact?
            }
            return contact
        }
        set(value) {
            // This starts as the given value so that an already-managed contact from the same
            // owner is linked as is, without a copy.
            var managed: RealmMessageModel? = value
            val objectReference = realmObjectReference
            if (objectReference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                // The copy cache is new on every call, so nothing copied by an earlier assignment
                // is reused here.
                val cache = LinkedHashMap<RealmMessageModel, RealmMessageModel>()
                objectReference.checkTransaction()
                val columnKey = (objectReference.propertyInfoOrThrow("contact") as MessageRecord).getColumnKey()
                objectReference.checkTransaction()
                val mediator = objectReference.mediator()
                val owner = objectReference.owner()
                // There are three cases: null clears the link, a managed contact is checked and
                // linked, and an unmanaged contact is copied with CopyPolicy.ALL before it is
                // linked.
                if (value != null) {
                    val existingReference = ObjectHelpers.realmObjectReference(value)
                    if (existingReference != null) {
                        // A managed contact must belong to the same owner as this Recipient. One
                        // taken from another realm instance is refused instead of being linked.
                        if (existingReference.owner() != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // unmanaged contacts are copied into the realm first
                        managed = ObjectCopier.copyToRealm(mediator, owner.realmPointer(), value, policy, cache)
                    }
                } else {
                    // Assigning null clears the link. The encoder then gets a null reference.
                    managed = null
                }
                val linkedReference = if (managed != null) ObjectHelpers.realmObjectReference(managed) else null
                val compositeEncoder = RealmValueEncoder()
                val cinteropValue = compositeEncoder.encodeObject(linkedReference)
                val pointer = objectReference.objectPointer()
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_set_value(ptr, columnKey, realm_value_t.getCPtr(cinteropValue), cinteropValue, false)
                compositeEncoder.release()
            }
        }

    var lastUpdate: Long = 0
        get() {
            val objectReference = realmObjectReference
            val lastUpdate: Long
            if (objectReference == null) {
                lastUpdate = field
            } else {
                val pointer = objectReference.objectPointer()
                val columnKey = (objectReference.propertyInfoOrThrow("lastUpdate") as MessageRecord).getColumnKey()
                val value = AppUtils.allocValue(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_get_value(ptr, columnKey, realm_value_t.getCPtr(value), value)
                val result = when (value.getType() == RealmValueType.RLM_TYPE_NULL.getTypeCode()) {
                    true -> null
                    false -> value
                }
                // A null native value makes this cast throw, so lastUpdate is never read back as
                // null.
                lastUpdate = (if (result != null) AppUtils.getLong(result) else null) as Long
            }
            return lastUpdate
        }
        set(value) {
            val objectReference = realmObjectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                objectReference.checkTransaction()
                val columnKey = (objectReference.propertyInfoOrThrow("lastUpdate") as MessageRecord).getColumnKey()
                val metadata = objectReference.metadata() as ConversationRecord
                val primaryKeyInfo = metadata.getPrimaryKeyColumn()
                val primaryKey = if (primaryKeyInfo != null) {
                    PrimaryKeyHelper((primaryKeyInfo as MessageRecord).getColumnKey())
                } else {
                    null
                }
                if (primaryKey != null && PrimaryKeyHelper.isPrimaryKey(columnKey, primaryKey)) {
                    val name = (AppUtils.findPrimaryKeyProperty(primaryKey, metadata) as MessageRecord).getName()
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            name,
                            '\''
                        )
                    )
                }
                val compositeEncoder = RealmValueEncoder()
                // generic value conversion; a Long always takes the last branch
                val cinteropValue = when (boxed) {
                    is String -> compositeEncoder.encodeString(boxed)
                    is ByteArray -> compositeEncoder.encodeBytes(boxed)
                    else -> compositeEncoder.encodeLong(value)
                }
                val pointer = objectReference.objectPointer()
                val ptr = (pointer as LongPointerWrapper).ptr
                val nativeState = NativeConstants.state
                realmcJNI.realm_set_value(ptr, columnKey, realm_value_t.getCPtr(cinteropValue), cinteropValue, false)
                compositeEncoder.release()
            }
        }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The class must match exactly. Because Recipient is open, a subclass instance never
        // equals a plain Recipient.
        if (other != null && javaClass == other.javaClass) {
            other as RealmMessageModel
            // For two distinct instances, equality needs the other to be valid, both to be at the
            // same version and both to share the same identity. Field values are never compared.
            if (ObjectHelpers.isValid(other) && ObjectHelpers.version(this) == ObjectHelpers.version(other)) {
                return ObjectHelpers.identity(this) == ObjectHelpers.identity(other)
            }
        }
        return false
    }
    /**
     * Delegated so that it stays in step with the identity-based equals above.
     */
    final override fun hashCode(): Int {
        return RealmObjectHelper.hashCodeObject(this)
    }
    final override fun toString(): String {
        return RealmObjectHelper.toStringObject(this)
    }
}
