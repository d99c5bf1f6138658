/*
 * A stateless singleton module declaration named from ErrorKind.ERROR_MODULE. It reports no
 * sub-packages, capabilities, annotations or expected-by modules, and it refuses package lookups
 * by throwing. The built-ins are the only value it computes, created lazily from BuiltInsProvider
 * on the first getBuiltIns call. All static state is fixed once, in the static initializer.
 */
package sms.app.messages.app.message.box.message.me.errors;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.annotations.AnnotationSet;
import sms.app.messages.app.message.box.message.me.annotations.AnnotationSets;
import sms.app.messages.app.message.box.message.me.builtins.BuiltInTypes;
import kotlin.collections.EmptyList;
import sms.app.messages.app.message.box.message.me.collections.EmptySet;
import sms.app.messages.app.message.box.message.me.descriptors.Declaration;
import sms.app.messages.app.message.box.message.me.descriptors.DeclarationVisitor;
import sms.app.messages.app.message.box.message.me.descriptors.ModuleCapability;
import sms.app.messages.app.message.box.message.me.descriptors.ModuleDeclaration;
import sms.app.messages.app.message.box.message.me.descriptors.PackageView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.intrinsics.LazyFactory;
import sms.app.messages.app.message.box.message.me.lazy.LazyValue;
import sms.app.messages.app.message.box.message.me.names.DeclarationName;
import sms.app.messages.app.message.box.message.me.names.QualifiedName;

public final class ModuleDescriptorImpl implements ModuleDeclaration {
   public static final ModuleDescriptorImpl INSTANCE;
   /**
    * Built from ErrorKind.ERROR_MODULE's text, so every getName call returns the same name object.
    */
   private static final DeclarationName stableName;
   private static final List<ModuleDeclaration> allDependencyModules;
   /**
    * Points at the same empty list as allDependencyModules.
    */
   private static final List<ModuleDeclaration> expectedByModules;
   private static final Set<ModuleDeclaration> allExpectedByModules;
   /**
    * A lazy holder over BuiltInsProvider.INSTANCE, so StandardBuiltIns is not loaded until
    * getBuiltIns runs.
    */
   private static final LazyValue builtInsDelegate;

   @Override
   public final Collection getSubPackagesOf(QualifiedName fqName, Function1 nameFilter) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
      // Empty for any fqName and filter, and the filter is never called.
      return EmptyList.INSTANCE;
   }

   @Override
   public final Object getCapability(ModuleCapability capability) {
      Intrinsics.checkNotNullParameter(capability, "capability");
      return null;
   }

   @Override
   public final List getExpectedByModules() {
      return expectedByModules;
   }

   @Override
   public final PackageView getPackage(QualifiedName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      // Every package lookup throws, so callers must not ask this module for packages.
      throw new IllegalStateException("Should not be called!");
   }

   @Override
   public final boolean shouldSeeInternalsOf(ModuleDeclaration targetModule) {
      Intrinsics.checkNotNullParameter(targetModule, "targetModule");
      // Never grants internal visibility, whatever the target module, including this one.
      return false;
   }

   @Override
   public final BuiltInTypes getBuiltIns() {
      return (BuiltInTypes) builtInsDelegate.getValue();
   }

   @Override
   public final Declaration getOriginal() {
      return this;
   }

   @Override
   public final Declaration getContainingDeclaration() {
      // Null because the module has no containing declaration.
      return null;
   }

   @Override
   public final DeclarationName getName() {
      return stableName;
   }

   @Override
   public final AnnotationSet getAnnotations() {
      return AnnotationSets.empty();
   }

   @Override
   public final Object accept(DeclarationVisitor visitor, Object data) {
      // Returns null without calling the visitor, so visitors never see this module.
      return null;
   }

   static {
      // INSTANCE is created before the other statics are set. This order works because the
      // implicit constructor reads no static field, and the getters read them only when called.
      INSTANCE = new ModuleDescriptorImpl();
      stableName = DeclarationName.fromText(ErrorKind.ERROR_MODULE.getText());
      allDependencyModules = EmptyList.INSTANCE;
      expectedByModules = allDependencyModules;
      allExpectedByModules = EmptySet.INSTANCE;
      builtInsDelegate = LazyFactory.lazy(BuiltInsProvider.INSTANCE);
   }
}
