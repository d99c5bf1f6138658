// The native pointer of LongPointerWrapper is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import kotlin.Pair
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.version
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getIdentifier
import io.realm.kotlin.internal.interop.ClassFlags
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import sms.app.messages.app.message.box.message.properties.RecipientAddressProperty
import sms.app.messages.app.message.box.message.properties.RecipientContactProperty
import sms.app.messages.app.message.box.message.properties.RecipientIdProperty
import sms.app.messages.app.message.box.message.properties.RecipientIdProperty2
import sms.app.messages.app.message.box.message.properties.RecipientLastUpdateProperty

/**
 * Realm model for a recipient with four persisted properties: id, address, contact and lastUpdate.
 * Each accessor has two modes chosen by io_realm_kotlin_objectReference. While it is null, the
 * accessor reads and writes the Kotlin backing field. Once it is set, the accessor reads or writes
 * the native row through realmc, using the column key looked up by property name.
 */
open class Recipient : RealmObject, RealmObjectInternal {
    /**
     * The companion is the class's RealmObjectCompanion: it exposes the Kotlin class, the name,
     * the field accessors, the primary key, the class kind, a factory and the native schema.
     */
    companion object : RealmObjectCompanion {
        @PublishedApi
        internal val realmKClass: KClass<out TypedRealmObject> =
            Recipient::class
        /**
         * Must match the name passed to ClassInfo in io_realm_kotlin_schema.
         */
        @PublishedApi
        internal val realmClassName = "Recipient"
        /**
         * Keys are the schema property names and must match the four names in the properties array
         * of io_realm_kotlin_schema. The casts are unchecked, which the file-level suppression
         * allows.
         */
        @PublishedApi
        internal val realmFields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", RecipientIdProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("address", RecipientAddressProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("contact", RecipientContactProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("lastUpdate", RecipientLastUpdateProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>)
        )
        /**
         * Points at the id property, which is also the primary key named in ClassInfo and flagged
         * in the schema.
         */
        @PublishedApi
        internal val realmPrimaryKey: KMutableProperty1<*, *>? = RecipientIdProperty2.INSTANCE
        @PublishedApi
        internal val realmClassKind: RealmClassKind = RealmClassKind.STANDARD

        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>>
            get() = realmFields
        override val io_realm_kotlin_class: KClass<out TypedRealmObject>
            get() = realmKClass
        override val io_realm_kotlin_classKind: RealmClassKind
            get() = realmClassKind
        /**
         * The new instance has no object reference, so its accessors start on the backing-field
         * defaults: id 0, address "", contact null and lastUpdate 0.
         */
        override fun io_realm_kotlin_newInstance(): Any = Recipient()
        /**
         * Builds the native schema description that the accessors depend on. Each accessor later
         * resolves its column with propertyInfoOrThrow using the same names, so a name changed
         * here but not in an accessor would fail at runtime.
         */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val flags = ClassFlags.RLM_CLASS_NORMAL
            val classKey = INVALID_CLASS_KEY
            // The primary key is named "id". The 4L corresponds to the four entries in the
            // properties array, and the 0L to there being no further properties.
            val classInfo = ClassInfo("Recipient", "id", 4L, 0L, classKey, flags)
            val intType = PropertyType.RLM_PROPERTY_TYPE_INT
            val noCollection = CollectionType.RLM_COLLECTION_TYPE_NONE
            // Properties are in order id, address, contact and lastUpdate. Of the booleans, the
            // first is true only for contact, matching its nullable Contact? type. The second is
            // true only for id, matching its role as primary key. Only contact carries a link
            // target class.
            val properties = arrayOf<PropertyInfo>(
                createPropertyInfo("id", "", intType, noCollection, null, "", false, true, false, false),
                createPropertyInfo(
                    "address",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    noCollection,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "contact",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    noCollection,
                    Contact::class as KClass<TypedRealmObject>,
                    "",
                    true,
                    false,
                    false,
                    false
                ),
                createPropertyInfo("lastUpdate", "", intType, noCollection, null, "", false, false, false, false)
            )
            return RealmClassImpl(classInfo, properties.asList())
        }
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>?
            get() = realmPrimaryKey
        override val io_realm_kotlin_className: String
            get() = realmClassName
    }

    /**
     * Every accessor below branches on this reference. While it is null, values live only in the
     * backing fields.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    var id: Long = 0
        get() {
            // The reference is read once into a local, so the null check and the native read use
            // the same value.
            val objectReference = io_realm_kotlin_objectReference
            val id: Long
            if (objectReference == null) {
                id = field
            } else {
                val pointer = objectReference.objectPointer
                val columnKey = objectReference.propertyInfoOrThrow("id").key.key
                // Allocates an empty native value that realm_get_value fills for the id column.
                val value = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper).ptr
                // read before every native call, as the generated accessors do
                realmc.realm_get_value(ptr, columnKey, value)
                // A native value whose type is null is mapped to Kotlin null before the integer is
                // taken.
                val result = when (value.getType() == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> value
                }
                // Casting null to Long throws, so this read relies on the schema declaring id
                // non-nullable.
                id = (if (result != null) result.integer else null) as Long
            }
            return id
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                // The native write only runs after checkValid succeeds on the reference.
                objectReference.checkValid()
                val columnKey = objectReference.propertyInfoOrThrow("id").key.key
                val metadata = objectReference.metadata
                val primaryKeyInfo = metadata.primaryKeyProperty
                // The primary key column comes from the live metadata, not from the companion, so
                // the comparison uses native column keys.
                val primaryKey = if (primaryKeyInfo != null) {
                    PropertyKey(primaryKeyInfo.key.key)
                } else {
                    null
                }
                // With the schema above, id is the primary key, so setting id on an object that
                // has a reference throws here. On such objects id can only be given while the
                // reference is still null.
                if (primaryKey != null && columnKey == primaryKey.key) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.$name'"
                    )
                }
                // The tracking allocator owns the memory behind the converted value until free()
                // runs after the native write.
                val compositeEncoder = JvmMemTrackingAllocator()
                // generic value conversion; a Long always takes the last branch
                val cinteropValue = when (boxed) {
                    is String -> compositeEncoder.stringTransport(boxed).value
                    is ByteArray -> compositeEncoder.byteArrayTransport(boxed).value
                    else -> compositeEncoder.longTransport(value).value
                }
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper).ptr
                // The converted value is written straight into the row's id column.
                realmc.realm_set_value(ptr, columnKey, cinteropValue, false)
                compositeEncoder.free()
            }
        }

    var address: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            // The local is nullable because the native path can produce null before the final
            // cast.
            val address: String?
            if (objectReference == null) {
                address = field
            } else {
                val pointer = objectReference.objectPointer
                val columnKey = objectReference.propertyInfoOrThrow("address").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper).ptr
                realmc.realm_get_value(ptr, columnKey, value)
                // As with id, a native null type becomes Kotlin null.
                val result = when (value.getType() == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> value
                }
                address = if (result != null) result.string else null
            }
            // The cast to String throws if the column held null, so this relies on address being
            // non-nullable in the schema.
            return address as String
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val columnKey = objectReference.propertyInfoOrThrow("address").key.key
                val metadata = objectReference.metadata
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) {
                    PropertyKey(primaryKeyInfo.key.key)
                } else {
                    null
                }
                // address is not the primary key, so for this schema the check passes and the
                // write goes ahead.
                if (primaryKey != null && columnKey == primaryKey.key) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.$name'"
                    )
                }
                val compositeEncoder = JvmMemTrackingAllocator()
                // A String always uses the string transport, unlike the generic branch in the Long
                // setters.
                val cinteropValue = compositeEncoder.stringTransport(value).value
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper).ptr
                realmc.realm_set_value(ptr, columnKey, cinteropValue, false)
                compositeEncoder.free()
            }
        }

    var contact: Contact? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference
            val contact: Contact?
            if (objectReference == null) {
                contact = field
            } else {
                // Unlike the id, address and lastUpdate getters, this getter checks validity
                // before reading.
                objectReference.checkValid()
                val columnKey = objectReference.propertyInfoOrThrow("contact").key.key
                val pointer = objectReference.objectPointer
                val value = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper).ptr
                // The first read only tests whether the link is null. A null link returns null
                // without building an object.
                realmc.realm_get_value(ptr, columnKey, value)
                val linked: BaseRealmObject?
                if (value.getType() == ValueType.RLM_TYPE_NULL.nativeValue) {
                    linked = null
                } else {
                    // A second native value is read from the same column and converted with asLink
                    // into a Contact. The Contact is bound to this object's mediator and owner, so
                    // it belongs to the same realm version.
                    val linkPointer = objectReference.objectPointer
                    val linkValue = JvmMemAllocator.allocRealmValueT()
                    realmc.realm_get_value((linkPointer as LongPointerWrapper).ptr, columnKey, linkValue)
                    linked = linkValue.asLink().toRealmObject(
                        Contact::class,
                        objectReference.mediator,
                        objectReference.owner
                    )
                }
                contact = linked as Contact?
            }
            return contact
        }
        set(value) {
            // Starts as the given value and is replaced by a managed copy when the contact has no
            // reference of its own.
            var managed: BaseRealmObject? = value
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val policy = UpdatePolicy.ALL
                // This cache is passed to copyToRealm together with UpdatePolicy.ALL when an
                // unmanaged contact has to be copied.
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                objectReference.checkValid()
                val columnKey = objectReference.propertyInfoOrThrow("contact").key.key
                objectReference.checkValid()
                val mediator = objectReference.mediator
                val owner = objectReference.owner
                // There are three cases: null clears the link, a managed contact is checked and
                // linked, and an unmanaged contact is copied with UpdatePolicy.ALL before it is
                // linked.
                if (value != null) {
                    val existingReference = value.realmObjectReference
                    if (existingReference != null) {
                        // A contact that already has a reference must share this object's owner. A
                        // contact from another realm instance or version is rejected rather than
                        // linked.
                        if (existingReference.owner != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // unmanaged contacts are copied into the realm first
                        managed = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
                    }
                } else {
                    managed = null
                }
                // A null managed value yields a null reference, which the transport writes as an
                // empty link and so clears the column.
                val linkedReference = if (managed != null) managed.realmObjectReference else null
                val compositeEncoder = JvmMemTrackingAllocator()
                // realmObjectTransport encodes the link target, and the tracking allocator is
                // freed only after realm_set_value returns.
                val cinteropValue = compositeEncoder.realmObjectTransport(linkedReference as RealmObjectInterop?).value
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper).ptr
                realmc.realm_set_value(ptr, columnKey, cinteropValue, false)
                compositeEncoder.free()
            }
        }

    /**
     * Like id, this accessor works on a Long, but lastUpdate is not the primary key, so managed
     * writes are allowed.
     */
    var lastUpdate: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            val lastUpdate: Long
            if (objectReference == null) {
                lastUpdate = field
            } else {
                val pointer = objectReference.objectPointer
                val columnKey = objectReference.propertyInfoOrThrow("lastUpdate").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper).ptr
                realmc.realm_get_value(ptr, columnKey, value)
                val result = when (value.getType() == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> value
                }
                // As with id, the cast to Long relies on the column being non-nullable in the
                // schema.
                lastUpdate = (if (result != null) result.integer else null) as Long
            }
            return lastUpdate
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any = value
                objectReference.checkValid()
                val columnKey = objectReference.propertyInfoOrThrow("lastUpdate").key.key
                val metadata = objectReference.metadata
                val primaryKeyInfo = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyInfo != null) {
                    PropertyKey(primaryKeyInfo.key.key)
                } else {
                    null
                }
                // Example: with id as primary key, the column key for lastUpdate differs from it.
                // No exception is thrown, and a value such as 1700L goes through longTransport
                // into the row.
                if (primaryKey != null && columnKey == primaryKey.key) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${objectReference.className}.$name'"
                    )
                }
                val compositeEncoder = JvmMemTrackingAllocator()
                // generic value conversion; a Long always takes the last branch
                val cinteropValue = when (boxed) {
                    is String -> compositeEncoder.stringTransport(boxed).value
                    is ByteArray -> compositeEncoder.byteArrayTransport(boxed).value
                    else -> compositeEncoder.longTransport(value).value
                }
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper).ptr
                realmc.realm_set_value(ptr, columnKey, cinteropValue, false)
                compositeEncoder.free()
            }
        }

    /**
     * Two Recipients are equal when they are the same instance. Otherwise they must have the same
     * runtime class, other must be valid, both must be at the same version, and getIdentifier must
     * return the same value for both. Distinct instances that fail any of these checks compare
     * unequal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass == other.javaClass) {
            other as BaseRealmObject
            // Comparing versions first means the same row read at two different versions is not
            // equal.
            if (other.isValid() && this.version() == other.version()) {
                return this.getIdentifier() == other.getIdentifier()
            }
        }
        return false
    }
    /**
     * Delegates to RealmObjectHelper, so hashing follows the library's notion of object identity
     * rather than field values.
     */
    final override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }
    /**
     * Delegates to RealmObjectHelper for the string form instead of listing the fields here.
     */
    final override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }
}
