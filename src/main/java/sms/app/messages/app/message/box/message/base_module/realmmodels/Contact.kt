/*
 * Defines the stored Contact record for the Realm database and the companion that describes it to
 * Realm: class name, primary key lookupKey, a name-to-property map and a six-property schema, plus
 * a factory for blank instances. Every property getter and setter branches on
 * io_realm_kotlin_objectReference, so one object can be filled in as a plain value first and be
 * backed by stored data later. Managed reads fetch a native value by the property's key and
 * convert it. Managed writes of the scalar properties check validity, refuse changes to the
 * primary key, encode the value with a tracking allocator, store it and then free the allocator.
 * The numbers list is replaced as a whole on assignment, and equality is based on object identity
 * and Realm version rather than on field values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.version
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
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
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

// Unmanaged instances keep their values in the backing fields; managed ones read and write the native object.
open class Contact : RealmObject, RealmObjectInternal {
    /**
     * Realm reads this companion to learn the class's name, fields, primary key and kind, and to
     * create instances; it holds no per-object state.
     */
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = Contact::class
        override val io_realm_kotlin_className: String = "Contact"
        /**
         * Keys are the stored property names and must match the names given to createPropertyInfo
         * and propertyInfoOrThrow. The unchecked casts let all six property references share one
         * map type.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("lookupKey", Contact::lookupKey as KProperty1<BaseRealmObject, Any?>),
            Pair("numbers", Contact::numbers as KProperty1<BaseRealmObject, Any?>),
            Pair("name", Contact::name as KProperty1<BaseRealmObject, Any?>),
            Pair("photoUri", Contact::photoUri as KProperty1<BaseRealmObject, Any?>),
            Pair("starred", Contact::starred as KProperty1<BaseRealmObject, Any?>),
            Pair("lastUpdate", Contact::lastUpdate as KProperty1<BaseRealmObject, Any?>)
        )
        /**
         * Points at lookupKey, matching the primary key name passed to ClassInfo in
         * io_realm_kotlin_schema. Managed setters compare against the metadata's primary key to
         * reject writes to it.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = Contact::lookupKey
        /**
         * STANDARD marks a top-level class, as opposed to EMBEDDED, which the numbers accessors
         * test for on PhoneNumber's companion.
         */
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * This getter and the other get* helpers only return the companion's overrides and add no
         * logic.
         */
        fun getFields(): Map<String, KProperty1<BaseRealmObject, Any?>> {
            return io_realm_kotlin_fields
        }

        fun getClassInfo(): KClass<out TypedRealmObject> {
            return io_realm_kotlin_class
        }

        fun getClassKind(): RealmClassKind {
            return io_realm_kotlin_classKind
        }

        /**
         * Returns a fresh unmanaged Contact with the field defaults: empty lookupKey and name, an
         * empty numbers list, null photoUri, starred false and lastUpdate 0.
         */
        override fun io_realm_kotlin_newInstance(): Any {
            return Contact()
        }

        /**
         * Builds the native schema description from a class header plus one entry per property.
         * The names, types and order here must stay in step with io_realm_kotlin_fields and with
         * the keys the accessors look up.
         */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val flags = ClassFlags.RLM_CLASS_NORMAL
            val defaultKey = INVALID_CLASS_KEY
            // The arguments are the class name, the primary key name, 6 properties and 0 computed
            // properties. The 6 must equal the number of entries filled in below.
            val classInfo = ClassInfo(
                "Contact",
                "lookupKey",
                6L,
                0L,
                defaultKey,
                flags
            )
            // Each slot is filled exactly once. requireNoNulls at the end throws
            // IllegalArgumentException if any index were left empty, so adding a property means
            // growing this array, the count in ClassInfo and io_realm_kotlin_fields together.
            val properties = arrayOfNulls<PropertyInfo>(6)
            // lookupKey is a non-null string and is the only property whose second boolean flag,
            // the primary-key flag, is true.
            properties[0] =
                createPropertyInfo(
                    "lookupKey",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    true,
                    false,
                    false
                )
            // numbers is a list of links to objects, so PhoneNumber's class is passed as the link
            // target. It is the only entry that passes a class here.
            properties[1] =
                createPropertyInfo(
                    "numbers",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    PhoneNumber::class,
                    "",
                    false,
                    false,
                    false,
                    false
                )
            properties[2] =
                createPropertyInfo(
                    "name",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                )
            // photoUri is the only property whose first boolean flag, the nullable flag, is true,
            // matching its String? type. The other getters depend on non-null storage and end in
            // !!.
            properties[3] =
                createPropertyInfo(
                    "photoUri",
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
            // Stored as Realm's boolean type. The starred getter reads the native _boolean field,
            // and its setter ends in booleanTransport.
            properties[4] =
                createPropertyInfo(
                    "starred",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                )
            // Stored as Realm's integer type. The getter reads it back through the integer field,
            // and the setter writes it with longTransport.
            properties[5] =
                createPropertyInfo(
                    "lastUpdate",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    false,
                    false
                )
            return RealmClassImpl(classInfo, properties.requireNoNulls().asList())
        }

        fun getPrimaryKey(): KMutableProperty1<*, *>? {
            return io_realm_kotlin_primaryKey
        }

        fun getClassName(): String {
            return io_realm_kotlin_className
        }
    }

    /**
     * Each getter and setter reads this once into a local and branches on it. Once it is non-null,
     * the backing fields are neither read nor written.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * This is the primary key, so it must be chosen before the object is stored. On a managed
     * instance the setter below always reaches the primary-key check and throws.
     */
    var lookupKey: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // realm_get_value copies the stored value, looked up by the property's key, into a
                // freshly allocated native value struct.
                val pointer = objectReference.objectPointer
                val key = objectReference.propertyInfoOrThrow("lookupKey").key.key
                val realmValue = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_get_value(ptr, key, realmValue)
                // A stored null becomes Kotlin null, and the !! below would then throw
                // NullPointerException. This property relies on the schema never storing null
                // here.
                val storedValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) storedValue.string else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // checkValid throws if the object is no longer valid, before any key lookup or
                // write is attempted.
                objectReference.checkValid()
                val key = objectReference.propertyInfoOrThrow("lookupKey").key.key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                // A primary key is built only when the class has one. For classes without a
                // primary key, the check below is skipped.
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey(primaryKeyProperty.key.key)
                } else {
                    null
                }
                // For lookupKey this comparison always matches, because it is the primary key. A
                // managed lookupKey therefore can never be changed through this setter.
                if (primaryKey != null && key == primaryKey.key) {
                    val primaryKeyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$primaryKeyName\'"
                    )
                }
                // The tracking allocator keeps the encoded string's native memory alive until
                // free() is called after the write.
                val encoder = JvmMemTrackingAllocator()
                val realmValue = encoder.stringTransport(value).value
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_set_value(ptr, key, realmValue, false)
                encoder.free()
            }
        }

    /**
     * Each unmanaged instance gets its own empty list. For managed instances this field is
     * ignored, and every read fetches the list from the native object.
     */
    var numbers: RealmList<PhoneNumber> = realmListOf<PhoneNumber>()
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // Picks how list elements are handled. A class without a Realm companion is
                // PRIMITIVE, or REALM_ANY for RealmAny. An embedded class is EMBEDDED_OBJECT, and
                // any other Realm class is REALM_OBJECT. PhoneNumber's kind is decided from its
                // companion at run time.
                val elementClass = PhoneNumber::class
                val companion = realmObjectCompanionOrNull(elementClass)
                val fieldKind = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                        CollectionOperatorType.EMBEDDED_OBJECT
                    } else {
                        CollectionOperatorType.REALM_OBJECT
                    }
                }
                // The list returned is managed and bound to this object's numbers property, not to
                // the backing field.
                RealmObjectHelper.getListByKey<PhoneNumber>(
                    objectReference,
                    objectReference.propertyInfoOrThrow("numbers"),
                    elementClass,
                    fieldKind,
                    false,
                    false
                )
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // With ALL, an inserted object whose primary key already exists updates the stored
                // object instead of failing.
                val updatePolicy = UpdatePolicy.ALL
                // Maps each source object to its managed copy during this one assignment. A new
                // cache is made per call, so nothing carries over between assignments.
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                val elementClass = PhoneNumber::class
                val companion = realmObjectCompanionOrNull(elementClass)
                val fieldKind = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                        CollectionOperatorType.EMBEDDED_OBJECT
                    } else {
                        CollectionOperatorType.REALM_OBJECT
                    }
                }
                // Fetched the same way as in the getter, so the writes below go to the stored list
                // itself.
                val managedList = RealmObjectHelper.getListByKey<PhoneNumber>(
                    objectReference,
                    objectReference.propertyInfoOrThrow("numbers"),
                    elementClass,
                    fieldKind,
                    false,
                    false
                )
                // Assigning the list that is already stored is a no-op
                if (value is ManagedRealmList<*>) {
                    // Without this early return, clear() below would empty the very list that
                    // value refers to, and insertAll would then copy nothing. realm_equals
                    // compares the two native list handles, not their elements.
                    val ownPointer = managedList.nativePointer
                    val otherPointer = value.nativePointer
                    val ownPtr = (ownPointer as LongPointerWrapper<*>).ptr
                    val otherPtr = (otherPointer as LongPointerWrapper<*>).ptr
                    if (realmc.realm_equals(ownPtr, otherPtr)) {
                        return
                    }
                }
                // Replacement is clear-then-append. After clear() the size is 0, so insertAll at
                // managedList.size places value's elements from index 0 in their original order.
                // An empty value leaves the stored list empty.
                managedList.clear()
                // Elements are copied with UpdatePolicy.ALL, and the cache is shared across the
                // whole insert so an object that appears more than once in value is copied once.
                managedList.operator.insertAll(managedList.size, value, updatePolicy, cache)
            }
        }

    /**
     * Uses the same read and write path as lookupKey. Since name is not the primary key, the
     * managed setter passes the primary-key check and writes.
     */
    var name: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = objectReference.propertyInfoOrThrow("name").key.key
                val realmValue = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_get_value(ptr, key, realmValue)
                // The schema declares name as non-nullable, so a stored null would make the !!
                // below throw NullPointerException.
                val storedValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) storedValue.string else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val key = objectReference.propertyInfoOrThrow("name").key.key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey(primaryKeyProperty.key.key)
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val primaryKeyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$primaryKeyName\'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val realmValue = encoder.stringTransport(value).value
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_set_value(ptr, key, realmValue, false)
                encoder.free()
            }
        }

    /**
     * This is the only nullable property. A stored null is returned as null rather than causing a
     * failure, and assigning null stores null.
     */
    var photoUri: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = objectReference.propertyInfoOrThrow("photoUri").key.key
                val realmValue = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_get_value(ptr, key, realmValue)
                val storedValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // There is no !! here, so a stored null reaches the caller as null.
                if (storedValue != null) storedValue.string else null
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val key = objectReference.propertyInfoOrThrow("photoUri").key.key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey(primaryKeyProperty.key.key)
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val primaryKeyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$primaryKeyName\'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                // Null is encoded with nullTransport because stringTransport needs an actual
                // string. Both branches then write to the same key.
                if (value == null) {
                    val realmValue = encoder.nullTransport().value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else {
                    val realmValue = encoder.stringTransport(value).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                }
                encoder.free()
            }
        }

    /**
     * On a managed instance the value is read through the native boolean field, and a stored null
     * would throw at the !!.
     */
    var starred: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = objectReference.propertyInfoOrThrow("starred").key.key
                val realmValue = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_get_value(ptr, key, realmValue)
                val storedValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) storedValue._boolean else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = objectReference.propertyInfoOrThrow("starred").key.key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey(primaryKeyProperty.key.key)
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val primaryKeyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$primaryKeyName\'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                if (boxedValue is String) {
                    val realmValue = encoder.stringTransport(boxedValue).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else if (boxedValue is ByteArray) {
                    val realmValue = encoder.byteArrayTransport(boxedValue).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else if (boxedValue is Long) {
                    val realmValue = encoder.longTransport(boxedValue).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else {
                    // The Boolean is encoded with booleanTransport, matching the BOOL type
                    // declared for starred in the schema.
                    val realmValue = encoder.booleanTransport(value).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                }
                encoder.free()
            }
        }

    /**
     * Defaults to 0 on unmanaged instances. Managed reads take the native integer field, so any
     * Long, including 0 or a negative value, is returned as it was written.
     */
    var lastUpdate: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = objectReference.propertyInfoOrThrow("lastUpdate").key.key
                val realmValue = JvmMemAllocator.allocRealmValueT()
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                realmc.realm_get_value(ptr, key, realmValue)
                val storedValue = when (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) storedValue.integer else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = objectReference.propertyInfoOrThrow("lastUpdate").key.key
                val metadata = objectReference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey(primaryKeyProperty.key.key)
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val primaryKeyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property \'${objectReference.className}.$primaryKeyName\'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                if (boxedValue is String) {
                    val realmValue = encoder.stringTransport(boxedValue).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else if (boxedValue is ByteArray) {
                    val realmValue = encoder.byteArrayTransport(boxedValue).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                } else {
                    // The Long is encoded with longTransport, matching the INT type declared for
                    // lastUpdate in the schema.
                    val realmValue = encoder.longTransport(value).value
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    realmc.realm_set_value(ptr, key, realmValue, false)
                }
                encoder.free()
            }
        }

    /**
     * Two distinct instances are equal only when they have the same class, the other is still
     * valid, and both share the stored object's identifier and Realm version. Field values are
     * never compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, an instance of a subclass of this open class never equals
        // a plain Contact, even when both refer to the same stored object.
        if (other == null || this.javaClass != other.javaClass) return false
        val realmObject = other as BaseRealmObject
        // An invalid object, such as a deleted one or one from a closed Realm, is never equal to
        // anything other than itself.
        if (!realmObject.isValid()) return false
        if (this.getIdentifier() != realmObject.getIdentifier()) return false
        // The same stored object taken from two different versions of the Realm is not equal, so
        // objects read before and after a write compare unequal.
        return this.version() == realmObject.version()
    }

    /**
     * Hashing is left to RealmObjectHelper, which receives the whole object. Since equals compares
     * identifier and version, any change here must keep equal objects hashing alike.
     */
    override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }

    /**
     * The text form is also built by RealmObjectHelper from the object, rather than by listing the
     * fields here.
     */
    override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }
}
