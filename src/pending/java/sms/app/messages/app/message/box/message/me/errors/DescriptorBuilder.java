/*
 * Provides a copy builder for FunctionDescriptorImpl that accepts a whole chain of copy settings
 * and throws every one away. Its only state is the descriptor field, set once by the constructor.
 * Calls may come in any order, and repeating one changes nothing. setName, setOwner,
 * setVisibility, setAdditionalAnnotations and setReturnType still reject null, while the other
 * setters take anything.
 */
package sms.app.messages.app.message.box.message.me.errors;

import java.util.List;

import sms.app.messages.app.message.box.message.me.annotations.AnnotationSet;
import sms.app.messages.app.message.box.message.me.descriptors.CallableMember;
import sms.app.messages.app.message.box.message.me.descriptors.CopyBuilder;
import sms.app.messages.app.message.box.message.me.descriptors.Declaration;
import sms.app.messages.app.message.box.message.me.descriptors.MemberKind;
import sms.app.messages.app.message.box.message.me.descriptors.MemberModality;
import sms.app.messages.app.message.box.message.me.descriptors.ReceiverDescriptor;
import sms.app.messages.app.message.box.message.me.descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.names.DeclarationName;
import sms.app.messages.app.message.box.message.me.types.TypeRef;

/**
 * Copy builder that stores nothing. Each setter returns this, and build returns the descriptor it
 * was created with, so a copy is always the original instance.
 */
public final class DescriptorBuilder implements CopyBuilder {
    /**
     * Only the constructor assigns this and no setter touches it, so if null is passed in here,
     * build returns null.
     */
    public final FunctionDescriptorImpl descriptor;

    public DescriptorBuilder(FunctionDescriptorImpl functionDescriptor) {
        this.descriptor = functionDescriptor;
    }

    /**
     * Flag calls like this one record nothing, so the built result never shows a changed
     * signature.
     */
    @Override
    public final CopyBuilder markSignatureChanged() {
        return this;
    }

    @Override
    public final CopyBuilder setName(DeclarationName name) {
        // The non-null checks still run, so passing null throws even though the value is
        // discarded.
        Intrinsics.checkNotNullParameter(name, "name");
        return this;
    }

    @Override
    public final CopyBuilder setOwner(Declaration owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this;
    }

    @Override
    public final CopyBuilder setVisibility(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        return this;
    }

    @Override
    public final CopyBuilder preserveSourceElement() {
        return this;
    }

    @Override
    public final CopyBuilder setAdditionalAnnotations(AnnotationSet additionalAnnotations) {
        Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
        return this;
    }

    /**
     * setKind, setModality, setReceiver, setParameters and setCopyOverrides accept null without
     * any check.
     */
    @Override
    public final CopyBuilder setKind(MemberKind kind) {
        return this;
    }

    @Override
    public final CopyBuilder setReturnType(TypeRef type) {
        // The return type is checked for null, but the result keeps the descriptor's existing
        // return type.
        Intrinsics.checkNotNullParameter(type, "type");
        return this;
    }

    @Override
    public final CopyBuilder setModality(MemberModality modality) {
        return this;
    }

    @Override
    public final CopyBuilder dropOriginalInContainingParts() {
        return this;
    }

    @Override
    public final CopyBuilder setReceiver(ReceiverDescriptor receiver) {
        return this;
    }

    @Override
    public final CopyBuilder hideToOvercomeSignatureClash() {
        // No hiding happens, and the descriptor that build returns is the same whether or not this
        // is called.
        return this;
    }

    @Override
    public final CopyBuilder hideForResolution() {
        return this;
    }

    @Override
    public final CopyBuilder setParameters(List parameters) {
        // The raw list is never read, so its elements and even a null list pass through unchecked.
        return this;
    }

    /**
     * Nothing set through the chain reaches the result.
     */
    @Override
    public final CallableMember build() {
        // Calling build twice, or with no setter called first, gives back the same instance each
        // time.
        return descriptor;
    }

    @Override
    public final CopyBuilder markForTypeSubstitution() {
        return this;
    }

    @Override
    public final CopyBuilder setCopyOverrides(Boolean bool) {
        // Boxed Boolean, so null is accepted, and neither true nor false changes what build
        // returns.
        return this;
    }
}
