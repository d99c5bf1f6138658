package sms.app.messages.app.message.box.message.base_module.realmmodels

import kotlin.Pair
import kotlin.collections.MapsKt
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import sms.app.messages.app.message.box.message.me.classes.ClassRefFactory
import sms.app.messages.app.message.box.message.me.utils.AppUtils
import sms.app.messages.app.message.box.message.me.interop.BooleanValueReader
import sms.app.messages.app.message.box.message.me.interop.ClassFlags
import sms.app.messages.app.message.box.message.me.interop.ClassMetadata
import sms.app.messages.app.message.box.message.me.interop.CollectionType
import sms.app.messages.app.message.box.message.me.interop.NativeConstants
import sms.app.messages.app.message.box.message.me.interop.NativeValueType
import sms.app.messages.app.message.box.message.me.interop.PropertyKey
import sms.app.messages.app.message.box.message.me.interop.RealmValueEncoder
import sms.app.messages.app.message.box.message.me.interop.RealmValueType
import sms.app.messages.app.message.box.message.me.intrinsics.MappingUtils
import sms.app.messages.app.message.box.message.me.metadata.ObjectClassMetadata
import sms.app.messages.app.message.box.message.me.metadata.PropertyMetadata
import sms.app.messages.app.message.box.message.me.metadata.RealmClassSchema
import sms.app.messages.app.message.box.message.me.objects.ManagedRealmList
import sms.app.messages.app.message.box.message.me.objects.RealmFieldKind
import sms.app.messages.app.message.box.message.me.objects.RealmModelCompanion
import sms.app.messages.app.message.box.message.me.objects.RealmObjectAccessor
import sms.app.messages.app.message.box.message.me.objects.RealmObjectCopier
import sms.app.messages.app.message.box.message.me.objects.RealmObjectHelper
import sms.app.messages.app.message.box.message.me.objects.RealmObjectReference
import sms.app.messages.app.message.box.message.me.policy.CopyPolicy
import sms.app.messages.app.message.box.message.properties.ConversationArchivedProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationBlockReasonProperty
import sms.app.messages.app.message.box.message.properties.ConversationBlockedProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationDraftProperty
import sms.app.messages.app.message.box.message.properties.ConversationIdProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationLastMessageProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationNameProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationPinnedProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationPrimaryKeyProperty
import sms.app.messages.app.message.box.message.me.properties.ConversationRecipientsProperty
import sms.app.messages.app.message.box.message.me.reflect.KClassRef
import sms.app.messages.app.message.box.message.me.reflect.PrimaryKeyProperty
import sms.app.messages.app.message.box.message.me.schema.ClassKind
import sms.app.messages.app.message.box.message.me.types.MmsPartList
import sms.app.messages.app.message.box.message.me.types.ObjectBase
import sms.app.messages.app.message.box.message.me.types.RealmAnyMarker
import sms.app.messages.app.message.box.message.me.types.RealmMessageModel

open class Conversation : ObjectBase, RealmObjectAccessor {

    // Null while the object is unmanaged; values then live in the backing fields.
    private var io_realm_kotlin_objectReference: RealmObjectReference? = null

