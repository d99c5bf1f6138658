// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.version
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.getIdentifier
import io.realm.kotlin.internal.interop.ClassFlags
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/**
 * MmsPartRealm is a Realm object whose properties live either in plain backing fields or, once the
 * object is managed, in a native Realm row. The companion publishes the class name, the field map,
 * the primary key and the native schema, and the library uses these to register and instantiate
 * the class. Every property accessor first checks io_realm_kotlin_objectReference: when it is null
 * the backing field is used, and otherwise the value is read with realm_get_value or written with
 * realm_set_value. Writes go through a shared primary-key guard and a tracking allocator, and that
 * allocator is freed after each native set.
 */
class MmsPartRealm() : RealmObject, RealmObjectInternal {
    companion object : RealmObjectCompanion {
        /**
         * This is the schema name "MmsPart", not the Kotlin class name, and it must match the name
         * passed to ClassInfo in io_realm_kotlin_schema so that the metadata and the table agree.
         */
        override val io_realm_kotlin_className: String = "MmsPart"
        /**
         * Maps each schema property name to its Kotlin property reference, so generic code can
         * read any of the six properties by name; the unchecked casts widen the receiver type to
         * BaseRealmObject.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", MmsPartRealm::id as KProperty1<BaseRealmObject, Any?>),
            Pair("messageId", MmsPartRealm::messageId as KProperty1<BaseRealmObject, Any?>),
            Pair("type", MmsPartRealm::type as KProperty1<BaseRealmObject, Any?>),
            Pair("seq", MmsPartRealm::seq as KProperty1<BaseRealmObject, Any?>),
            Pair("name", MmsPartRealm::name as KProperty1<BaseRealmObject, Any?>),
            Pair("text", MmsPartRealm::text as KProperty1<BaseRealmObject, Any?>)
        )
        /**
         * The concrete class that io_realm_kotlin_newInstance produces, exposed so the library can
         * tie this companion back to MmsPartRealm.
         */
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = MmsPartRealm::class
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD
        /**
         * id is the primary key; once the object is managed, every setter rejects a write whose
         * property key equals this key.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = MmsPartRealm::id

        /**
         * Returns a fresh instance with a null object reference, so it starts unmanaged and holds
         * its values in backing fields until the library attaches a reference.
         */
        override fun io_realm_kotlin_newInstance(): Any = MmsPartRealm()

        /**
         * This getter and the four after it simply return the companion's io_realm_kotlin_ values,
         * giving callers plain names for the same metadata.
         */
        fun getFields() = io_realm_kotlin_fields

        fun getPrimaryKey() = io_realm_kotlin_primaryKey

        fun getRealmClass() = io_realm_kotlin_class

        fun getClassName() = io_realm_kotlin_className

        fun getClassKind() = io_realm_kotlin_classKind

        /**
         * Builds the native schema description for "MmsPart" from one ClassInfo and six property
         * infos, listed in the same order as the field map.
         */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val flags = ClassFlags.RLM_CLASS_NORMAL
            // No real class key is assigned in this method; it passes INVALID_CLASS_KEY.
            val classKey = INVALID_CLASS_KEY
            // Names "id" as the primary key column; 6L matches the six createPropertyInfo entries
            // below and must change if a property is added or removed.
            val classInfo = ClassInfo("MmsPart", "id", 6L, 0L, classKey, flags)

            // arguments after the link target: nullable, primary key, indexed
            val properties = arrayOf(
                createPropertyInfo(
                    "id",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    true,
                    false,
                    false
                ),
                createPropertyInfo(
                    "messageId",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    true,
                    false
                ),
                createPropertyInfo(
                    "type",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "seq",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "name",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    true,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "text",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    true,
                    false,
                    false,
                    false
                )
            )

            // Pairs the class info with the properties in their declared order; by the flags
            // above, id is the primary key, messageId is indexed, and only name and text are
            // nullable.
            return RealmClassImpl(
                classInfo,
                properties.asList()
            )
        }
    }

    /**
     * Null means the object is unmanaged and every accessor falls back to its backing field; once
     * this is set, all reads and writes go to the native row and the backing fields are no longer
     * consulted.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Primary key, stored as a native INT; the default 0 applies only while the object is
     * unmanaged.
     */
    var id: Long = 0
        get() {
            // Unmanaged objects return the backing field without touching native code.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            // Resolves the column key for "id" from the reference's schema metadata by its schema
            // name.
            val propertyKey = objectReference.propertyInfoOrThrow("id").key
            // Allocates the realm_value_t that realm_get_value fills in with the column's value
            // and its type tag.
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            // A value tagged RLM_TYPE_NULL becomes Kotlin null; any other tag is read as an
            // integer below.
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) result.integer else null
            // The schema marks id as not nullable, so a null is not expected here; if one did
            // arrive, the !! would throw NullPointerException.
            return longValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Boxed to Any? so the shared type dispatch below can test it; a Long falls
                // through to longTransport.
                val boxed: Any? = value
                // Validity is checked before the key lookup and the native write, so an invalid
                // object fails here first.
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("id").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                // Because id is the primary key, this branch always fires for id on a managed
                // object: assigning id = 5 throws "Cannot update primary key property
                // 'MmsPart.id'" (the class part comes from objectReference.className).
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                // The tracking allocator keeps the transport memory alive until free() runs after
                // realm_set_value.
                val allocator = JvmMemTrackingAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringTransport(boxed).value
                    is ByteArray -> allocator.byteArrayTransport(boxed).value
                    else -> allocator.longTransport(boxed as Long?).value
                }
                // Unwraps the raw native object pointer that realmc expects.
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    /**
     * Same read and write path as id, but messageId is not the primary key, so managed writes pass
     * the guard; the schema marks it indexed.
     */
    var messageId: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = objectReference.propertyInfoOrThrow("messageId").key
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) result.integer else null
            // Like id, this column is declared non-nullable, so the !! expects a value.
            return longValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // A Long value, so the dispatch below always uses longTransport.
                val boxed: Any? = value
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("messageId").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringTransport(boxed).value
                    is ByteArray -> allocator.byteArrayTransport(boxed).value
                    else -> allocator.longTransport(boxed as Long?).value
                }
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    /**
     * Non-nullable string column; "" is only the unmanaged default.
     */
    var type: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = objectReference.propertyInfoOrThrow("type").key
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val stringValue: String? = if (result != null) result.string else null
            // The schema declares type non-nullable, so a stored value is expected and the !!
            // assumes one.
            return stringValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("type").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // Since the value is a non-null String, it goes straight to stringTransport
                // without the generic dispatch used by the Long properties.
                val transport = allocator.stringTransport(value).value
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    /**
     * Stored natively as a 64-bit INT but exposed as Int; -1 is only the unmanaged default.
     */
    var seq: Int = -1
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = objectReference.propertyInfoOrThrow("seq").key
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) result.integer else null
            // toInt keeps the low 32 bits, so a stored 4294967297 reads back as 1; values written
            // through this setter always fit, because they start as Int.
            return longValue!!.toInt()
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Widened to Long so the dispatch below takes the longTransport branch, matching
                // the INT column type.
                val boxed: Any? = value.toLong()
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("seq").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringTransport(boxed).value
                    is ByteArray -> allocator.byteArrayTransport(boxed).value
                    else -> allocator.longTransport(boxed as Long?).value
                }
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    /**
     * Nullable string column; null is a valid stored value here.
     */
    var name: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = objectReference.propertyInfoOrThrow("name").key
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            // Unlike type, a null tag here returns null instead of throwing.
            return if (result != null) result.string else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("name").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // Null is sent as an explicit null transport, so assigning null clears the stored
                // value rather than skipping the write.
                val transport = if (value == null) allocator.nullTransport().value else allocator.stringTransport(value).value
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    /**
     * Nullable string column with the same read and write path as name.
     */
    var text: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = objectReference.propertyInfoOrThrow("text").key
            val value = JvmMemAllocator.allocRealmValueT()
            val nativePointer = (pointer as LongPointerWrapper).ptr
            realmc.realm_get_value(nativePointer, propertyKey.key, value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            // Returns null when the native value is tagged RLM_TYPE_NULL.
            return if (result != null) result.string else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = objectReference.propertyInfoOrThrow("text").key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) primaryKeyProperty.key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$propertyName\'"
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // As with name, null is written through nullTransport and any other value through
                // stringTransport.
                val transport = if (value == null) allocator.nullTransport().value else allocator.stringTransport(value).value
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                realmc.realm_set_value(nativePointer, propertyKey.key, transport, false)
                allocator.free()
            }
        }

    private var messages: RealmResults<Message>? = null

    override fun toString(): String {
        // Delegates to RealmObjectHelper, which formats the object through the Realm object
        // machinery instead of the backing fields.
        return RealmObjectHelper.realmToString(this)
    }

    override fun hashCode(): Int {
        // Delegates to RealmObjectHelper so the hash follows the same identity that equals
        // compares.
        return RealmObjectHelper.realmHashCode(this)
    }

    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, even when no version check could apply.
        if (this === other) return true
        // Only objects of exactly the same runtime class can compare equal; subclasses and other
        // Realm types return false.
        if (other != null && javaClass == other.javaClass) {
            other as BaseRealmObject

            // The other object must be valid and at the same version as this one, so the same row
            // read from two different versions compares unequal.
            if (other.isValid() && this.version() == other.version()) {
                // Within one version, equality comes down to the Realm object identifier, not to
                // the property values.
                return this.getIdentifier() == other.getIdentifier()
            }
        }
        return false
    }
}
