// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import sms.app.messages.app.message.box.message.me.collection.MessageCollection
import sms.app.messages.app.message.box.message.me.common.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.interop.ClassFlags
import sms.app.messages.app.message.box.message.me.interop.ClassInfo
import sms.app.messages.app.message.box.message.me.interop.ClassKeys
import sms.app.messages.app.message.box.message.me.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.InteropBridge
import sms.app.messages.app.message.box.message.me.interop.PropertyType
import sms.app.messages.app.message.box.message.me.interop.ValueAllocator
import sms.app.messages.app.message.box.message.me.interop.ValueType
import sms.app.messages.app.message.box.message.me.kind.ModelKind
import sms.app.messages.app.message.box.message.me.managed.ManagedModel
import sms.app.messages.app.message.box.message.me.managed.ModelCompanion
import sms.app.messages.app.message.box.message.me.managed.ObjectFormatter
import sms.app.messages.app.message.box.message.me.managed.ObjectReference
import sms.app.messages.app.message.box.message.me.metadata.ClassMetadata
import sms.app.messages.app.message.box.message.me.metadata.ClassSchema
import sms.app.messages.app.message.box.message.me.metadata.MessageRecord
import sms.app.messages.app.message.box.message.me.model.BaseRealmModel
import sms.app.messages.app.message.box.message.me.model.RealmModel
import sms.app.messages.app.message.box.message.me.outline.InteropHelpers
import sms.app.messages.app.message.box.message.me.util.ResultUtils

class MmsPartRealm() : RealmModel, ManagedModel {
    companion object : ModelCompanion {
        private var io_realm_kotlin_className = "MmsPart"
        /**
         * Each entry maps a stored property name to its Kotlin type and accessor; names here must
         * match those given in createSchema.
         */
        private var io_realm_kotlin_fields = mapOf(
            Pair(
                "id", Pair(
                    Long::class,
                    MmsPartRealm::id
                )
            ),
            Pair(
                "messageId", Pair(
                    Long::class,
                    MmsPartRealm::messageId
                )
            ),
            Pair(
                "type", Pair(
                    String::class,
                    MmsPartRealm::type
                )
            ),
            Pair(
                "seq", Pair(
                    Int::class,
                    MmsPartRealm::seq
                )
            ),
            Pair(
                "name", Pair(
                    String::class,
                    MmsPartRealm::name
                )
            ),
            Pair(
                "text", Pair(
                    String::class,
                    MmsPartRealm::text
                )
            )
        )
        private var io_realm_kotlin_class = MmsPartRealm::class
        private var io_realm_kotlin_classKind = ModelKind.STANDARD
        /**
         * Must name the same property as the primary key passed in ClassInfo and flagged in
         * createSchema.
         */
        private var io_realm_kotlin_primaryKey = MmsPartRealm::id

        override fun newInstance(): Any = MmsPartRealm()

        override fun getFields() = io_realm_kotlin_fields

        override fun getPrimaryKey() = io_realm_kotlin_primaryKey

        override fun getRealmClass() = io_realm_kotlin_class

        override fun getClassName() = io_realm_kotlin_className

        override fun getClassKind() = io_realm_kotlin_classKind

        override fun createSchema(): ClassSchema {
            val flags = ClassFlags.defaultFlags()
            val classKey = ClassKeys.defaultKey()
            // The 6L matches the six properties built below; adding or removing a property must
            // keep this count and the field map in step.
            val classInfo = ClassInfo("MmsPart", "id", 6L, 0L, classKey, flags)

            // arguments after the link target: nullable, primary key, indexed
            val properties = arrayOf(
                ResultUtils.createProperty(
                    "id",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true,
                    false
                ),
                ResultUtils.createProperty(
                    "messageId",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    true
                ),
                ResultUtils.createProperty(
                    "type",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                ),
                ResultUtils.createProperty(
                    "seq",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                ),
                ResultUtils.createProperty(
                    "name",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false,
                    false
                ),
                ResultUtils.createProperty(
                    "text",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false,
                    false
                )
            )

            return ClassSchema(
                classInfo,
                properties.asList()
            )
        }
    }

    override var io_realm_kotlin_objectReference: ObjectReference? = null

