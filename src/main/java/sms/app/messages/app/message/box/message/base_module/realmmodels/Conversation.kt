/*
 * Backs a conversation record with Realm storage: each property reads and writes its own backing
 * field while io_realm_kotlin_objectReference is null, and reads and writes the native object
 * through realmc once a reference has been set. Scalar properties look up their column key by name
 * and pass values through realm_get_value and realm_set_value. The recipients property goes
 * through a ManagedRealmList of Recipient, and lastMessage stores a link to a Message. The
 * companion object describes the class to the library: its name, the name-to-property map, the
 * primary key id and the schema. The file-level suppression lets the code use library internals
 * and the unchecked casts below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package sms.app.messages.app.message.box.message.base_module.realmmodels

import kotlin.Pair
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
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
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.ClassFlags
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.INVALID_CLASS_KEY
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.TypedRealmObject
import sms.app.messages.app.message.box.message.properties.ConversationArchivedProperty
import sms.app.messages.app.message.box.message.properties.ConversationBlockReasonProperty
import sms.app.messages.app.message.box.message.properties.ConversationBlockedProperty
import sms.app.messages.app.message.box.message.properties.ConversationDraftProperty
import sms.app.messages.app.message.box.message.properties.ConversationIdProperty
import sms.app.messages.app.message.box.message.properties.ConversationLastMessageProperty
import sms.app.messages.app.message.box.message.properties.ConversationNameProperty
import sms.app.messages.app.message.box.message.properties.PinnedProperty
import sms.app.messages.app.message.box.message.properties.ConversationIdProperty2
import sms.app.messages.app.message.box.message.properties.ConversationRecipientsProperty

/**
 * One instance serves both as an unmanaged value holder and as a managed proxy. Every property
 * accessor picks its path only by whether io_realm_kotlin_objectReference is null at the moment of
 * the call.
 */
open class Conversation : RealmObject, RealmObjectInternal {

    // Null while the object is unmanaged; values then live in the backing fields.
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Primary key of the class, as named in io_realm_kotlin_primaryKey and the schema. It can be
     * assigned freely before the object is managed. Once managed, the primary key check in the
     * setter matches this column, so any write throws.
     */
    var id: Long = 0L
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                // The column key is looked up by property name on every read, so the string "id"
                // must match the schema entry and the io_realm_kotlin_fields key.
                val key = reference.propertyInfoOrThrow("id").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                // A stored null becomes Kotlin null here. Since id is declared non-null, the
                // assertion below turns that case into a NullPointerException instead of returning
                // a default 0.
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: Long? = if (result != null) result.integer else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // checkValid stops the write on an object that is no longer valid, before any
                // metadata lookup or native call.
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("id").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                // Metadata may report no primary key. In that case primaryKey stays null and the
                // check below is skipped.
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                // Primary key columns cannot be changed on a managed object
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                // The transport value is allocated by the encoder and must stay alive until
                // realm_set_value has returned, which is why free() comes only after the native
                // call.
                val transport = encoder.longTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Non-null Boolean column. An unmanaged instance starts at false, and a managed read asserts
     * that the stored value is non-null.
     */
    var archived: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("archived").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: Boolean? = if (result != null) result._boolean else null
                // A stored null fails this assertion with NullPointerException rather than reading
                // as false.
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("archived").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                // For archived the column key differs from the id key, so this check passes and
                // the write goes ahead. It throws only when the key being written equals the
                // primary key's key.
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.booleanTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Same read and write path as archived, on the blocked column. The primary key check does not
     * match here, because blocked is a separate column from id.
     */
    var blocked: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("blocked").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: Boolean? = if (result != null) result._boolean else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("blocked").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.booleanTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Handled like archived and blocked. The name "pinned" used in the key lookups must match both
     * the schema entry and the io_realm_kotlin_fields key, or propertyInfoOrThrow fails at
     * runtime.
     */
    var pinned: Boolean = false
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("pinned").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: Boolean? = if (result != null) result._boolean else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("pinned").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.booleanTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Unmanaged instances hold the plain list created by realmListOf. Once managed, each read asks
     * RealmObjectHelper for the list bound to the recipients column, so changes made through the
     * returned list act on stored data.
     */
    var recipients: RealmList<Recipient> = realmListOf()
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val elementClass = Recipient::class
                val elementCompanion = realmObjectCompanionOrNull(elementClass)
                // The element kind comes from the element class's companion. With no companion it
                // is REALM_ANY for RealmAny and PRIMITIVE otherwise. With a companion it is
                // EMBEDDED_OBJECT for embedded classes and REALM_OBJECT for all others.
                val kind = if (elementCompanion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getListByKey<Recipient>(reference, reference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false)
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // UpdatePolicy.ALL means unmanaged elements in the new value are copied into the
                // realm as part of the insert.
                val policy = UpdatePolicy.ALL
                // A fresh cache is created for each assignment, so repeated elements are matched
                // up only within this one call.
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                val elementClass = Recipient::class
                val elementCompanion = realmObjectCompanionOrNull(elementClass)
                // This is the same element-kind choice as in the getter; the setter needs it to
                // open the list that is already stored.
                val kind = if (elementCompanion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    if (elementCompanion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
                }
                val existing: ManagedRealmList<Recipient> = RealmObjectHelper.getListByKey<Recipient>(
                    reference, reference.propertyInfoOrThrow("recipients"), elementClass, kind, false, false
                )
                // Assigning the same managed list to itself is a no-op
                if (value is ManagedRealmList<*>) {
                    val existingPointer = existing.nativePointer
                    val newPointer = value.nativePointer
                    if (realmc.realm_equals((existingPointer as LongPointerWrapper).ptr, (newPointer as LongPointerWrapper).ptr)) {
                        return
                    }
                }
                // The self-assignment check above must run first: if value were this same managed
                // list, clear() would empty it before insertAll read from it. After clear() the
                // size is 0, so insertAll starts at index 0. Assigning three recipients leaves
                // exactly those three in the stored list.
                existing.clear()
                // The same cache is shared across all elements, so a Recipient appearing twice in
                // the value is copied once under UpdatePolicy.ALL.
                existing.operator.insertAll(existing.size, value, policy, cache)
            }
        }

