/*
 * Bundles several unrelated one-argument callbacks into one Function1 whose invoke switches on
 * kind, and first and second hold the two captured values that each branch casts to its own types.
 * Kinds 1 and 2 run SQL through applyToDb, and kinds 6 and 11 resolve a nested name through
 * resolveClass. The other kinds complete a future, handle a login activity result, read a Realm
 * version, collect accessor methods, resolve package classes, pick type qualifiers, pair type
 * parameters with arguments, or detach a disk-cache editor. The constructor's kind must match the
 * argument later passed to invoke, since every branch casts without checking.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginFragment;

import io.realm.kotlin.internal.interop.NativePointer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.binaryclasses.BinaryClass;
import sms.app.messages.app.message.box.message.me.binaryclasses.ClassFileFinder;
import sms.app.messages.app.message.box.message.me.binaryclasses.ClassFinderResult;
import sms.app.messages.app.message.box.message.me.binaryclasses.DescriptorResolver;
import sms.app.messages.app.message.box.message.me.builders.GrowableList;
import sms.app.messages.app.message.box.message.me.classdata.ClassData;
import sms.app.messages.app.message.box.message.me.classfinders.ReflectBinaryClass;
import sms.app.messages.app.message.box.message.me.classfinders.ReflectClassFileFinder;
import sms.app.messages.app.message.box.message.me.classfinders.ReflectClassLocator;
import sms.app.messages.app.message.box.message.me.classfinders.SourceFactory;
import sms.app.messages.app.message.box.message.me.closing.ReferenceCloser;
import sms.app.messages.app.message.box.message.me.collections.CollectionOps;
import sms.app.messages.app.message.box.message.me.collections.ReadOnlyList;
import sms.app.messages.app.message.box.message.me.collections.SizeOps;
import sms.app.messages.app.message.box.message.me.coroutines.ResultHolder;
import sms.app.messages.app.message.box.message.me.descriptorimpl.EnumEntryClasses;
import sms.app.messages.app.message.box.message.me.descriptorimpl.NamedDeclaration;
import sms.app.messages.app.message.box.message.me.descriptors.ClassDecl;
import sms.app.messages.app.message.box.message.me.descriptors.FunctionDecl;
import sms.app.messages.app.message.box.message.me.descriptors.SourceElements;
import sms.app.messages.app.message.box.message.me.descriptorutils.ClassIds;
import sms.app.messages.app.message.box.message.me.deserialized.DeserializedClass;
import sms.app.messages.app.message.box.message.me.deserialized.EnumEntryRegistry;
import sms.app.messages.app.message.box.message.me.deserialized.LazyAnnotations;
import sms.app.messages.app.message.box.message.me.diskcache.CacheEditor;
import sms.app.messages.app.message.box.message.me.diskcache.DiskCache;
import sms.app.messages.app.message.box.message.me.enhancement.QualifierCache;
import sms.app.messages.app.message.box.message.me.enhancement.SignatureParts;
import sms.app.messages.app.message.box.message.me.enhancement.TypeQualifiers;
import sms.app.messages.app.message.box.message.me.enhancement.TypeWithQualifiers;
import sms.app.messages.app.message.box.message.me.errors.UnmatchedBranchException;
import sms.app.messages.app.message.box.message.me.functions.ArityLambda;
import sms.app.messages.app.message.box.message.me.functions.LookupOutcome;
import sms.app.messages.app.message.box.message.me.futures.FutureCompleter;
import sms.app.messages.app.message.box.message.me.headers.HeaderKind;
import sms.app.messages.app.message.box.message.me.helpers.CollectionHelpers;
import sms.app.messages.app.message.box.message.me.helpers.CommonHelpers;
import sms.app.messages.app.message.box.message.me.javamodel.JavaFieldElement;
import sms.app.messages.app.message.box.message.me.javamodel.LoadedJavaClass;
import sms.app.messages.app.message.box.message.me.lambdas.SwitchLambda;
import sms.app.messages.app.message.box.message.me.lazyscopes.ClassMemberScope;
import sms.app.messages.app.message.box.message.me.lazyscopes.ClassQuery;
import sms.app.messages.app.message.box.message.me.lazyscopes.FoundOutcome;
import sms.app.messages.app.message.box.message.me.lazyscopes.LazyClassDecl;
import sms.app.messages.app.message.box.message.me.lazyscopes.NotFoundOutcome;
import sms.app.messages.app.message.box.message.me.lazyscopes.PackageScope;
import sms.app.messages.app.message.box.message.me.lazyscopes.ScopeLambda;
import sms.app.messages.app.message.box.message.me.lazyscopes.SyntheticOutcome;
import sms.app.messages.app.message.box.message.me.lookup.ClassLocator;
import sms.app.messages.app.message.box.message.me.lookup.ClassLookupRequest;
import sms.app.messages.app.message.box.message.me.lookup.ClassTracker;
import sms.app.messages.app.message.box.message.me.naming.ClassIdentifier;
import sms.app.messages.app.message.box.message.me.naming.Identifier;
import sms.app.messages.app.message.box.message.me.naming.QualifiedName;
import sms.app.messages.app.message.box.message.me.protos.EnumEntryProto;
import sms.app.messages.app.message.box.message.me.realm.LiveRealmRef;
import sms.app.messages.app.message.box.message.me.realm.RealmOwner;
import sms.app.messages.app.message.box.message.me.realm.RealmVersion;
import sms.app.messages.app.message.box.message.me.resolvecontext.ResolveContext;
import sms.app.messages.app.message.box.message.me.room.BoundQuery;
import sms.app.messages.app.message.box.message.me.sqlite.SqlDatabase;
import sms.app.messages.app.message.box.message.me.sqlite.SqlStatement;
import sms.app.messages.app.message.box.message.me.storage.LazyStoredValue;
import sms.app.messages.app.message.box.message.me.storage.LockedStorage;
import sms.app.messages.app.message.box.message.me.storage.StorageSource;
import sms.app.messages.app.message.box.message.me.structure.JavaClassElement;
import sms.app.messages.app.message.box.message.me.structure.OriginMarker;
import sms.app.messages.app.message.box.message.me.synthetic.DefaultSyntheticParts;
import sms.app.messages.app.message.box.message.me.synthetic.SyntheticParts;
import sms.app.messages.app.message.box.message.me.tuples.ValuePair;
import sms.app.messages.app.message.box.message.me.typemarkers.ConcreteTypeRef;
import sms.app.messages.app.message.box.message.me.typemarkers.TypeArgRef;
import sms.app.messages.app.message.box.message.me.typemarkers.TypeCtorRef;
import sms.app.messages.app.message.box.message.me.typesystem.TypeParamRef;
import sms.app.messages.app.message.box.message.me.typesystem.TypeRef;
import sms.app.messages.app.message.box.message.me.typesystem.TypeSystem;
import sms.app.messages.app.message.box.message.me.versions.MetadataVersion;

/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class WrappedLambda extends ArityLambda implements Function1 {
    /**
     * Selects the branch in invoke: 1 and 2 route to applyToDb, 6 and 11 to resolveClass, and any
     * value outside 0 through 11 reaches the disk-cache branch.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind, e.g. the future completer for kind 0 or
     * the SQL text for kind 1.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first, e.g. the bind-argument array for kind 1 or
     * the function run on the compiled statement for kind 2.
     */
    public final Object second;

    public WrappedLambda(int kind, Object first, Object second) {
        // Declares arity one to the base lambda class, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 executes first as a SQL string with second as its bind arguments and returns null.
     * Any other kind compiles the bound query in first, binds its arguments, and returns whatever
     * the function in second yields for that statement.
     */
    public final Object applyToDb(SqlDatabase db) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                CommonHelpers.checkNotNullParameter(db, "db");
                // The statement yields nothing to the caller, so this branch returns null and
                // suits statements run only for their effect.
                db.execSql((String) first, (Object[]) second);
                return null;
            default:
                {
                    CommonHelpers.checkNotNullParameter(db, "db");
                    BoundQuery query = (BoundQuery) first;
                    // The statement must be compiled before binding, because bindTo writes the
                    // query's arguments into this compiled statement, which is then handed to
                    // second.
                    SqlStatement sqlBinder = db.compileStatement(BoundQuery.getSql(query));
                    BoundQuery.bindTo(query, sqlBinder);
                    return ((Function1) second).invoke(sqlBinder);
                }
        }
    }

    /**
     * Resolves a nested name to a class declaration. Kind 6 searches a Java class member scope,
     * and any other kind searches a deserialized class's enum entries. It returns null when
     * nothing matches.
     */
    public final ClassDecl resolveClass(Identifier name) {
        int kind = this.kind;
        ClassDecl result = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 6:
                {
                    CommonHelpers.checkNotNullParameter(name, "name");
                    ClassMemberScope resolver = (ClassMemberScope) first;
                    // Three sources are tried in order: indexed nested classes, generated nested
                    // classes, then enum entries, so a name in an earlier set shadows the later
                    // ones.
                    if (((Set) ClassMemberScope.nestedClassIndex(resolver).invoke()).contains(name)) {
                        ResolveContext owner = (ResolveContext) second;
                        ClassLocator registry = owner.getComponents().getClassLocator();
                        ClassIdentifier parentRef = ClassIds.classIdOf(resolver.getOwnerClass());
                        // The owner class must have a class id; checkNotNull stops resolution when
                        // classIdOf returns none.
                        CommonHelpers.checkNotNull(parentRef);
                        ClassIdentifier childRef = parentRef.createNestedClassId(name);
                        JavaClassElement parentName = ClassMemberScope.javaClassOf(resolver);
                        ClassLookupRequest key = new ClassLookupRequest(childRef, parentName, 2);
                        LoadedJavaClass found = ((ReflectClassLocator) registry).findClass(key);
                        // When the locator finds no class, result stays null even though the name
                        // was listed as nested.
                        if (found != null) {
                            LazyClassDecl created = new LazyClassDecl(owner, resolver.getOwnerClass(), found, null);
                            ((ClassTracker) owner.getComponents().getClassTracker()).getClass();
                            result = created;
                        }
                    } else if (((Set) ClassMemberScope.generatedNestedClassNames(resolver).invoke()).contains(name)) {
                        ResolveContext owner = (ResolveContext) second;
                        // The synthetic-parts generator appends any classes it produces for this
                        // name into the builder.
                        GrowableList builder = CollectionHelpers.createListBuilder();
                        SyntheticParts factory = owner.getComponents().getSyntheticParts();
                        ClassDecl type = resolver.getOwnerClass();
                        ((DefaultSyntheticParts) factory).generateNestedClass(owner, type, name, builder);
                        ReadOnlyList names = builder.build();
                        // Zero generated classes leaves result null and exactly one is returned.
                        // Two or more throw, because the name would be ambiguous.
                        int count = names.count();
                        if (count != 0) {
                            if (count != 1) {
                                String message = ("Multiple classes with same name are generated: " + names).toString();
                                throw new IllegalStateException(message);
                            }
                            result = (ClassDecl) CollectionOps.single(names);
                        }
                    } else {
                        // Enum entries come from a name-to-field map; a name missing from it
                        // leaves result null.
                        JavaFieldElement entry = (JavaFieldElement) ((Map) ClassMemberScope.enumEntryIndex(resolver).invoke()).get(name);
                        if (entry != null) {
                            ResolveContext owner = (ResolveContext) second;
                            StorageSource registry = owner.getStorage();
                            // The scope lambda is wrapped in a stored value backed by the
                            // context's storage and passed to the enum entry class.
                            ScopeLambda nameHolder = new ScopeLambda(resolver, 2);
                            LockedStorage store = (LockedStorage) registry;
                            store.getClass();
                            LazyStoredValue binder = new LazyStoredValue(store, nameHolder);
                            // The entry's annotations are resolved here, and its source element
                            // comes from the source factory.
                            result = EnumEntryClasses.create(owner.getStorage(), resolver.getOwnerClass(), name, binder, CommonHelpers.resolveAnnotations(owner, entry),
                                    ((SourceFactory) owner.getComponents().getSourceFactory()).sourceOf(entry));
                        }
                    }
                    return result;
                }
            default:
                {
                    CommonHelpers.checkNotNullParameter(name, "name");
                    EnumEntryRegistry holderSource = (EnumEntryRegistry) first;
                    // The name is looked up in the registry's enum entry protos, and only names
                    // found there produce a declaration.
                    EnumEntryProto entry = (EnumEntryProto) EnumEntryRegistry.enumEntryProtos(holderSource).get(name);
                    if (entry != null) {
                        DeserializedClass owner = (DeserializedClass) second;
                        // The member names come from the same registry, the annotations are
                        // wrapped in LazyAnnotations around a lambda capturing the owner and
                        // proto, and the source is SourceElements.NONE.
                        result = EnumEntryClasses.create(owner.getContext().getStorage(), owner, name, EnumEntryRegistry.enumMemberNames(holderSource),
                                new LazyAnnotations(owner.getContext()
                                .getStorage(), new SwitchLambda(18, owner, entry)), SourceElements.NONE);
                    }
                    return result;
                }
        }
    }

    /**
     * Dispatches the single argument to the branch chosen by kind. Each branch casts the argument,
     * first and second to the types its kind expects, so a mismatched kind fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object it) {
        int kind = this.kind;
        Object output = null;
        switch (kind) {
            case 0:
                {
                    // Completes a future from a completion callback. A null throwable means
                    // success, and the completed value of second is set.
                    Throwable error = (Throwable) it;
                    Object sink = first;
                    if (error != null) {
                        // Cancellation is checked first, so a CancellationException cancels the
                        // future, while any other throwable is set as its failure.
                        if (error instanceof CancellationException) {
                            ((FutureCompleter) sink).setCancelled();
                        } else {
                            ((FutureCompleter) sink).setException(error);
                        }
                    } else {
                        ((FutureCompleter) sink).set(((ResultHolder) second).getCompleted());
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 1 and 2 both delegate, and applyToDb tells them apart by kind, so kind 2 takes
            // its bound-query branch.
            case 1:
                return applyToDb((SqlDatabase) it);
            case 2:
                return applyToDb((SqlDatabase) it);
            case 3:
                {
                    // Handles an activity result for the login fragment. RESULT_OK (-1) forwards
                    // the request code, result code and data to the login client, and any other
                    // code finishes the hosting activity.
                    ActivityResult result = (ActivityResult) it;
                    CommonHelpers.checkNotNullParameter(result, "result");
                    if (result.getResultCode() == -1) {
                        ((LoginFragment) first).getLoginClient()
                                .onActivityResult(com.facebook.internal.SJowARcXwM.Login.HISPj7KHQ7(), result.getResultCode(),
                                result.getData());
                    } else {
                        ((FragmentActivity) second).finish();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // The interop call on the pointer in first and the given scheduler returns a
                    // new native pointer plus a boolean flag. A temporary live reference reads the
                    // version from it, and the version is returned paired with the flag.
                    NativePointer scheduler = (NativePointer) it;
                    CommonHelpers.checkNotNullParameter(scheduler, "scheduler");
                    ValuePair pair = io.realm.kotlin.internal.interop.Wja3o2vx62.OooO0O0((NativePointer) first, scheduler);
                    NativePointer pointer = (NativePointer) pair.getFirst();
                    boolean flag = (Boolean) pair.getSecond();
                    RealmOwner handle;
                    LiveRealmRef reference = new LiveRealmRef(handle = (RealmOwner) second, pointer);
                    RealmVersion realmResult = reference.readVersion(handle);
                    // The reference is closed right after the read, and the returned pair holds
                    // only the version and the flag.
                    ReferenceCloser.close(reference);
                    Boolean boxed = flag;
                    return new ValuePair(realmResult, boxed);
                }
            case 5:
                {
                    // Collects methods for an accessor name. If the function in first already has
                    // that name, a one-element list of it is returned. Otherwise supertype matches
                    // are combined with methods found by name in the scope in second.
                    Identifier accessor = (Identifier) it;
                    CommonHelpers.checkNotNullParameter(accessor, "accessorName");
                    FunctionDecl holder;
                    FunctionDecl target = holder = (FunctionDecl) first;
                    Collection values;
                    if (CommonHelpers.areEqual(((NamedDeclaration) holder)
                            .getName(), accessor)) {
                        values = (Collection) CollectionHelpers.listOf(target);
                    } else {
                        ClassMemberScope resolver = (ClassMemberScope) second;
                        ArrayList list = ClassMemberScope.searchMethodsByName(resolver, accessor);
                        values = CollectionOps.plus(ClassMemberScope.searchMethodsInSupertypes(resolver, accessor), list);
                    }
                    return values;
                }
            case 6:
                return resolveClass((Identifier) it);
            case 7:
                {
                    // Resolves a class requested from a package scope. It first searches binary
                    // class files and deserializes a top-level class header into a declaration.
                    // Failing that, it falls back to a lazily built Java class declaration when
                    // the class lies directly in this package.
                    ClassQuery request = (ClassQuery) it;
                    CommonHelpers.checkNotNullParameter(request, "request");
                    PackageScope source;
                    // The candidate id joins the package's fully qualified name with the requested
                    // simple name.
                    ClassIdentifier ref = new ClassIdentifier((source = (PackageScope) first).getOwnerPackage().getFqName(), request.getName());
                    JavaClassElement requestName = request.getJavaClass();
                    Object owner = second;
                    ClassFinderResult found;
                    // A request carrying a Java class element is searched by that element, and one
                    // without it is searched by the id built above.
                    if (requestName != null) {
                        ClassFileFinder store = ((ResolveContext) owner).getComponents()
                                .getClassFileFinder();
                        JavaClassElement requestName1 = request.getJavaClass();
                        // This only checks that the deserialization configuration is non-null;
                        // both searches use the default metadata version.
                        CommonHelpers.checkNotNullParameter(source.getContext().getComponents().getDescriptorResolver().getDeserializationComponents().getConfiguration(), "<this>");
                        MetadataVersion mode = MetadataVersion.DEFAULT;
                        found = ((ReflectClassFileFinder) store).findByJavaClass(requestName1, mode);
                    } else {
                        ClassFileFinder store = ((ResolveContext) owner).getComponents()
                                .getClassFileFinder();
                        CommonHelpers.checkNotNullParameter(source.getContext().getComponents().getDescriptorResolver().getDeserializationComponents().getConfiguration(), "<this>");
                        MetadataVersion mode = MetadataVersion.DEFAULT;
                        found = ((ReflectClassFileFinder) store).findByClassId(ref, mode);
                    }
                    BinaryClass resolved;
                    if (found != null) {
                        resolved = found.getBinaryClass();
                    } else {
                        resolved = null;
                    }
                    ClassIdentifier resolvedRef;
                    if (resolved != null) {
                        resolvedRef = ((ReflectBinaryClass) resolved).getClassId();
                    } else {
                        resolvedRef = null;
                    }
                    // A nested or local class id stops here and output stays null; only a missing
                    // id or a top-level one proceeds.
                    if (resolvedRef == null || !resolvedRef.isNestedClass() && !resolvedRef.isLocal()) {
                        LookupOutcome outcome = NotFoundOutcome.INSTANCE;
                        if (resolved != null) {
                            ReflectBinaryClass resolvedNode = (ReflectBinaryClass) resolved;
                            // Only class headers are deserialized. A binary class with another
                            // header kind gives the synthetic outcome, which returns null.
                            if (resolvedNode.getHeader().getKind() == HeaderKind.CLASS) {
                                DescriptorResolver typeRegistry = source.getContext().getComponents().getDescriptorResolver();
                                typeRegistry.getClass();
                                ClassData typeInfo = typeRegistry.readClassData(resolved);
                                ClassDecl type;
                                // When readClassData returns null, the outcome stays not-found and
                                // the Java-model fallback runs.
                                if (typeInfo == null) {
                                    type = null;
                                } else {
                                    type = typeRegistry.getDeserializationComponents().getClassDeserializer().deserializeClass(resolvedNode.getClassId(), typeInfo);
                                }
                                if (type != null) {
                                    outcome = new FoundOutcome(type);
                                }
                            } else {
                                outcome = SyntheticOutcome.INSTANCE;
                            }
                        }
                        // A found outcome returns the deserialized declaration and a synthetic
                        // outcome returns null. A not-found outcome tries the Java model, and any
                        // other outcome type throws.
                        if (outcome instanceof FoundOutcome) {
                            output = ((FoundOutcome) outcome).getDescriptor();
                        } else if (!(outcome instanceof SyntheticOutcome)) {
                            if (!(outcome instanceof NotFoundOutcome)) {
                                throw new UnmatchedBranchException();
                            }
                            JavaClassElement lookupClass = request.getJavaClass();
                            // Without a Java element in the request, the class locator is queried
                            // by the id built earlier.
                            if (lookupClass == null) {
                                ClassLocator registry = ((ResolveContext) owner).getComponents().getClassLocator();
                                ClassLookupRequest key = new ClassLookupRequest(ref, null, 4);
                                lookupClass = ((ReflectClassLocator) registry).findClass(key);
                            }
                            int unused = OriginMarker.index;
                            QualifiedName info;
                            if (lookupClass != null) {
                                info = ((LoadedJavaClass) lookupClass).getFqName();
                            } else {
                                info = null;
                            }
                            // The fallback declaration is built only when the class's parent name
                            // equals this package. For package a.b, a.b.C passes and a.b.c.D does
                            // not, and a root name never passes.
                            if (info != null && !info.isRoot()
                                    && CommonHelpers.areEqual(info.parent(), source.getOwnerPackage().getFqName())) {
                                ResolveContext ownerOut;
                                LazyClassDecl created = new LazyClassDecl(ownerOut = (ResolveContext) owner, source.getOwnerPackage(), lookupClass, null);
                                ((ClassTracker) ownerOut.getComponents().getClassTracker()).getClass();
                                output = created;
                            }
                        }
                    }
                    return output;
                }
            case 8:
                {
                    // Returns qualifiers for a type-position index. The cached map in first wins
                    // when it has an entry for that index; otherwise the array in second is
                    // indexed.
                    int index = ((Number) it).intValue();
                    QualifierCache lookup = (QualifierCache) first;
                    TypeQualifiers item;
                    if (lookup != null) {
                        Map map = lookup.getMap();
                        if (map != null) {
                            item = (TypeQualifiers) map.get(index);
                            if (item != null) {
                                return item;
                            }
                        }
                    }
                    TypeQualifiers[] items = (TypeQualifiers[]) second;
                    // With a two-element array, index 1 returns items[1], while index 2 or -1
                    // falls through to empty qualifiers.
                    if (index >= 0) {
                        CommonHelpers.checkNotNullParameter(items, "<this>");
                        if (index <= items.length - 1) {
                            return items[index];
                        }
                    }
                    item = TypeQualifiers.empty();
                    return item;
                }
            case 9:
                // Extracts the argument's nullability against the type held in second, using the
                // signature parts in first.
                CommonHelpers.checkNotNullParameter(it, "$this$extractNullability");
                return ((SignatureParts) first).extractNullability(it, ((TypeWithQualifiers) second).getType());
            case 10:
                {
                    // Pairs a type's parameters with its arguments, each wrapped with qualifiers.
                    // It returns null when the type, its constructor or its parameter list is
                    // missing.
                    TypeWithQualifiers current = (TypeWithQualifiers) it;
                    CommonHelpers.checkNotNullParameter(current, "it");
                    SignatureParts parts = (SignatureParts) first;
                    boolean covariant = parts.isCovariant();
                    Object context = second;
                    // In covariant mode, array and primitive-array types get no pairs, and null is
                    // returned.
                    if (covariant) {
                        TypeRef type = current.getType();
                        if (type != null && ((TypeSystem) context).isArrayOrPrimitiveArray(type)) {
                            return output;
                        }
                    }
                    TypeRef type = current.getType();
                    if (type != null) {
                        TypeSystem typeSystem = (TypeSystem) context;
                        TypeCtorRef constructor = typeSystem.typeConstructor(type);
                        if (constructor != null) {
                            List parameterList = typeSystem.getParameters(constructor);
                            if (parameterList != null) {
                                Iterable parameters = (Iterable) parameterList;
                                Iterable arguments = (Iterable) typeSystem.getArguments(current.getType());
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                // Capacity is the smaller of the two sizes, with 10 used when a
                                // size is unknown, which bounds how many pairs the loop can add.
                                ArrayList results = new ArrayList<>(Math.min(SizeOps.collectionSizeOrDefault(parameters, 10),
                                        SizeOps.collectionSizeOrDefault(arguments, 10)));
                                // Pair each type parameter with its argument
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    // The loop stops at the shorter sequence, so a constructor
                                    // with 2 parameters and 3 arguments gives 2 entries.
                                    Object parameterItem = parameterIterator.next();
                                    TypeArgRef argument = (TypeArgRef) argumentIterator.next();
                                    TypeParamRef parameter = (TypeParamRef) parameterItem;
                                    TypeWithQualifiers mapped;
                                    // A star projection has no concrete type, so its entry carries
                                    // null and the outer default qualifiers. Any other argument's
                                    // type gets its qualifiers merged with those defaults.
                                    if (typeSystem.isStarProjection(argument)) {
                                        mapped = new TypeWithQualifiers(null, current.getDefaultQualifiers(), parameter);
                                    } else {
                                        ConcreteTypeRef argType = typeSystem.getType(argument);
                                        mapped = new TypeWithQualifiers(argType, parts.mergeDefaultQualifiers(argType, current.getDefaultQualifiers()), parameter);
                                    }
                                    results.add(mapped);
                                }
                                output = results;
                            }
                        }
                    }
                    return output;
                }
            case 11:
                // Kind 11 takes the default branch of resolveClass, which resolves deserialized
                // enum entries.
                return resolveClass((Identifier) it);
            default:
                {
                    // Any unlisted kind takes an IOException and detaches the cache editor in
                    // second while holding the disk cache's monitor, so the detach runs under the
                    // same lock as the cache's synchronized work.
                    CommonHelpers.checkNotNullParameter((IOException) it, "it");
                    DiskCache monitor = (DiskCache) first;
                    CacheEditor task = (CacheEditor) second;
                    synchronized (monitor) {
                        task.detach();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
