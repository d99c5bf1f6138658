/*
 * Packs many small unrelated functions into one Function1 class: each instance holds one captured
 * value and a case number, and invoke(Any?) branches on that number to cast the argument and the
 * captured value to the types that case expects. Some cases route through matchesFilter,
 * mapModuleType or the Throwable overload of invoke, which branch on the same number again, so the
 * id chosen at construction decides both the behavior and how captured is cast. A case id paired
 * with the wrong kind of captured value fails at the first cast. Cases run only for their side
 * effects return Unit.
 */
package sms.app.messages.app.message.box.message.me.lambdas

import android.view.View
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import sms.app.messages.app.message.box.message.me.annotations.AnnotationMapper
import sms.app.messages.app.message.box.message.me.binary.ReflectBinaryClass
import sms.app.messages.app.message.box.message.me.builtins.BuiltIns
import sms.app.messages.app.message.box.message.me.builtins.PrimitiveType
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3
import sms.app.messages.app.message.box.message.me.counters.NameIndexer
import sms.app.messages.app.message.box.message.me.descriptors.CallableDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.CallableMember
import sms.app.messages.app.message.box.message.me.descriptors.ClassDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.EmptyMarker
import sms.app.messages.app.message.box.message.me.descriptors.MemberKind
import sms.app.messages.app.message.box.message.me.descriptors.ModuleDescriptor
import sms.app.messages.app.message.box.message.me.descriptorutils.DescriptorNames
import sms.app.messages.app.message.box.message.me.deserialization.ClassKey
import sms.app.messages.app.message.box.message.me.deserialization.DeserializedClassCache
import sms.app.messages.app.message.box.message.me.deserialization.DeserializedPackage
import sms.app.messages.app.message.box.message.me.deserialization.DeserializedPackageProvider
import sms.app.messages.app.message.box.message.me.errors.IllegalBranchException
import sms.app.messages.app.message.box.message.me.flow.MutableState
import sms.app.messages.app.message.box.message.me.javamodel.AnnotationModel
import sms.app.messages.app.message.box.message.me.javamodel.ClassModel
import sms.app.messages.app.message.box.message.me.javamodel.ClassifierTypeModel
import sms.app.messages.app.message.box.message.me.javamodel.TypeParameterModel
import sms.app.messages.app.message.box.message.me.javastructure.ReflectClass
import sms.app.messages.app.message.box.message.me.javastructure.ReflectClassifierType
import sms.app.messages.app.message.box.message.me.javastructure.ReflectMethod
import sms.app.messages.app.message.box.message.me.javastructure.ReflectValueParameter
import sms.app.messages.app.message.box.message.me.jvminternal.LambdaBase
import sms.app.messages.app.message.box.message.me.jvminternal.TypeRef
import sms.app.messages.app.message.box.message.me.kotlinclass.AnnotationStorage
import sms.app.messages.app.message.box.message.me.kotlinclass.BinaryAnnotationLoader
import sms.app.messages.app.message.box.message.me.kotlinclass.BinaryClassModel
import sms.app.messages.app.message.box.message.me.kotlinclass.MemberAnnotationVisitor
import sms.app.messages.app.message.box.message.me.lazyjava.LazyClassDescriptor
import sms.app.messages.app.message.box.message.me.lazyjava.LazyClassMemberScope
import sms.app.messages.app.message.box.message.me.lazyjava.LazyTypeParameter
import sms.app.messages.app.message.box.message.me.lazyjava.MemberIndex
import sms.app.messages.app.message.box.message.me.names.FqName
import sms.app.messages.app.message.box.message.me.packages.IndexedParameter
import sms.app.messages.app.message.box.message.me.packages.ModuleImpl
import sms.app.messages.app.message.box.message.me.packages.PackageView
import sms.app.messages.app.message.box.message.me.packages.ParameterVariable
import sms.app.messages.app.message.box.message.me.platform.ClassMapping
import sms.app.messages.app.message.box.message.me.reflect.TypeProjection
import sms.app.messages.app.message.box.message.me.refinement.TypeRefiner
import sms.app.messages.app.message.box.message.me.resolve.LazyAnnotations
import sms.app.messages.app.message.box.message.me.resolve.LazyTypeParameterResolver
import sms.app.messages.app.message.box.message.me.resolve.ResolverContext
import sms.app.messages.app.message.box.message.me.signatures.FunctionSignatureBuilder
import sms.app.messages.app.message.box.message.me.signatures.TypeQualifierPresets
import sms.app.messages.app.message.box.message.me.smartlist.CompactList
import sms.app.messages.app.message.box.message.me.special.AnnotationSettings
import sms.app.messages.app.message.box.message.me.special.SpecialProperties
import sms.app.messages.app.message.box.message.me.types.KotlinType
import sms.app.messages.app.message.box.message.me.types.RefinableType
import sms.app.messages.app.message.box.message.me.types.TypeComparer
import sms.app.messages.app.message.box.message.me.types.TypeConstructorPair
import sms.app.messages.app.message.box.message.me.util.ResultUtils
import sms.app.messages.app.message.box.message.me.view.InsetsUtils
import sms.app.messages.app.message.box.message.me.work.JobFuture

