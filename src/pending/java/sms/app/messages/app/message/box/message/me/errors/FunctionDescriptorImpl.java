/*
 * A function declaration whose copy and substitution operations all hand back this same instance
 * after null-checking some parameters. Overridden descriptors are checked but not stored, user
 * data lookups return null, and the function is never suspend. The only method shown that creates
 * a new object is newCopyBuilder, which wraps this instance in a DescriptorBuilder. The
 * constructor passes every argument straight to SimpleFunctionBase.
 */
package sms.app.messages.app.message.box.message.me.errors;

import java.util.Collection;

import sms.app.messages.app.message.box.message.me.annotations.AnnotationSet;
import sms.app.messages.app.message.box.message.me.descriptors.CallableMember;
import sms.app.messages.app.message.box.message.me.descriptors.CopyBuilder;
import sms.app.messages.app.message.box.message.me.descriptors.Declaration;
import sms.app.messages.app.message.box.message.me.descriptors.DeclarationSource;
import sms.app.messages.app.message.box.message.me.descriptors.DeclaredVisibility;
import sms.app.messages.app.message.box.message.me.descriptors.FunctionDeclaration;
import sms.app.messages.app.message.box.message.me.descriptors.MemberDeclaration;
import sms.app.messages.app.message.box.message.me.descriptors.MemberKind;
import sms.app.messages.app.message.box.message.me.descriptors.MemberModality;
import sms.app.messages.app.message.box.message.me.impl.FunctionBase;
import sms.app.messages.app.message.box.message.me.impl.SimpleFunctionBase;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.keys.DataKey;
import sms.app.messages.app.message.box.message.me.names.DeclarationName;

public final class FunctionDescriptorImpl extends SimpleFunctionBase {
    @Override
    public final Object getUserData(DataKey key) {
        return null;
    }

    @Override
    public final MemberDeclaration copyMember(Declaration newOwner, MemberModality modality, DeclaredVisibility visibility) {
        // The result of copy is discarded; since copy returns this anyway, copyMember also yields
        // this instance.
        copy(newOwner, modality, visibility);
        return this;
    }

    @Override
    public final void setOverriddenDescriptors(Collection collection) {
        // Only validates that the collection is non-null; nothing is stored.
        Intrinsics.checkNotNullParameter(collection, "overriddenDescriptors");
    }

    @Override
    public final CopyBuilder newCopyBuilder() {
        return new DescriptorBuilder(this);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final FunctionDeclaration copy(Declaration newOwner, MemberModality modality, DeclaredVisibility visibility) {
        // Only newOwner and visibility are null-checked, so modality may be null. None of the
        // three arguments changes the returned instance.
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public final FunctionBase createSubstitutedCopy(MemberKind kind, Declaration newOwner, CallableMember original, DeclarationSource source, AnnotationSet annotations, DeclarationName name) {
        // name, original and source are not checked and may be null. No substitution is applied,
        // and this instance is returned unchanged.
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this;
    }

    public FunctionDescriptorImpl(Declaration containingDeclaration, FunctionDeclaration original, AnnotationSet annotations, DeclarationName name, MemberKind kind, DeclarationSource source) {
        super(containingDeclaration, original, annotations, name, kind, source);
    }
}
