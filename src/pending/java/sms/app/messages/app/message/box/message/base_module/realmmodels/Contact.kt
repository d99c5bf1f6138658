@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import sms.app.messages.app.message.box.message.me.interop.BooleanValueReader
import sms.app.messages.app.message.box.message.me.interop.ClassFlags
import sms.app.messages.app.message.box.message.me.interop.ClassMetadata
import sms.app.messages.app.message.box.message.me.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.DefaultKeyValue
import sms.app.messages.app.message.box.message.me.interop.NativeConstants
import sms.app.messages.app.message.box.message.me.interop.PropertyKey
import sms.app.messages.app.message.box.message.me.interop.PropertyKind
import sms.app.messages.app.message.box.message.me.interop.RealmPropertyType
import sms.app.messages.app.message.box.message.me.interop.RealmValueEncoder
import sms.app.messages.app.message.box.message.me.interop.RealmValueType
import sms.app.messages.app.message.box.message.me.metadata.ClassEntry
import sms.app.messages.app.message.box.message.me.metadata.GroupedMessages
import sms.app.messages.app.message.box.message.me.metadata.PropertyEntry
import sms.app.messages.app.message.box.message.me.policy.CopyPolicy
import sms.app.messages.app.message.box.message.me.realminternal.ManagedRealmList
import sms.app.messages.app.message.box.message.me.realminternal.RealmFieldKind
import sms.app.messages.app.message.box.message.me.realminternal.RealmModelCompanion
import sms.app.messages.app.message.box.message.me.realminternal.RealmObjectAccessor
import sms.app.messages.app.message.box.message.me.realminternal.RealmObjectHelper
import sms.app.messages.app.message.box.message.me.realminternal.RealmObjectReference
import sms.app.messages.app.message.box.message.me.realmutil.ResultUtils
import sms.app.messages.app.message.box.message.me.schema.ClassKind
import sms.app.messages.app.message.box.message.me.support.RealmSupport
import sms.app.messages.app.message.box.message.me.types.MixedValue
import sms.app.messages.app.message.box.message.me.types.RealmAnyMarker
import sms.app.messages.app.message.box.message.me.types.RealmItemList
import sms.app.messages.app.message.box.message.me.types.RealmMessageModel
import sms.app.messages.app.message.box.message.me.utils.AppUtils

// Unmanaged instances keep their values in the backing fields; managed ones read and write the native object.
open class Contact : RealmAnyMarker, RealmObjectAccessor {
    companion object : RealmModelCompanion {
        private var io_realm_kotlin_class: KClass<*> = Contact::class
        private var io_realm_kotlin_className: String = "Contact"
        /**
         * Maps each persisted property name to its Kotlin type and accessor; the keys must match
         * the names used in getSchema and in the propertyInfoOrThrow lookups below.
         */
        private var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<Contact, *>>> = mapOf(
            Pair(
                "lookupKey",
                Pair(String::class, Contact::lookupKey)
            ),
            Pair(
                "numbers",
                Pair(PhoneNumber::class, Contact::numbers)
            ),
            Pair(
                "name",
                Pair(String::class, Contact::name)
            ),
            Pair(
                "photoUri",
                Pair(String::class, Contact::photoUri)
            ),
            Pair(
                "starred",
                Pair(Boolean::class, Contact::starred)
            ),
            Pair(
                "lastUpdate",
                Pair(Long::class, Contact::lastUpdate)
            )
        )
        /**
         * The primary key accessor points at lookupKey, matching the primary key name given in
         * getSchema.
         */
        private var io_realm_kotlin_primaryKey: KMutableProperty1<*, *> = Contact::lookupKey
        private var io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        override fun getFields(): Map<String, Pair<KClass<*>, KProperty1<Contact, *>>> {
            return io_realm_kotlin_fields
        }

        override fun getClassInfo(): KClass<*> {
            return io_realm_kotlin_class
        }

        override fun getClassKind(): ClassKind {
            return io_realm_kotlin_classKind
        }

        /**
         * Returns a new unmanaged instance with the default values declared on the properties.
         */
        override fun createInstance(): Any {
            return Contact()
        }

        /**
         * The schema lists six properties with lookupKey as the primary key; the count passed to
         * ClassMetadata must match the size of the properties array.
         */
        override fun getSchema(): GroupedMessages {
            val flags = ClassFlags.getFlags()
            val defaultKey = DefaultKeyValue.getDefaultKey()
            val classInfo = ClassMetadata(
                "Contact",
                "lookupKey",
                6L,
                0L,
                defaultKey,
                flags
            )
            // Property order here follows the field map; each createProperty call carries name,
            // kind, collection type, linked class, then three flags, where photoUri is the only
            // one with the first flag set and lookupKey the only one with the second.
            val properties = arrayOfNulls<RealmPropertyType>(6)
            properties[0] =
                ResultUtils.createProperty(
                    "lookupKey",
                    PropertyKind.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true,
                    false
                )
            // numbers is a list of PhoneNumber links, so the linked class is given and the
            // collection type is a list rather than none.
            properties[1] =
                ResultUtils.createProperty(
                    "numbers",
                    PropertyKind.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    PhoneNumber::class,
                    false,
                    false,
                    false
                )
            properties[2] =
                ResultUtils.createProperty(
                    "name",
                    PropertyKind.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                )
            properties[3] =
                ResultUtils.createProperty(
                    "photoUri",
                    PropertyKind.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false,
                    false
                )
            properties[4] =
                ResultUtils.createProperty(
                    "starred",
                    PropertyKind.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                )
            properties[5] =
                ResultUtils.createProperty(
                    "lastUpdate",
                    PropertyKind.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                )
            return GroupedMessages(classInfo, RealmSupport.asList(properties))
        }

        override fun getPrimaryKey(): KMutableProperty1<*, *> {
            return io_realm_kotlin_primaryKey
        }

        override fun getClassName(): String {
            return io_realm_kotlin_className
        }
    }

