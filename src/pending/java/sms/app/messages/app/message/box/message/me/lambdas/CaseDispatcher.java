/*
 * Bundles many small no-argument computations into one Function0. Each instance holds a target
 * object and an integer id, and invoke() switches on the id, casts the target to the type that
 * branch expects and computes a value from it. The branches open SQLite helpers, claim a data
 * file, run a Realm query, build iterators, type and reflection data and annotation argument maps,
 * hash a map and copy renderer options. Ids 14, 16, 18, 22, 24, 25 and any unmatched id go through
 * resolveType, getSupertypes or getEntries, which switch on the same id again. The id must match
 * the target's runtime type or the cast throws ClassCastException, and every Throwable leaves
 * invoke through rethrow.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.realmcJNI;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.annotationargs.AnnotationArgumentNames;
import sms.app.messages.app.message.box.message.me.annotationargs.AnnotationArgumentSource;
import sms.app.messages.app.message.box.message.me.annotationargs.ArgumentMapper;
import sms.app.messages.app.message.box.message.me.annotationargs.ScalarArgumentSource;
import sms.app.messages.app.message.box.message.me.annotationargs.ValueArgumentSource;
import sms.app.messages.app.message.box.message.me.arrayvalues.ArrayValueHolder;
import sms.app.messages.app.message.box.message.me.builders.GrowableList;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInCapabilities;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInNames;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInsHelper;
import sms.app.messages.app.message.box.message.me.classmembers.ClassMembersOwner;
import sms.app.messages.app.message.box.message.me.collections.CollectionSizes;
import sms.app.messages.app.message.box.message.me.collections.EmptyMapHolder;
import sms.app.messages.app.message.box.message.me.collections.MapFactory;
import sms.app.messages.app.message.box.message.me.collections.SetOps;
import sms.app.messages.app.message.box.message.me.descriptors.LazyTypeSource;
import sms.app.messages.app.message.box.message.me.descriptors.ModuleRef;
import sms.app.messages.app.message.box.message.me.descriptors.PackageProvider;
import sms.app.messages.app.message.box.message.me.extras.StateExtra;
import sms.app.messages.app.message.box.message.me.functions.BaseLambda;
import sms.app.messages.app.message.box.message.me.functions.ClassReflection;
import sms.app.messages.app.message.box.message.me.functions.PropertyRef;
import sms.app.messages.app.message.box.message.me.iteration.ArrayIterators;
import sms.app.messages.app.message.box.message.me.jvmbuiltins.JvmBuiltInsHolder;
import sms.app.messages.app.message.box.message.me.jvmbuiltins.JvmSettings;
import sms.app.messages.app.message.box.message.me.kreflect.ClassData;
import sms.app.messages.app.message.box.message.me.kreflect.FunctionData;
import sms.app.messages.app.message.box.message.me.kreflect.PropertyData;
import sms.app.messages.app.message.box.message.me.kreflect.ReflectedCallable;
import sms.app.messages.app.message.box.message.me.kreflect.ReflectedClass;
import sms.app.messages.app.message.box.message.me.kreflect.ReflectedFunction;
import sms.app.messages.app.message.box.message.me.kreflect.ReflectedProperty;
import sms.app.messages.app.message.box.message.me.kreflect.TypeConverters;
import sms.app.messages.app.message.box.message.me.kreflect.TypeParameterRef;
import sms.app.messages.app.message.box.message.me.kreflect.TypeRef;
import sms.app.messages.app.message.box.message.me.lazytypes.LazyTypeParameter;
import sms.app.messages.app.message.box.message.me.listutil.ListUtils;
import sms.app.messages.app.message.box.message.me.literals.ArrayConstantValue;
import sms.app.messages.app.message.box.message.me.literals.ConstantValue;
import sms.app.messages.app.message.box.message.me.literals.IntegerLiteralConstructor;
import sms.app.messages.app.message.box.message.me.members.ResolvedMethod;
import sms.app.messages.app.message.box.message.me.methods.MethodInfo;
import sms.app.messages.app.message.box.message.me.modules.CapabilityValue;
import sms.app.messages.app.message.box.message.me.modules.CompositeProvider;
import sms.app.messages.app.message.box.message.me.modules.LazyValueOwner;
import sms.app.messages.app.message.box.message.me.modules.ModuleDependencies;
import sms.app.messages.app.message.box.message.me.modules.ModuleDependenciesImpl;
import sms.app.messages.app.message.box.message.me.modules.ModuleImpl;
import sms.app.messages.app.message.box.message.me.modules.SupertypeSource;
import sms.app.messages.app.message.box.message.me.names.QualifiedName;
import sms.app.messages.app.message.box.message.me.names.SimpleName;
import sms.app.messages.app.message.box.message.me.properties.ObservableValue;
import sms.app.messages.app.message.box.message.me.query.RealmQueryHandle;
import sms.app.messages.app.message.box.message.me.realm.RealmBridge;
import sms.app.messages.app.message.box.message.me.reflectref.ClassRef;
import sms.app.messages.app.message.box.message.me.render.OptionDelegate;
import sms.app.messages.app.message.box.message.me.render.Renderer;
import sms.app.messages.app.message.box.message.me.render.RendererOptions;
import sms.app.messages.app.message.box.message.me.reportlevels.ReportLevel;
import sms.app.messages.app.message.box.message.me.reportlevels.ReportSettings;
import sms.app.messages.app.message.box.message.me.resolved.ResolvedElement;
import sms.app.messages.app.message.box.message.me.sources.SourceItem;
import sms.app.messages.app.message.box.message.me.sqlite.DatabaseHolder;
import sms.app.messages.app.message.box.message.me.sqlite.LazyOpenHelper;
import sms.app.messages.app.message.box.message.me.sqlite.OpenHelper;
import sms.app.messages.app.message.box.message.me.sqliteapi.OpenHelperCallback;
import sms.app.messages.app.message.box.message.me.state.StateKey;
import sms.app.messages.app.message.box.message.me.state.StateOwner;
import sms.app.messages.app.message.box.message.me.state.StateProvider;
import sms.app.messages.app.message.box.message.me.state.StateSnapshot;
import sms.app.messages.app.message.box.message.me.state.StateSource;
import sms.app.messages.app.message.box.message.me.state.StateValue;
import sms.app.messages.app.message.box.message.me.state.StateView;
import sms.app.messages.app.message.box.message.me.support.CollectionFactory;
import sms.app.messages.app.message.box.message.me.support.NullChecks;
import sms.app.messages.app.message.box.message.me.suppliers.ValueSupplier;
import sms.app.messages.app.message.box.message.me.targets.TargetItem;
import sms.app.messages.app.message.box.message.me.text.StringChecks;
import sms.app.messages.app.message.box.message.me.tuples.KeyValue;
import sms.app.messages.app.message.box.message.me.types.SimpleTypeModel;
import sms.app.messages.app.message.box.message.me.types.TypeArgument;
import sms.app.messages.app.message.box.message.me.types.TypeArgumentBase;
import sms.app.messages.app.message.box.message.me.types.TypeModel;
import sms.app.messages.app.message.box.message.me.types.TypeVariance;
import sms.app.messages.app.message.box.message.me.typeutil.TypeReplacer;
import sms.app.messages.app.message.box.message.me.values.ArgumentValue;
import sms.app.messages.app.message.box.message.me.values.ArrayValue;
import sms.app.messages.app.message.box.message.me.values.SingleValue;

public final class CaseDispatcher extends BaseLambda implements Function0 {

    /**
     * Selects the branch in invoke and in the three helper switches. It is final, so one instance
     * always computes the same kind of value.
     */
    public final int id;

    /**
     * The single captured input. Its runtime type must be the one the id's branch casts to, for
     * example a Renderer for id 27 or a Map with String keys for id 15.
     */
    public final Object target;

    public CaseDispatcher(Object target, int id) {
        // Arity zero matches the no-argument invoke of Function0.
        super(0);
        this.id = id;
        this.target = target;
    }

    /**
     * Reached from invoke for ids 16 and 18. Id 16 fetches the built-in type capability from a
     * module reference and returns its resolved type. Every other id, which in practice means 18,
     * treats the target as a LazyTypeSource and applies its stored factory to its stored argument.
     */
    public final ResolvedElement resolveType() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 16:
                return ((CapabilityValue) ((ModuleRef) target).getCapability(BuiltInCapabilities.TYPE_KEY))
                        .getResolvedType();
            default:
                {
                    LazyTypeSource source = (LazyTypeSource) target;
                    return (ResolvedElement) LazyTypeSource.getFactory(source)
                            .invoke(LazyTypeSource.getArgument(source));
                }
        }
    }

    /**
     * Reached from invoke for ids 14 and 22 and for any id that invoke does not match. Id 14 wraps
     * type parameter bounds, id 22 delegates to the target, and the default builds the supertypes
     * of an integer literal type.
     */
    public final List getSupertypes() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 14:
                {
                    List upperBounds = ((TypeParameterRef) target).getDescriptor().getUpperBounds();
                    Iterable iterable = (Iterable) upperBounds;
                    // The size is used only to presize the list; for an iterable that is not a
                    // collection, 10 is used instead.
                    int size = CollectionSizes.sizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (TypeModel bound : (Iterable<TypeModel>) iterable) {
                        // Each upper bound becomes one TypeRef with a null second argument, and
                        // the bounds keep their order.
                        list.add(new TypeRef(bound, null));
                    }
                    return list;
                }
            case 22:
                return ((SupertypeSource) target).computeSupertypes();
            default:
                {
                    // The result always starts with Comparable, whose single argument is replaced
                    // by the literal's own type with in-variance, so the literal is comparable to
                    // values of its own type.
                    SimpleTypeModel[] supertypes = new SimpleTypeModel[1];
                    IntegerLiteralConstructor constructor = (IntegerLiteralConstructor) target;
                    SimpleTypeModel comparableType = constructor.getBuiltIns()
                            .getClassByName("Comparable").getDefaultType();
                    TypeVariance variance = TypeVariance.IN_VARIANCE;
                    SimpleTypeModel literalType = IntegerLiteralConstructor.getType(constructor);
                    supertypes[0] = TypeReplacer.replaceArguments(comparableType,
                            CollectionFactory.listOfOne(new TypeArgument(literalType, variance)), null, 2);
                    ArrayList list = CollectionFactory.arrayListOf(supertypes);
                    // Number is appended only when the constructor does not exclude it. The list
                    // therefore has one entry, [Comparable<in T>], or two, [Comparable<in T>,
                    // Number].
                    if (!IntegerLiteralConstructor.excludesNumber(constructor)) {
                        SimpleTypeModel numberType = constructor.getBuiltIns()
                                .getClassByName("Number").getDefaultType();
                        // A missing Number default type is reported with code 55, and throw null
                        // then raises a NullPointerException, so a null is never added to the
                        // list.
                        if (numberType == null) {
                            BuiltInsHelper.reportNull(55);
                            throw null;
                        }
                        list.add(numberType);
                    }
                    return list;
                }
        }
    }

    /**
     * Builds an annotation's argument map for ids 24 and 25. It never returns null: when mapping
     * yields no constant it returns the shared empty map.
     */
    public final Map getEntries() {
        Map emptyMap = EmptyMapHolder.INSTANCE;
        int id = this.id;
        Map entries = null;
        Object target = this.target;
        switch (id) {
            case 24:
                {
                    // reading the field makes sure the mapper class is initialised
                    int marker = ArgumentMapper.initMarker;
                    // A scalar argument maps to at most one constant. A null result leaves the map
                    // empty instead of storing a null value.
                    ConstantValue value = ArgumentMapper.mapSingle(((ScalarArgumentSource) target).getArgument());
                    if (value != null) {
                        SimpleName name = AnnotationArgumentNames.singleValueName();
                        // The single constant is stored under the single-value argument name.
                        entries = MapFactory.mapOf(new KeyValue(name, value));
                    }
                    return entries != null ? entries : emptyMap;
                }
            default:
                {
                    // Any id other than 24 reads the target as a value argument source, whose
                    // value may be an array, a single value or something else.
                    AnnotationArgumentSource source = (ValueArgumentSource) target;
                    ArgumentValue argument = source.getValue();
                    ArrayConstantValue arrayValue;
                    // An array's elements are mapped directly, and a lone single value is wrapped
                    // in a one-element list, so both shapes produce an array constant. Any other
                    // kind of argument produces no entry.
                    if (argument instanceof ArrayValue) {
                        int marker = ArgumentMapper.initMarker;
                        arrayValue = ArgumentMapper.mapArray(
                                ((ArrayValueHolder) (ArrayValue) source.getValue()).getElements());
                    } else if (argument instanceof SingleValue) {
                        int marker = ArgumentMapper.initMarker;
                        arrayValue = ArgumentMapper.mapArray(CollectionFactory.listOfOne(source.getValue()));
                    } else {
                        arrayValue = null;
                    }
                    if (arrayValue != null) {
                        SimpleName name = AnnotationArgumentNames.arrayValueName();
                        // The result is always keyed by the array-value name, so even a single
                        // value appears as a one-element array.
                        entries = MapFactory.mapOf(new KeyValue(name, arrayValue));
                    }
                    return entries != null ? entries : emptyMap;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns or throws. The catch passes any Throwable, checked ones from
        // reflection included, through rethrow without wrapping it.
        try {
            int id = this.id;
            // Used only by id 15 as the running sum. It starts at zero, so an empty map hashes to
            // 0.
            int hash = 0;
            switch (id) {
                case 0:
                    {
                        // Id 0 gets the store's file from its producer and claims the file's
                        // absolute path in a shared set of active files before returning the file.
                        File file = (File) FileDataStore.getFileProducer((FileDataStore) target).invoke();
                        String absolutePath = file.getAbsolutePath();
                        // The membership check and the add happen under one lock, so two stores
                        // created at the same moment cannot both see the path as free.
                        synchronized (FileDataStore.getActiveFilesLock()) {
                            if (FileDataStore.getActiveFiles().contains(absolutePath)) {
                                String message = "There are multiple DataStores active for the same file: " + file
                                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                                // A path that is already in the set means another store is active
                                // on that file. Creation fails here instead of letting two stores
                                // share the file.
                                throw new IllegalStateException(message);
                            }
                            Set activeFiles = FileDataStore.getActiveFiles();
                            activeFiles.add(absolutePath);
                        }
                        return file;
                    }
                case 1:
                    // Id 1 forwards to the supplier and returns its value.
                    return ((ValueSupplier) target).get();
                case 2:
                    {
                        // Id 2 builds the SQLite open helper on first use from the settings held
                        // by its owner.
                        LazyOpenHelper owner = (LazyOpenHelper) target;
                        SQLiteOpenHelper helper;
                        // A named database with the no-backup option gets an absolute path under
                        // the context's no-backup files directory. Otherwise the bare name is
                        // passed on as it is, and that includes a null name.
                        if (LazyOpenHelper.getName(owner) != null && LazyOpenHelper.usesNoBackupDirectory(owner)) {
                            Context context = LazyOpenHelper.getContext(owner);
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            String name = LazyOpenHelper.getName(owner);
                            File file = new File(noBackupFilesDir, name);
                            Context helperContext = LazyOpenHelper.getContext(owner);
                            String absolutePath = file.getAbsolutePath();
                            DatabaseHolder holder = new DatabaseHolder();
                            OpenHelperCallback callback = LazyOpenHelper.getCallback(owner);
                            boolean allowDataLoss = LazyOpenHelper.allowsDataLoss(owner);
                            helper = new OpenHelper(helperContext, absolutePath, holder, callback, allowDataLoss);
                        } else {
                            Context context = LazyOpenHelper.getContext(owner);
                            String name = LazyOpenHelper.getName(owner);
                            DatabaseHolder holder = new DatabaseHolder();
                            OpenHelperCallback callback = LazyOpenHelper.getCallback(owner);
                            boolean allowDataLoss = LazyOpenHelper.allowsDataLoss(owner);
                            helper = new OpenHelper(context, name, holder, callback, allowDataLoss);
                        }
                        // Both paths apply the write-ahead logging flag after construction, so the
                        // helper ends up with the owner's setting either way.
                        helper.setWriteAheadLoggingEnabled(LazyOpenHelper.isWriteAheadLoggingEnabled(owner));
                        return helper;
                    }
                case 3:
                    // Id 3 allocates an empty TargetItem array as long as the source array, so
                    // four source items give an array of four nulls.
                    return new TargetItem[((SourceItem[]) target).length];
                case 4:
                    // Id 4 returns the target itself, typed as a StateProvider.
                    return (StateProvider) target;
                case 5:
                    {
                        StateSource source = (StateSource) target;
                        // Id 5 wraps the source in a new view on every call.
                        return new StateView(source);
                    }
                case 6:
                    {
                        StateOwner owner = (StateOwner) target;
                        // Id 6 reads the key's current value once, here, and packs it with the key
                        // and the extra into a snapshot.
                        StateKey key = StateOwner.getKey(owner);
                        StateValue value = StateOwner.getKey(owner).getCurrent();
                        StateExtra extra = StateOwner.getExtra(owner);
                        return new StateSnapshot(key, value, extra);
                    }
                case 7:
                    {
                        // Id 7 unwraps the query's native pointer to a raw long and runs find-all
                        // on it through the Realm C interop.
                        NativePointer pointer = ((RealmQueryHandle) target).getPointer();
                        long queryPointer = ((LongPointerWrapper) pointer).getPtr$cinterop_release();
                        // reading the field makes sure the bridge class is initialised
                        int marker = RealmBridge.initMarker;
                        long results = realmcJNI.realm_query_find_all(queryPointer);
                        // The returned native results handle is wrapped in a new pointer wrapper
                        // before it reaches the caller.
                        return new LongPointerWrapper<>(results, false, 2, null);
                    }
                case 8:
                    {
                        Object source = target;
                        Iterator iterator;
                        // The inner switch sees the same id as the outer one, so id 8 always
                        // iterates the target as an object array.
                        switch (id) {
                            case 8:
                                iterator = ArrayIterators.forArray((Object[]) source);
                                break;
                            default:
                                iterator = ((Iterable) source).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 9:
                    {
                        Object source = target;
                        Iterator iterator;
                        // Here id is 9, so only the default runs, and the target must be an
                        // Iterable.
                        switch (id) {
                            case 8:
                                iterator = ArrayIterators.forArray((Object[]) source);
                                break;
                            default:
                                iterator = ((Iterable) source).iterator();
                                break;
                        }
                        return iterator;
                    }
                case 10:
                    // Ids 10 to 13 build reflection data: a converted callable descriptor, or a
                    // data holder for a function, a property or a class.
                    return TypeConverters.convert(((ReflectedCallable) target).getCallableDescriptor());
                case 11:
                    return new FunctionData((ReflectedFunction) target);
                case 12:
                    return new PropertyData((ReflectedProperty) target);
                case 13:
                    return new ClassData((ReflectedClass) target);
                case 14:
                    // Ids 14 and 22 share getSupertypes, which switches on the id again.
                    return getSupertypes();
                case 15:
                    // annotation-style hash: sum of (127 * key hash) ^ value hash
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) target).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Array values are hashed by content through the matching Arrays.hashCode
                        // overload instead of by identity. Keys must be Strings and values
                        // non-null. For example, key "a" (hash 97) with an empty int[] (hash 1)
                        // adds (97 * 127) ^ 1 = 12319 ^ 1 = 12318.
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                                : value instanceof char[] ? Arrays.hashCode((char[]) value)
                                : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                                : value instanceof short[] ? Arrays.hashCode((short[]) value)
                                : value instanceof int[] ? Arrays.hashCode((int[]) value)
                                : value instanceof float[] ? Arrays.hashCode((float[]) value)
                                : value instanceof long[] ? Arrays.hashCode((long[]) value)
                                : value instanceof double[] ? Arrays.hashCode((double[]) value)
                                : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                                ^ key.hashCode() * 127;
                    }
                    // The int sum wraps on overflow and does not depend on entry order. It is
                    // returned boxed.
                    return hash;
                case 16:
                    // Ids 16 and 18 share resolveType.
                    return resolveType();
                case 17:
                    {
                        // Id 17 runs the settings computation once and then clears it. A null
                        // computation means the holder was never set up or was already cleared,
                        // and that case fails with an AssertionError.
                        JvmBuiltInsHolder holder = (JvmBuiltInsHolder) target;
                        Function0 computation = JvmBuiltInsHolder.getSettingsComputation(holder);
                        if (computation == null) {
                            throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                        }
                        JvmSettings settings = (JvmSettings) computation.invoke();
                        // The computation is cleared only after it returns. A computation that
                        // throws is therefore left in place, because the exception skips this
                        // line.
                        JvmBuiltInsHolder.clearSettingsComputation(holder);
                        return settings;
                    }
                case 18:
                    return resolveType();
                case 19:
                    {
                        LazyTypeParameter parameter = (LazyTypeParameter) target;
                        // Id 19 resolves the wrapped type parameter through the parameter's
                        // resolver and returns the resolved descriptor's default type.
                        return LazyTypeParameter.getResolver(parameter).resolve(parameter.getTypeParameter())
                                .toDefaultType();
                    }
                case 20:
                    // Id 20 delegates to the owner's compute method.
                    return ((LazyValueOwner) target).compute();
                case 21:
                    {
                        // Id 21 builds the module's package content as one composite over the
                        // content providers of all its dependencies.
                        ModuleImpl module = (ModuleImpl) target;
                        ModuleDependencies dependencies = ModuleImpl.getDependencies(module);
                        // Dependencies must be set before package content is queried. Otherwise
                        // this fails with a message that names the module.
                        if (dependencies == null) {
                            String name = module.getName().toString();
                            String message = "Dependencies of module " + name
                                    + " were not set before querying module content";
                            throw new AssertionError(message);
                        }
                        List allDependencies = ((ModuleDependenciesImpl) dependencies).getAllDependencies();
                        module.checkValid();
                        allDependencies.contains(module);
                        Iterable iterable = (Iterable) allDependencies;
                        int size = CollectionSizes.sizeOrDefault(iterable, 10);
                        ArrayList providers = new ArrayList<>(size);
                        // Providers are collected in dependency order, and each one goes through a
                        // not-null check before it is added.
                        for (ModuleImpl dependency : (Iterable<ModuleImpl>) iterable) {
                            PackageProvider provider = ModuleImpl.getContentProvider(dependency);
                            NullChecks.checkNotNull(provider);
                            providers.add(provider);
                        }
                        // The debug name only labels the composite with the module's name.
                        String debugName = "CompositeProvider@ModuleDescriptor for " + module.getName();
                        return new CompositeProvider(providers, debugName);
                    }
                case 22:
                    return getSupertypes();
                case 23:
                    {
                        // Id 23 renders report settings as strings: the global level first, then
                        // the migration level with an under-migration: prefix if one is set, then
                        // an @name:level entry for each user-defined level. For a global level
                        // described A, no migration level and key k mapped to a level described B,
                        // the result is [A, @k:B].
                        ReportSettings settings = (ReportSettings) target;
                        GrowableList parts = CollectionFactory.newListBuilder();
                        parts.add(settings.getGlobalLevel().getDescription());
                        ReportLevel migrationLevel = settings.getMigrationLevel();
                        if (migrationLevel != null) {
                            parts.add("under-migration:" + migrationLevel.getDescription());
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) settings.getUserDefinedLevels().entrySet()) {
                            parts.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
                        }
                        // The built list is copied into a String array.
                        return (String[]) parts.build().toArray(new String[0]);
                    }
                case 24:
                    // Ids 24 and 25 share getEntries.
                    return getEntries();
                case 25:
                    return getEntries();
                case 26:
                    {
                        // Id 26 asks the components' method factory to create a resolved method
                        // for each method in the declaring class's method map. Methods for which
                        // the factory returns null are dropped, and the rest are normalised and
                        // returned as an array.
                        ClassMembersOwner owner = (ClassMembersOwner) target;
                        Iterable methods = (Iterable) ClassMembersOwner.getDeclaringClass(owner).getMethodMap()
                                .values();
                        ArrayList list = new ArrayList<>();
                        for (MethodInfo method : (Iterable<MethodInfo>) methods) {
                            ResolvedMethod resolved = ClassMembersOwner.getComponents(owner).getResolvers()
                                    .getMethodFactory().create(ClassMembersOwner.getDeclaringClass(owner), method);
                            if (resolved != null) {
                                list.add(resolved);
                            }
                        }
                        return (ResolvedElement[]) ListUtils.normalize(list).toArray(new ResolvedElement[0]);
                    }
                case 27:
                    {
                        // Id 27 returns a new renderer whose options copy the current renderer's
                        // option values, add two excluded annotations and are then locked.
                        Renderer renderer = (Renderer) target;
                        RendererOptions options = renderer.getOptions();
                        RendererOptions copy = new RendererOptions();
                        Field[] declaredFields = RendererOptions.class.getDeclaredFields();
                        // copies the current value of every non-static delegated option into the new instance
                        for (Field field : declaredFields) {
                            // Modifier bit 8 is static, so static fields are skipped. Of the
                            // instance fields, only those holding an ObservableValue delegate are
                            // copied.
                            if ((field.getModifiers() & 8) == 0) {
                                // The fields can be private, so access checks are turned off
                                // before each read and write.
                                field.setAccessible(true);
                                Object value = field.get(options);
                                ObservableValue property;
                                if (value instanceof ObservableValue) {
                                    property = (ObservableValue) value;
                                } else {
                                    property = null;
                                }
                                if (property != null) {
                                    String name = field.getName();
                                    StringChecks.startsWith(name, "is", false);
                                    ClassRef ownerClass = ClassReflection.kotlinClassOf(RendererOptions.class);
                                    String fieldName = field.getName();
                                    // The getter name is "get" followed by the field name with its
                                    // first letter upper-cased, so a field named verbose gives
                                    // getVerbose. An empty name gives just "get".
                                    StringBuilder builder = new StringBuilder("get");
                                    String capitalized = field.getName();
                                    if (capitalized.length() > 0) {
                                        char first = Character.toUpperCase(capitalized.charAt(0));
                                        String rest = capitalized.substring(1);
                                        capitalized = first + rest;
                                    }
                                    String getterName = builder.append(capitalized).toString();
                                    // The value is read through the delegate with a property
                                    // reference built for this field, so the copy receives
                                    // whatever the source options hold right now.
                                    Object current = property.read(options,
                                            new PropertyRef(ownerClass, fieldName, getterName));
                                    // The copy's field gets a new OptionDelegate that holds the
                                    // read value and is bound to the copy, not to the source
                                    // options.
                                    field.set(copy, new OptionDelegate(current, copy));
                                }
                            }
                        }
                        // The two built-in excluded annotations are added to the set the copy
                        // already excludes.
                        copy.setExcludedAnnotations(SetOps.plus(copy.getExcludedAnnotations(),
                                (Iterable) CollectionFactory.listOf(new QualifiedName[]{
                                        BuiltInNames.excludedTypeAnnotation, BuiltInNames.excludedParamsAnnotation})));
                        // The copy is locked only after every field and the excluded set have been
                        // written.
                        copy.lock();
                        return new Renderer(copy);
                    }
                case 28:
                    {
                        // Id 28 returns the type carried by the type argument.
                        TypeModel type = ((TypeArgumentBase) target).getType();
                        return type;
                    }
                default:
                    // Any id that is not matched above, including negative ones, falls to
                    // getSupertypes. Its own default then treats the target as an integer literal
                    // constructor.
                    return getSupertypes();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (reflection access) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // method never returns; its RuntimeException return type only lets the caller write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