/**
 * Shared one-argument function object: [caseId] selects the behavior and
 * [captured] holds the value that behavior works on.
 */
class CaseDispatchFunction(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : LambdaBase<Any?>(1), Function1<Any?, Any?> {
    /**
     * Ids 0 to 28 are handled except 3; id 3, negative ids and ids above 28 fall to the else
     * branch, which treats captured as a no-argument function and returns its result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Ids 0 and 2 share the Throwable overload below, which tells them apart by
                // caseId; the argument may be null, meaning completion without error.
                invoke(p1 as Throwable?)
                Unit
            }
            1 -> {
                // Keeps a map entry only if the transition name of its View value is in the
                // captured collection; a value that is not a View throws ClassCastException.
                val entry = p1 as Map.Entry<*, *>
                val collection = captured as Collection<*>
                val view = entry.value as View
                CollectionUtils3.contains(collection, InsetsUtils.getTransitionName(view))
            }
            2 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            4 -> {
                // Renders one element of a collection, printing a fixed placeholder when the
                // element is the collection itself so that rendering a self-containing collection
                // does not recurse forever.
                if (p1 === captured) "(this Collection)" else p1.toString()
            }
            5 -> {
                val projection = p1 as TypeProjection
                // A null variance marks a star projection. Otherwise the type is rendered, through
                // TypeRef.asString(true) when possible and toString otherwise, and prefixed by
                // variance ordinal. For example, ordinal 1 with a type rendered as "String" gives
                // "in String", and ordinal 2 gives "out String".
                if (projection.variance() == null) {
                    "*"
                } else {
                    val typeRef = projection.type() as? TypeRef
                    val rendered = typeRef?.asString(true) ?: projection.type().toString()
                    when (projection.variance()!!.ordinal) {
                        0 -> rendered
                        1 -> "in " + rendered
                        2 -> "out " + rendered
                        else -> throw IllegalBranchException()
                    }
                }
            }
            // Ids 6 and 10 share matchesFilter, which gives each its own test.
            6 -> matchesFilter(p1 as CallableMember)
            // Ids 7, 20 and 21 share mapModuleType, which chooses the resulting type by caseId.
            7 -> mapModuleType(p1 as ModuleDescriptor)
            8 -> {
                val fqName = p1 as FqName
                val module = captured as ModuleImpl
                // The package view reuses the storage manager of the captured module instead of
                // creating its own.
                val storageManager = ModuleImpl.storageManagerOf(module)
                PackageView(module, fqName, storageManager)
            }
            9 -> {
                val method = p1 as Method
                // Filters reflected methods. Synthetic methods are always dropped. On an enum
                // class, values() with no parameters and valueOf(String) are dropped. For example,
                // valueOf(String) gives false while valueOf(Class, String) gives true, and every
                // method of a non-enum class that is not synthetic is kept.
                if (method.isSynthetic) {
                    false
                } else if ((captured as ReflectClass).isEnum()) {
                    val name = method.name
                    if (name == "values") {
                        method.parameterTypes.isNotEmpty()
                    } else if (name == "valueOf") {
                        !method.parameterTypes.contentEquals(arrayOf(String::class.java))
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            10 -> {
                matchesFilter(p1 as CallableMember)
            }
            11 -> {
                val fqName = p1 as FqName
                val values = (captured as AnnotationSettings).values()
                // A LinkedHashMap keeps the settings' iteration order, which decides which entry
                // wins when two candidates tie below.
                val matching = LinkedHashMap<Any?, Any?>()
                // keep the entries keyed by fqName itself or by its parent
                for (entry in values.entries) {
                    val key = entry.key as FqName
                    if (fqName != key) {
                        // The root name has no parent, so for the root only an exact key match is
                        // kept.
                        if ((if (fqName.isRoot()) null else fqName.parent()) != key) {
                            continue
                        }
                    }
                    matching[entry.key] = entry.value
                }
                val nonEmpty: Map<Any?, Any?>? = if (matching.isEmpty()) null else matching
                var result: Any? = null
                if (nonEmpty != null) {
                    // the first entry with the shortest remaining name wins
                    val iterator = nonEmpty.entries.iterator()
                    var best: Map.Entry<Any?, Any?>?
                    if (!iterator.hasNext()) {
                        best = null
                    } else {
                        best = iterator.next()
                        if (iterator.hasNext()) {
                            // Each candidate is scored by the string length of
                            // ResultUtils.tail(key, fqName). The comparison is strict, so a later
                            // entry replaces the current best only when its score is smaller. With
                            // scores 5 then 2 the second wins; with 3 then 3 the first stays. No
                            // match yields null.
                            var length = ResultUtils.tail(best.key as FqName, fqName).asString().length
                            do {
                                val candidate = iterator.next()
                                val candidateLength =
                                    ResultUtils.tail(candidate.key as FqName, fqName).asString().length
                                if (length > candidateLength) {
                                    best = candidate
                                    length = candidateLength
                                }
                            } while (iterator.hasNext())
                        }
                    }
                    if (best != null) {
                        result = best.value
                    }
                }
                result
            }
            12 -> {
                val annotation = p1 as AnnotationModel
                val owner = captured as LazyAnnotations
                AnnotationMapper.mapOrResolve(
                    LazyAnnotations.contextOf(owner),
                    annotation,
                    LazyAnnotations.freshFlagOf(owner)
                )
            }
            13 -> {
                val typeParameter = p1 as TypeParameterModel
                val resolver = captured as LazyTypeParameterResolver
                // A type parameter missing from the resolver's index map is not resolved here, and
                // the case returns null.
                val index = LazyTypeParameterResolver.indicesOf(resolver).get(typeParameter) as Int?
                var result: Any? = null
                if (index != null) {
                    val indexValue = index.toInt()
                    val context = LazyTypeParameterResolver.contextOf(resolver)
                    val components = context.components()
                    val defaultQualifiers = context.defaultQualifiers()
                    // The child context takes the owner's annotations as default qualifiers, so
                    // the new type parameter is resolved with what the owner declares.
                    val childContext = ResultUtils.withQualifiers(
                        ResolverContext(components, resolver, defaultQualifiers),
                        LazyTypeParameterResolver.ownerOf(resolver).annotations
                    )
                    // The stored index is relative to the owner's own parameters and is shifted by
                    // the resolver's offset. For example, offset 2 and stored index 1 give
                    // parameter index 3.
                    val parameterIndex = LazyTypeParameterResolver.indexOffsetOf(resolver) + indexValue
                    val owner = LazyTypeParameterResolver.ownerOf(resolver)
                    result = LazyTypeParameter(childContext, typeParameter, parameterIndex, owner)
                }
                result
            }
            14 -> {
                val method = p1 as ReflectMethod
                var result = false
                // A method must first pass the member index's own filter; only then is the
                // Object-method check applied.
                if (MemberIndex.memberFilterOf(captured as MemberIndex).invoke(method) as Boolean) {
                    val declaringClass = (method.member() as Method).declaringClass
                    // interfaces that redeclare toString, hashCode or equals(Object) are skipped
                    val isObjectMethod = if (ReflectClass(declaringClass).isInterface()) {
                        when (method.name().asString()) {
                            "toString" -> method.valueParameters().isEmpty()
                            "hashCode" -> method.valueParameters().isEmpty()
                            "equals" -> {
                                // equals counts as the Object method only when it has exactly one
                                // parameter whose classifier is the class java.lang.Object. Any
                                // other parameter type, or a parameter count other than one, keeps
                                // the method.
                                val parameter =
                                    CollectionUtils3.singleOrNull(method.valueParameters()) as ReflectValueParameter?
                                val parameterType = parameter?.type()
                                val classifierType = parameterType as? ClassifierTypeModel
                                if (classifierType == null) {
                                    false
                                } else {
                                    val classifier = (classifierType as ReflectClassifierType).classifier()
                                    classifier is ClassModel &&
                                        (classifier as ReflectClass).fqName().asString() == "java.lang.Object"
                                }
                            }
                            else -> false
                        }
                    } else {
                        false
                    }
                    // Returns true only for methods that pass the filter and are not one of the
                    // three interface redeclarations.
                    if (!isObjectMethod) {
                        result = true
                    }
                }
                result
            }
            15 -> {
                val owner = captured as LazyClassDescriptor
                // The fourth argument only records whether the owner has a supertype descriptor;
                // the descriptor itself is not passed.
                LazyClassMemberScope(
                    LazyClassDescriptor.contextOf(owner),
                    owner,
                    owner.javaClassModel(),
                    LazyClassDescriptor.supertypeDescriptorOf(owner) != null,
                    LazyClassDescriptor.scopeOf(owner)
                )
            }
            16 -> {
                val builder = p1 as FunctionSignatureBuilder
                // Declares a Spliterator return type in internal slash-separated form, with the
                // not-nullable qualifier preset given for both qualifier arguments.
                builder.returns(
                    "java/util/" + "Spliterator",
                    TypeQualifierPresets.notNullable(),
                    TypeQualifierPresets.notNullable()
                )
                Unit
            }
            17 -> {
                val member = p1 as CallableMember
                // Gives the type of the member's value parameter at the captured index; an index
                // outside the member's parameters throws.
                val type = (member.valueParameters()[(captured as IndexedParameter).index] as ParameterVariable).type
                type
            }
            18 -> {
                val kotlinClass = p1 as BinaryClassModel
                val loader = captured as BinaryAnnotationLoader
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val defaultValues = HashMap<Any?, Any?>()
                // The visitor fills the member-annotation and property-constant maps while the
                // class's members are visited. The default-values map is handed to the storage as
                // created, since no visitor receives it.
                val visitor = MemberAnnotationVisitor(loader, memberAnnotations, propertyConstants)
                (kotlinClass as ReflectBinaryClass).visitMembers(visitor)
                AnnotationStorage(memberAnnotations, propertyConstants, defaultValues)
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as CompactList<Any?>
                // Appends the argument to the captured list; duplicates and nulls are added as
                // given.
                list.add(p1)
                Unit
            }
            21, 20 -> {
                mapModuleType(p1 as ModuleDescriptor)
            }
            22 -> {
                val recordContext = p1 as FqName
                val snapshotRegistry = captured as DeserializedPackageProvider
                var viewer: DeserializedPackage?
                viewer = snapshotRegistry.findPackage(recordContext)
                if (viewer != null) {
                    // A package found here is initialized with the provider's components before it
                    // is returned; an unknown name returns null and nothing is initialized.
                    viewer.initialize(snapshotRegistry.components)
                }
                viewer
            }
            23 -> {
                val key = p1 as ClassKey
                // Loading by key is left to the cache, so repeated calls for one key follow
                // whatever reuse the cache applies.
                DeserializedClassCache.loadFor(captured as DeserializedClassCache, key)
            }
            24 -> {
                val value = DeserializedPackage.cachedValueOf(captured as DeserializedPackage)
                // Substitutes the empty marker for a missing cached value, so this case never
                // returns null.
                value ?: EmptyMarker.INSTANCE
            }
            25 -> {
                // Refines the captured type with the given refiner and returns only its simple
                // form.
                val refiner = p1 as TypeRefiner
                (captured as RefinableType).refine(refiner).simpleType()
            }
            26 -> {
                val type = p1 as KotlinType
                @Suppress("UNCHECKED_CAST")
                val function = captured as Function1<Any?, Any?>
                // Renders a type through the captured function. A null result from that function
                // becomes the string "null" instead of an exception, since Kotlin's toString
                // accepts null receivers.
                function.invoke(type).toString()
            }
            27 -> {
                val pair = p1 as TypeConstructorPair
                // Compares the two types of the pair in order, left then right, using the captured
                // comparer.
                TypeComparer.compare(captured as TypeComparer, pair.left(), pair.right())
            }
            // Returns the counter's value before the increment, so back-to-back calls yield n and
            // then n + 1.
            28 -> NameIndexer.counterOf(captured as NameIndexer).getAndIncrement()
            else -> (captured as Function0<*>).invoke()
        }
    }

    fun matchesFilter(member: CallableMember): Boolean {
        return when (caseId) {
            // For id 6, a member qualifies only if it is a declaration whose containing class name
            // is one that ClassMapping reports as mutable. Other member kinds give false without
            // looking up the container.
            6 -> if (member.kind() == MemberKind.DECLARATION) {
                val containing = member.containingDeclaration() as ClassDescriptor
                ClassMapping.isMutable(DescriptorNames.fqNameOf(containing))
            } else {
                false
            }
            else -> SpecialProperties.getterNameMap()
                .containsKey(ResultUtils.fqNameSafe(member as CallableDescriptor))
        }
    }

    fun mapModuleType(
        module: ModuleDescriptor
    ): KotlinType {
        return when (caseId) {
            // Id 20 gives the module's primitive array type for the captured primitive. Id 7 gives
            // an array type whose element type is the captured built-ins' default element type,
            // created by the module's own built-ins.
            20 -> {
                val primitiveType = captured as PrimitiveType
                module.builtIns().getPrimitiveArrayKotlinType(primitiveType)
            }
            7 -> {
                val builtIns = module.builtIns()
                builtIns.arrayTypeOf((captured as BuiltIns).defaultElementType())
            }
            else -> captured as KotlinType
        }
    }

    fun invoke(e: Throwable?) {
        when (caseId) {
            0 -> {
                // For id 0, a failure is first recorded in the store's state as a final state that
                // carries the error; a null error leaves the state untouched.
                if (e != null) {
                    val state = FileStore.stateOf(captured as FileStore)
                    (state as MutableState).update(FinalState(e))
                }
                val lock = FileStore.activeFilesLock()
                val store = captured as FileStore
                // Whether or not an error occurred, the store's absolute path is removed from the
                // shared active-files set. The removal is made under the shared lock because the
                // set is shared by every store.
                synchronized(lock) {
                    FileStore.activeFiles().remove(store.file().absolutePath)
                }
                return
            }
        }

        // Every id other than 0 reaches this point and needs captured to be a JobFuture.
        val future = captured as JobFuture
        if (e == null) {
            // the wrapped future must already be complete
            if (!JobFuture.underlyingOf(future).isDone) {
                throw IllegalArgumentException("Failed requirement.")
            }
        } else if (e is CancellationException) {
            // Cancellation is passed on to the wrapped future with interruption allowed, not
            // recorded as an exception.
            JobFuture.underlyingOf(future).cancel(true)
        } else {
            // Other errors are unwrapped one level, so the wrapped future fails with the cause
            // when there is one and with the error itself otherwise.
            JobFuture.underlyingOf(future).setException(
                e.cause ?: e
            )
        }
    }
}