    /**
     * Null while the instance is unmanaged; once set, every property accessor reads and writes
     * through it instead of the backing field.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference? = null

    var lookupKey: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = (objectReference.propertyInfoOrThrow("lookupKey") as PropertyEntry).key
                val realmValue = AppUtils.newValueStruct(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_get_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue)
                val storedValue = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) AppUtils.readString(storedValue, "getString(...)") else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // checkValid runs before the property key is looked up, so a write to a deleted or
                // closed object fails before anything is encoded.
                objectReference.checkValid()
                val key = (objectReference.propertyInfoOrThrow("lookupKey") as PropertyEntry).key
                val metadata = objectReference.metadata as ClassEntry
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyEntry).key)
                } else {
                    null
                }
                // The primary key of a managed object cannot change, so writing lookupKey on a
                // managed instance always throws here; an unmanaged instance takes the value from
                // the earlier branch before any check.
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val primaryKeyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyEntry).name
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyPath(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val encoder = RealmValueEncoder()
                val realmValue = encoder.encodeString(value)
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                // The encoder owns the native value memory it allocated for this write and is
                // released after realm_set_value.
                encoder.release()
            }
        }

    /**
     * Unmanaged instances start with an empty list of their own; a managed instance ignores this
     * field and builds a list view over the native object on every read.
     */
    var numbers: RealmItemList<PhoneNumber> = ResultUtils.realmListOf<PhoneNumber>()
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                // The element kind comes from the element class's companion: no companion means a
                // primitive or MixedValue list, an EMBEDDED companion means embedded objects, any
                // other companion means linked objects.
                val elementClass = PhoneNumber::class
                val companion = ResultUtils.companionOf(elementClass)
                val fieldKind = if (companion == null) {
                    if (elementClass == MixedValue::class) RealmFieldKind.REALM_ANY else RealmFieldKind.PRIMITIVE
                } else {
                    if (companion.getClassKind() == ClassKind.EMBEDDED) {
                        RealmFieldKind.EMBEDDED_OBJECT
                    } else {
                        RealmFieldKind.REALM_OBJECT
                    }
                }
                // Each read returns a fresh managed list bound to the same native property, so
                // changes made through it go straight to storage.
                RealmObjectHelper.createManagedList(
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
                val updatePolicy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any, Any>()
                val elementClass = PhoneNumber::class
                val companion = ResultUtils.companionOf(elementClass)
                val fieldKind = if (companion == null) {
                    if (elementClass == MixedValue::class) RealmFieldKind.REALM_ANY else RealmFieldKind.PRIMITIVE
                } else {
                    if (companion.getClassKind() == ClassKind.EMBEDDED) {
                        RealmFieldKind.EMBEDDED_OBJECT
                    } else {
                        RealmFieldKind.REALM_OBJECT
                    }
                }
                val managedList = RealmObjectHelper.createManagedList(
                    objectReference,
                    objectReference.propertyInfoOrThrow("numbers"),
                    elementClass,
                    fieldKind,
                    false,
                    false
                )
                // Assigning the list that is already stored is a no-op
                if (value is ManagedRealmList<*>) {
                    val ownPointer = managedList.nativePointer
                    val otherPointer = value.nativePointer
                    val ownPtr = (ownPointer as LongPointerWrapper<*>).ptr
                    val otherPtr = (otherPointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    if (realmcJNI.realm_equals(ownPtr, otherPtr)) {
                        return
                    }
                }
                // The stored list is cleared before the new elements go in, so assignment replaces
                // the contents rather than appending; with an empty value the stored list ends up
                // empty.
                managedList.clear()
                // Elements are copied with CopyPolicy.ALL, and the cache is shared across the
                // whole insert so an object that appears more than once in value is copied once.
                managedList.operator.insertAll(managedList.size, value, updatePolicy, cache)
            }
        }