    var id: Long = 0
        get() {
            // Unmanaged instances keep values in the backing field; only a managed instance reads
            // through the native object.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("id") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            // touches the interop bridge before the native call
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) InteropHelpers.readLong(result) else null
            // The schema declares id as not nullable, so a null native value here means the record
            // does not match the schema; the !! turns that into a NullPointerException rather than
            // returning a default.
            return longValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            // Without an object reference the write only touches the backing field and nothing
            // reaches storage.
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any? = value
                // Validity is checked before any key lookup or native call, so writes to a deleted
                // or closed object fail here instead of inside native code.
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("id") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                // Once the object is managed, its primary key cannot change, so writing id on a
                // managed object always throws here; id can only be set before the object is
                // managed.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                // The allocator owns the native memory behind the transport value; free runs only
                // after realm_set_value returns, so the value stays alive during the call. If the
                // native call throws, free is skipped.
                val allocator = ValueAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringValue(boxed)
                    is ByteArray -> allocator.bytesValue(boxed)
                    else -> allocator.longValue(boxed as Long?)
                }
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                // Freeing before realm_set_value would hand the native side released memory.
                allocator.free()
            }
        }

    var messageId: Long = 0
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("messageId") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) InteropHelpers.readLong(result) else null
            return longValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val boxed: Any? = value
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("messageId") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                val allocator = ValueAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringValue(boxed)
                    is ByteArray -> allocator.bytesValue(boxed)
                    else -> allocator.longValue(boxed as Long?)
                }
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var type: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("type") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val stringValue: String? = if (result != null) InteropHelpers.readString(result, "getString(...)") else null
            // type is declared not nullable in the schema, so a native null here fails with a
            // NullPointerException rather than returning the empty default.
            return stringValue!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("type") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                val allocator = ValueAllocator()
                val transport = allocator.stringValue(value)
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    /**
     * -1 is only the value of an unmanaged instance that never had seq set; managed reads always
     * come from storage.
     */
    var seq: Int = -1
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("seq") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            val longValue: Long? = if (result != null) InteropHelpers.readLong(result) else null
            // The stored value is read as a Long and narrowed with toInt, so a stored value
            // outside the Int range wraps; for example 4294967297 reads back as 1.
            return longValue!!.toInt()
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Int values are widened to Long before dispatch so the generic branch below
                // always sees a Long and writes through the integer transport.
                val boxed: Any? = value.toLong()
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("seq") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                val allocator = ValueAllocator()
                // generic value dispatch; only the Long branch is reached for this property
                val transport = when (boxed) {
                    is String -> allocator.stringValue(boxed)
                    is ByteArray -> allocator.bytesValue(boxed)
                    else -> allocator.longValue(boxed as Long?)
                }
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var name: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("name") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            // A native null maps straight to a Kotlin null, so no !! is needed for this nullable
            // property.
            return if (result != null) InteropHelpers.readString(result, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("name") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                val allocator = ValueAllocator()
                // A null name is written as an explicit native null; the schema marks name as
                // nullable, so this is accepted.
                val transport = if (value == null) allocator.nullValue() else allocator.stringValue(value)
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    var text: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val pointer = objectReference.objectPointer
            val propertyKey = (objectReference.propertyInfo("text") as MessageRecord).key
            val value = InteropHelpers.newValue(pointer, "obj")
            val nativePointer = (pointer as LongPointerWrapper).ptr
            InteropBridge.loadMarker
            realmcJNI.realm_get_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(value), value)
            val result: realm_value_t? = when (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                true -> null
                false -> value
            }
            return if (result != null) InteropHelpers.readString(result, "getString(...)") else null
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                objectReference.checkValid()
                val propertyKey = (objectReference.propertyInfo("text") as MessageRecord).key
                val metadata = objectReference.metadata as ClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) (primaryKeyProperty as MessageRecord).key else null
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = (InteropHelpers.propertyForKey(primaryKey, metadata) as MessageRecord).name
                    throw IllegalArgumentException(
                        InteropHelpers.primaryKeyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            propertyName,
                            '\''
                        )
                    )
                }
                val allocator = ValueAllocator()
                // A null text is written as an explicit native null, which the nullable text
                // property accepts.
                val transport = if (value == null) allocator.nullValue() else allocator.stringValue(value)
                val nativePointer = (objectReference.objectPointer as LongPointerWrapper).ptr
                InteropBridge.loadMarker
                realmcJNI.realm_set_value(nativePointer, propertyKey.key, realm_value_t.getCPtr(transport), transport, false)
                allocator.free()
            }
        }

    private var messages: MessageCollection? = null

    override fun toString(): String {
        return ObjectFormatter.toStringOf(this)
    }

    /**
     * hashCode is computed by ObjectFormatter, separately from the identity and version logic used
     * in equals.
     */
    override fun hashCode(): Int {
        return ObjectFormatter.hashCodeOf(this)
    }

    /**
     * Two distinct instances are equal only when the other object passes
     * CoroutineLauncher.isValid, both report the same version and both report the same identity;
     * unmanaged copies with equal fields are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other != null && javaClass == other.javaClass) {
            other as BaseRealmModel

            // Matching versions are required first so objects read from different versions do not
            // compare equal by identity alone.
            if (CoroutineLauncher.isValid(other) && CoroutineLauncher.versionOf(this) == CoroutineLauncher.versionOf(other)) {
                return CoroutineLauncher.identityOf(this) == CoroutineLauncher.identityOf(other)
            }
        }
        return false
    }
}