    /**
     * Optional link to a Message. Null means no message is linked, on both the unmanaged and the
     * managed path.
     */
    var lastMessage: Message? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                // This getter checks validity before reading, so reading the link from an object
                // that is no longer valid fails here rather than in the native call.
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("lastMessage").key.key
                val pointer = reference.objectPointer
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                // A null value type yields null. Otherwise the link is resolved into a Message
                // object bound to this object's mediator and owner.
                val target: BaseRealmObject? = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    // Read the link again to resolve the referenced object
                    val linkPointer = reference.objectPointer
                    val linkValue = JvmMemAllocator.allocRealmValueT()
                    realmc.realm_get_value((linkPointer as LongPointerWrapper).ptr, key, linkValue)
                    linkValue.asLink().toRealmObject(
                        Message::class,
                        reference.mediator,
                        reference.owner
                    )
                }
                // toRealmObject is asked for Message::class, so a non-null result has the type
                // this cast expects.
                target as Message?
            }
        }
        set(value) {
            // Starts as the passed object. It is replaced by the realm copy when value is
            // unmanaged, and kept as-is when value is already managed.
            var target: BaseRealmObject? = value
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                // UpdatePolicy.ALL and this fresh cache are used only by the copyToRealm call, and
                // only for an unmanaged target.
                val policy = UpdatePolicy.ALL
                val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("lastMessage").key.key
                reference.checkValid()
                val mediator = reference.mediator
                val owner = reference.owner
                if (value != null) {
                    val valueReference = value.realmObjectReference
                    if (valueReference != null) {
                        // A managed target must have the same owner as this object. A Message from
                        // another realm instance or version is rejected with an exception instead
                        // of being linked.
                        if (valueReference.owner != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // Unmanaged targets are copied into the realm first
                        target = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
                    }
                } else {
                    target = null
                }
                // When value is null, target was set to null above, so targetReference is null and
                // a null object transport is what gets written to the column.
                val targetReference = if (target != null) target.realmObjectReference else null
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.realmObjectTransport(targetReference as RealmObjectInterop?).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Non-null string column. The unmanaged default is the empty string, and a managed read of a
     * stored null fails the assertion in the getter.
     */
    var draft: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("draft").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: String? = if (result != null) result.string else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("draft").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.stringTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * The only nullable scalar property. Its getter returns null for a stored null instead of
     * asserting, and its setter writes a null transport when given null.
     */
    var blockReason: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("blockReason").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                if (result != null) result.string else null
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("blockReason").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                // Null and non-null values need different transports. Both branches write to the
                // same column and share the single free() below.
                if (value == null) {
                    val transport = encoder.nullTransport().value
                    val pointer = reference.objectPointer
                    realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                } else {
                    val transport = encoder.stringTransport(value).value
                    val pointer = reference.objectPointer
                    realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                }
                encoder.free()
            }
        }

    /**
     * Non-null string column handled like draft. An unmanaged Conversation starts with an empty
     * name.
     */
    var name: String = ""
        get() {
            val reference = io_realm_kotlin_objectReference
            return if (reference == null) {
                field
            } else {
                val pointer = reference.objectPointer
                val key = reference.propertyInfoOrThrow("name").key.key
                val value = JvmMemAllocator.allocRealmValueT()
                realmc.realm_get_value((pointer as LongPointerWrapper).ptr, key, value)
                val result = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
                val stored: String? = if (result != null) result.string else null
                stored!!
            }
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
            } else {
                reference.checkValid()
                val key = reference.propertyInfoOrThrow("name").key.key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                if (primaryKey != null && key == primaryKey.key) {
                    val propertyName = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '${reference.className}.$propertyName'"
                    )
                }
                val encoder = JvmMemTrackingAllocator()
                val transport = encoder.stringTransport(value).value
                val pointer = reference.objectPointer
                realmc.realm_set_value((pointer as LongPointerWrapper).ptr, key, transport, false)
                encoder.free()
            }
        }

    /**
     * Returns the raw reference. Null means the object is unmanaged and every property accessor
     * uses its backing field.
     */
    fun getRealmObjectReference(): RealmObjectReference<out BaseRealmObject>? {
        return io_realm_kotlin_objectReference
    }

    /**
     * Setting a reference switches every property accessor to the native object. The backing
     * fields are neither copied nor cleared, and the managed setters never write them. Setting the
     * reference back to null therefore exposes the values held before management, not the stored
     * ones.
     */
    fun setRealmObjectReference(owner: RealmObjectReference<out BaseRealmObject>?) {
        io_realm_kotlin_objectReference = owner
    }

    /**
     * The same instance is always equal to itself. Beyond that, equality needs the same runtime
     * class, a valid other object at the same version, and the same object key. Two proxies of one
     * stored Conversation read at the same version are equal; at different versions they are not.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && javaClass === other.javaClass) {
            other as BaseRealmObject
            if (other.isValid() && this.version() == other.version()) {
                return RealmInterop.realm_object_get_key(this.realmObjectReference!!.objectPointer) == RealmInterop.realm_object_get_key(other.realmObjectReference!!.objectPointer)
            }
        }
        return false
    }

    /**
     * Delegates to RealmObjectHelper. Because this, equals and toString are final, subclasses of
     * this open class cannot replace them.
     */
    final override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }

    /**
     * The text comes from the library helper rather than from the Kotlin backing fields.
     */
    final override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * Describes Conversation to the library. Every property name here must match the names used in
     * the accessors' propertyInfoOrThrow lookups.
     */
    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_class: KClass<out TypedRealmObject> = Conversation::class

        override val io_realm_kotlin_className: String = "Conversation"

        /**
         * Maps each of the nine stored property names to its property object. The casts widen each
         * entry to one receiver and value type so that all entries fit a single map.
         */
        override val io_realm_kotlin_fields: Map<String, KProperty1<BaseRealmObject, Any?>> = mapOf(
            Pair("id", ConversationIdProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("archived", ConversationArchivedProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("blocked", ConversationBlockedProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("pinned", PinnedProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("recipients", ConversationRecipientsProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("lastMessage", ConversationLastMessageProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("draft", ConversationDraftProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("blockReason", ConversationBlockReasonProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>),
            Pair("name", ConversationNameProperty.INSTANCE as KProperty1<BaseRealmObject, Any?>)
        )

        /**
         * Property object for id. The schema below passes "id" to ClassInfo as the primary key
         * name, and the managed setters compare against the key that the metadata reports for it.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = ConversationIdProperty2.INSTANCE

        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * These plain getters each return the same value as the matching io_realm_kotlin_ override
         * in this companion.
         */
        fun getPrimaryKey(): KMutableProperty1<*, *>? {
            return io_realm_kotlin_primaryKey
        }

        fun getFields(): Map<String, KProperty1<BaseRealmObject, Any?>> {
            return io_realm_kotlin_fields
        }

        fun getRealmClass(): KClass<out TypedRealmObject> {
            return io_realm_kotlin_class
        }

        fun getClassKind(): RealmClassKind {
            return io_realm_kotlin_classKind
        }

        fun getClassName(): String {
            return io_realm_kotlin_className
        }

        /**
         * Returns an unmanaged instance with defaults: id 0, archived, blocked and pinned false,
         * empty draft and name, null lastMessage and blockReason, and an empty recipients list.
         */
        override fun io_realm_kotlin_newInstance(): Any {
            return Conversation()
        }

        /**
         * Builds the schema anew on every call. It holds the class description plus one property
         * description per stored property, listed in the same order as the field map.
         */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val flags = ClassFlags.RLM_CLASS_NORMAL
            val classKey = INVALID_CLASS_KEY
            // Describes a class named Conversation with "id" as its primary key property and
            // RLM_CLASS_NORMAL flags.
            val classInfo = ClassInfo(
                "Conversation",
                "id",
                9L,
                0L,
                classKey,
                flags
            )
            // Each entry gives a name, a property type and a collection type. recipients is a LIST
            // of OBJECT pointing at Recipient, while lastMessage is a single OBJECT pointing at
            // Message. The trailing boolean arguments are positional, so swapping them changes
            // which attributes a column gets.
            val propertyList = listOf(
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
                    "archived",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    true,
                    false
                ),
                createPropertyInfo(
                    "blocked",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    true,
                    false
                ),
                createPropertyInfo(
                    "pinned",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    null,
                    "",
                    false,
                    false,
                    true,
                    false
                ),
                createPropertyInfo(
                    "recipients",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    Recipient::class as KClass<TypedRealmObject>,
                    "",
                    false,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "lastMessage",
                    "",
                    PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    Message::class as KClass<TypedRealmObject>,
                    "",
                    true,
                    false,
                    false,
                    false
                ),
                createPropertyInfo(
                    "draft",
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
                    "blockReason",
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
            )
            // Pairs the class description with the property list and returns them to the library
            // as this class's schema.
            return RealmClassImpl(classInfo, propertyList)
        }
    }
}