    var name: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = (objectReference.propertyInfoOrThrow("name") as PropertyEntry).key
                val realmValue = AppUtils.newValueStruct(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_get_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue)
                val storedValue = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) AppUtils.readString(storedValue, "getString(...)") else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val key = (objectReference.propertyInfoOrThrow("name") as PropertyEntry).key
                val metadata = objectReference.metadata as ClassEntry
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyEntry).key)
                } else {
                    null
                }
                // The same primary key guard runs for every scalar property; it throws only when
                // the written property's key matches the class's primary key, which for this class
                // is lookupKey.
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val primaryKeyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyEntry).name
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyPath(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val encoder = RealmValueEncoder()
                val realmValue = encoder.encodeString(value)
                val pointer = objectReference.objectPointer
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                encoder.release()
            }
        }

    var photoUri: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = (objectReference.propertyInfoOrThrow("photoUri") as PropertyEntry).key
                val realmValue = AppUtils.newValueStruct(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_get_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue)
                val storedValue = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                // photoUri is the only nullable scalar, so a stored null is returned as null here
                // with no assertion.
                if (storedValue != null) AppUtils.readString(storedValue, "getString(...)") else null
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val key = (objectReference.propertyInfoOrThrow("photoUri") as PropertyEntry).key
                val metadata = objectReference.metadata as ClassEntry
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyEntry).key)
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val primaryKeyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyEntry).name
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyPath(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val encoder = RealmValueEncoder()
                // A null photoUri is written as an explicit native null, matching the nullable
                // flag in its schema entry.
                if (value == null) {
                    val realmValue = encoder.encodeNull()
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else {
                    val realmValue = encoder.encodeString(value)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                }
                // Release runs after either branch, so the null and string encodings are both
                // freed.
                encoder.release()
            }
        }

    var starred: Boolean = false
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = (objectReference.propertyInfoOrThrow("starred") as PropertyEntry).key
                val realmValue = AppUtils.newValueStruct(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_get_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue)
                val storedValue = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) BooleanValueReader(storedValue).unwrap().boolean else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Boxing to Any lets the type checks below compile against a Boolean value.
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = (objectReference.propertyInfoOrThrow("starred") as PropertyEntry).key
                val metadata = objectReference.metadata as ClassEntry
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyEntry).key)
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val primaryKeyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyEntry).name
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyPath(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val encoder = RealmValueEncoder()
                // A Boolean boxes only as Boolean, so the String, ByteArray and Long branches
                // never run and the value is always written with encodeBoolean; the chain keeps
                // the same shape as the other typed setters.
                if (boxedValue is String) {
                    val realmValue = encoder.encodeString(boxedValue)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else if (boxedValue is ByteArray) {
                    val realmValue = encoder.encodeBytes(boxedValue)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else if (boxedValue is Long) {
                    val realmValue = encoder.encodeLong(boxedValue)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else {
                    val realmValue = encoder.encodeBoolean(value)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                }
                encoder.release()
            }
        }

    var lastUpdate: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference
            return if (objectReference == null) {
                field
            } else {
                val pointer = objectReference.objectPointer
                val key = (objectReference.propertyInfoOrThrow("lastUpdate") as PropertyEntry).key
                val realmValue = AppUtils.newValueStruct(pointer, "obj")
                val ptr = (pointer as LongPointerWrapper<*>).ptr
                NativeConstants.initMarker
                realmcJNI.realm_get_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue)
                val storedValue = when (realmValue.type == RealmValueType.RLM_TYPE_NULL.nativeValue) {
                    true -> null
                    false -> realmValue
                }
                (if (storedValue != null) AppUtils.readLong(storedValue) else null)!!
            }
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxedValue: Any = value
                objectReference.checkValid()
                val key = (objectReference.propertyInfoOrThrow("lastUpdate") as PropertyEntry).key
                val metadata = objectReference.metadata as ClassEntry
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyEntry).key)
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val primaryKeyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyEntry).name
                    throw IllegalArgumentException(
                        AppUtils.buildPropertyPath(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val encoder = RealmValueEncoder()
                // A Long boxes only as Long, so the String and ByteArray branches never run and
                // every managed write goes through encodeLong.
                if (boxedValue is String) {
                    val realmValue = encoder.encodeString(boxedValue)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else if (boxedValue is ByteArray) {
                    val realmValue = encoder.encodeBytes(boxedValue)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                } else {
                    val realmValue = encoder.encodeLong(value)
                    val pointer = objectReference.objectPointer
                    val ptr = (pointer as LongPointerWrapper<*>).ptr
                    NativeConstants.initMarker
                    realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
                }
                encoder.release()
            }
        }

    /**
     * Two distinct instances are equal only when the other is a valid object of the same class
     * with the same object key and the same native object pointer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this.javaClass != other.javaClass) return false
        val realmObject = other as RealmMessageModel
        // An invalid other object is never equal to this one, even when it is the same class.
        if (!RealmSupport.isValidObject(realmObject)) return false
        if (RealmSupport.objectKeyOf(this) != RealmSupport.objectKeyOf(realmObject)) return false
        return RealmSupport.objectPointerOf(this) == RealmSupport.objectPointerOf(realmObject)
    }

    /**
     * The hash comes from the object helper, not from the property values, so changing a field
     * does not need to move the instance between hash buckets in the same way a value-based hash
     * would.
     */
    override fun hashCode(): Int {
        return RealmObjectHelper.objectHashCode(this)
    }

    override fun toString(): String {
        return RealmObjectHelper.objectToString(this)
    }
}