    var id: Long = 0L
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("id") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                // A stored NULL becomes null here and the !! below throws, so a non-null column
                // that reads back empty fails loudly instead of yielding 0.
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                val stored: Long? = if (result != null) AppUtils.getLong(result) else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // checkValid runs before any key lookup, so writing to a deleted or closed object
                // fails here rather than inside the native call.
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("id") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                // Primary key columns cannot be changed on a managed object
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.longTransport(value)
                val pointer = reference.objectPointer()
                // The final false is passed unchanged by every scalar setter in this class.
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                // The encoder owns the native memory behind transport, so it is freed only after
                // realm_set_value has consumed the value; freeing earlier would hand the native
                // call released memory.
                encoder.free()
            }
        }

    var archived: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("archived") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                val stored: Boolean? = if (result != null) BooleanValueReader(result).read().booleanValue() else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("archived") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.booleanTransport(value)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    var blocked: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("blocked") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                val stored: Boolean? = if (result != null) BooleanValueReader(result).read().booleanValue() else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("blocked") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.booleanTransport(value)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    var pinned: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("pinned") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                val stored: Boolean? = if (result != null) BooleanValueReader(result).read().booleanValue() else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("pinned") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.booleanTransport(value)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    var recipients: MmsPartList<Recipient> = ResultUtils.emptyList(arrayOf<Recipient>())
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val elementClass = ClassRefFactory.createClassRef(Recipient::class.java)
                val elementCompanion = ResultUtils.companionOrNull(elementClass)
                // The element kind decides how the list is read: no companion means a primitive or
                // RealmAny element, otherwise embedded versus standard object comes from the
                // companion's class kind.
                val kind = if (elementCompanion == null) {
                    if (elementClass == ClassRefFactory.createClassRef(RealmAnyMarker::class.java)) RealmFieldKind.REALM_ANY else RealmFieldKind.PRIMITIVE
                } else {
                    if (elementCompanion.getClassKind() == ClassKind.EMBEDDED) RealmFieldKind.EMBEDDED_OBJECT else RealmFieldKind.REALM_OBJECT
                }
                RealmObjectHelper.getList(reference, reference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false)
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // CopyPolicy.ALL means unmanaged elements in the new value are copied into the
                // realm as part of the insert.
                val policy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                val elementClass = ClassRefFactory.createClassRef(Recipient::class.java)
                val elementCompanion = ResultUtils.companionOrNull(elementClass)
                val kind = if (elementCompanion == null) {
                    if (elementClass == ClassRefFactory.createClassRef(RealmAnyMarker::class.java)) RealmFieldKind.REALM_ANY else RealmFieldKind.PRIMITIVE
                } else {
                    if (elementCompanion.getClassKind() == ClassKind.EMBEDDED) RealmFieldKind.EMBEDDED_OBJECT else RealmFieldKind.REALM_OBJECT
                }
                val existing: ManagedRealmList<Recipient> = RealmObjectHelper.getList(
                    reference, reference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false
                )
                // Assigning the same managed list to itself is a no-op
                if (value is ManagedRealmList<*>) {
                    val existingPointer = existing.nativePointer()
                    val newPointer = value.nativePointer()
                    if (realmcJNI.realm_equals((existingPointer as LongPointerWrapper).ptr, (newPointer as LongPointerWrapper).ptr)) {
                        return
                    }
                }
                // Assignment replaces contents rather than appending: the old elements are
                // removed, then the new ones are inserted at the end, which after clear is index
                // zero.
                existing.clear()
                // The same cache is shared across all elements, so a Recipient appearing twice in
                // the value is copied once under CopyPolicy.ALL.
                existing.listOperator().insertAll(existing.currentSize(), value, policy, cache)
            }
        }

    var lastMessage: Message? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("lastMessage") as PropertyMetadata).key()
                val pointer = reference.objectPointer()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                // A NULL link reads as a null lastMessage; the property is declared nullable in
                // the schema, so this is a normal state, not an error.
                val target: RealmObjectAccessor? = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) {
                    null
                } else {
                    // Read the link again to resolve the referenced object
                    val linkPointer = reference.objectPointer()
                    val linkValue = AppUtils.allocValue(linkPointer, "obj")
                    realmcJNI.realm_get_value((linkPointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(linkValue), linkValue)
                    MappingUtils.linkToObject(
                        NativeConstants.asLink(linkValue),
                        ClassRefFactory.createClassRef(Message::class.java),
                        reference.mediator(),
                        reference.owner()
                    )
                }
                target as Message?
            }
        }
        set(value) {
            var target: RealmMessageModel? = value
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                val policy = CopyPolicy.ALL
                val cache = LinkedHashMap<Any?, Any?>()
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("lastMessage") as PropertyMetadata).key()
                // This second checkValid repeats the one above and guards the mediator and owner
                // reads that follow.
                reference.checkValid()
                val mediator = reference.mediator()
                val owner = reference.owner()
                // A managed value must belong to the same owner as this object; an object from
                // another version or realm is rejected rather than linked.
                if (value != null) {
                    val valueReference = MappingUtils.objectReference(value)
                    if (valueReference != null) {
                        // Comparing owners catches frozen or older snapshots, whose links would
                        // point at a different version of the data.
                        if (valueReference.owner() != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // Unmanaged targets are copied into the realm first
                        target = RealmObjectCopier.copyToRealm(mediator, owner.liveRealm(), value, policy, cache)
                    }
                } else {
                    target = null
                }
                // A null target becomes a null object reference, which writes a NULL link and
                // clears lastMessage.
                val targetReference = if (target != null) MappingUtils.objectReference(target) else null
                val encoder = RealmValueEncoder()
                val transport = encoder.objectTransport(targetReference)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    var draft: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("draft") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                // draft and name are declared non-nullable, so a NULL read here throws at the !!
                // below rather than returning an empty string.
                val stored: String? = if (result != null) AppUtils.getString(result, "getString(...)") else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("draft") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.stringTransport(value)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    var blockReason: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("blockReason") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                // Unlike draft and name, a NULL here is returned as null, matching the nullable
                // blockReason column.
                if (result != null) AppUtils.getString(result, "getString(...)") else null
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("blockReason") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                // Null is written as an explicit NULL value because blockReason is the only
                // nullable string column; the other string setters accept only non-null values.
                if (value == null) {
                    val transport = encoder.nullTransport()
                    val pointer = reference.objectPointer()
                    realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                } else {
                    val transport = encoder.stringTransport(value)
                    val pointer = reference.objectPointer()
                    realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                }
                // One free covers whichever branch ran, since both transports come from the same
                // encoder.
                encoder.free()
            }
        }

    var name: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer()
                val key = (reference.propertyInfoOrThrow("name") as PropertyMetadata).key()
                val value = AppUtils.allocValue(pointer, "obj")
                realmcJNI.realm_get_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(value), value)
                val result = if (value.type == NativeValueType.RLM_TYPE_NULL.nativeValue()) null else value
                val stored: String? = if (result != null) AppUtils.getString(result, "getString(...)") else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = (reference.propertyInfoOrThrow("name") as PropertyMetadata).key()
                val metadata = reference.metadata() as ObjectClassMetadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) {
                    PropertyKey((primaryKeyProperty as PropertyMetadata).key())
                } else {
                    null
                }
                if (primaryKey != null && PropertyKey.matches(key, primaryKey)) {
                    val propertyName = (AppUtils.propertyByKey(primaryKey, metadata) as PropertyMetadata).name()
                    throw IllegalArgumentException(
                        AppUtils.appendPropertyPath(reference, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\'')
                    )
                }
                val encoder = RealmValueEncoder()
                val transport = encoder.stringTransport(value)
                val pointer = reference.objectPointer()
                realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.getCPtr(transport), transport, false)
                encoder.free()
            }
        }

    final override fun getRealmObjectReference(): RealmObjectReference? {
        return io_realm_kotlin_objectReference
    }

    final override fun setRealmObjectReference(owner: RealmObjectReference?) {
        io_realm_kotlin_objectReference = owner
    }

    /**
     * Equality is by stored object, not by field values: two instances match only when the other
     * is valid, both are at the same version and their object keys are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass rather than using is excludes subclasses of this open class from
        // being equal to it.
        if (other != null && javaClass === other.javaClass) {
            other as RealmMessageModel
            // For two unmanaged instances this compares what MappingUtils returns for objects with
            // no reference, so identity above is the main path for them.
            if (MappingUtils.isValid(other) && MappingUtils.version(this) == MappingUtils.version(other)) {
                return MappingUtils.objectKey(this) == MappingUtils.objectKey(other)
            }
        }
        return false
    }

    final override fun hashCode(): Int {
        // The hash is delegated so that it stays consistent with the key-based equals above.
        return RealmObjectHelper.realmHashCode(this)
    }

    final override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * The companion describes the class to the schema: field accessors, primary key, kind and
     * native metadata, all fixed at class load.
     */
    companion object : RealmModelCompanion {
        private var io_realm_kotlin_class: KClassRef<*> = ClassRefFactory.createClassRef(Conversation::class.java)

        private var io_realm_kotlin_className: String = "Conversation"

        /**
         * Field names here must match the strings passed to propertyInfoOrThrow in the accessors
         * and the names in getMetadata; a mismatch makes those lookups throw at runtime.
         */
        private var io_realm_kotlin_fields: Map<String, Pair<*, *>> = MapsKt.mapOf(
            Pair("id", Pair(ClassRefFactory.createClassRef(Long::class.javaPrimitiveType!!), ConversationIdProperty)),
            Pair("archived", Pair(ClassRefFactory.createClassRef(Boolean::class.javaPrimitiveType!!), ConversationArchivedProperty)),
            Pair("blocked", Pair(ClassRefFactory.createClassRef(Boolean::class.javaPrimitiveType!!), ConversationBlockedProperty)),
            Pair("pinned", Pair(ClassRefFactory.createClassRef(Boolean::class.javaPrimitiveType!!), ConversationPinnedProperty)),
            Pair("recipients", Pair(ClassRefFactory.createClassRef(Recipient::class.java), ConversationRecipientsProperty)),
            Pair("lastMessage", Pair(ClassRefFactory.createClassRef(Message::class.java), ConversationLastMessageProperty)),
            Pair("draft", Pair(ClassRefFactory.createClassRef(String::class.java), ConversationDraftProperty)),
            Pair("blockReason", Pair(ClassRefFactory.createClassRef(String::class.java), ConversationBlockReasonProperty)),
            Pair("name", Pair(ClassRefFactory.createClassRef(String::class.java), ConversationNameProperty))
        )

        /**
         * The primary key is the id property, which is why the id setter refuses writes once the
         * object is managed.
         */
        private var io_realm_kotlin_primaryKey: PrimaryKeyProperty<*, *> = ConversationPrimaryKeyProperty

        private var io_realm_kotlin_classKind: ClassKind = ClassKind.STANDARD

        override fun getPrimaryKey(): PrimaryKeyProperty<*, *> {
            return io_realm_kotlin_primaryKey
        }

        override fun getFields(): Map<String, Pair<*, *>> {
            return io_realm_kotlin_fields
        }

        override fun getRealmClass(): KClassRef<*> {
            return io_realm_kotlin_class
        }

        override fun getClassKind(): ClassKind {
            return io_realm_kotlin_classKind
        }

        override fun getClassName(): String {
            return io_realm_kotlin_className
        }

        /**
         * Instances made here start unmanaged, with every property held in its backing field until
         * a reference is attached.
         */
        override fun newInstance(): Any {
            return Conversation()
        }

        override fun getMetadata(): RealmClassSchema {
            val flags = ClassFlags.getIntValue()
            val classKey = NativeConstants.getLongValue()
            // The second argument names id as the primary key column, consistent with
            // io_realm_kotlin_primaryKey; 9L matches the nine properties listed below.
            val classInfo = ClassMetadata(
                "Conversation",
                "id",
                9L,
                0L,
                classKey,
                flags
            )
            // Property order follows the field map; the three booleans after each type give
            // nullability, primary key flag and index flag in that order, so only lastMessage and
            // blockReason are nullable, only id is primary, and the three booleans are indexed.
            val propertyList = MappingUtils.listOf(
                ResultUtils.create(
                    "id",
                    RealmValueType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    true,
                    false
                ),
                ResultUtils.create(
                    "archived",
                    RealmValueType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    true
                ),
                ResultUtils.create(
                    "blocked",
                    RealmValueType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    true
                ),
                ResultUtils.create(
                    "pinned",
                    RealmValueType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    true
                ),
                ResultUtils.create(
                    "recipients",
                    RealmValueType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    ClassRefFactory.createClassRef(Recipient::class.java),
                    false,
                    false,
                    false
                ),
                ResultUtils.create(
                    "lastMessage",
                    RealmValueType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    ClassRefFactory.createClassRef(Message::class.java),
                    true,
                    false,
                    false
                ),
                ResultUtils.create(
                    "draft",
                    RealmValueType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                ),
                ResultUtils.create(
                    "blockReason",
                    RealmValueType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    true,
                    false,
                    false
                ),
                ResultUtils.create(
                    "name",
                    RealmValueType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    false,
                    false,
                    false
                )
            )
            return RealmClassSchema(classInfo, propertyList)
        }
    }
}
