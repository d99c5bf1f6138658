/*
 * Type approximator that post-processes the parent's approximation. It passes the result to
 * DispatcherProvider.wrapNullable together with the type's class descriptor, and it reports a
 * nullability flag, fixed at construction, through getMarkedNullable.
 */
package sms.app.messages.app.message.box.message.me.captured;

import sms.app.messages.app.message.box.message.me.descriptors.ClassDescriptor;
import sms.app.messages.app.message.box.message.me.descriptors.ClassifierDescriptor;
import sms.app.messages.app.message.box.message.me.types.KotlinType;
import sms.app.messages.app.message.box.message.me.types.TypeApproximator;
import sms.app.messages.app.message.box.message.me.types.TypeApproximatorConfig;
import sms.app.messages.app.message.box.message.me.types.TypeProjection;
import sms.app.messages.app.message.box.message.me.typeutil.DispatcherProvider;

public final class NullableApproximation extends TypeApproximator {
    /**
     * Returned by getMarkedNullable; set once in the constructor.
     */
    public final boolean markedNullable;

    @Override
    public final boolean getMarkedNullable() {
        return this.markedNullable;
    }

    public NullableApproximation(TypeApproximatorConfig typeApproximatorConfiguration, boolean markedNullableApprox) {
        super(typeApproximatorConfiguration);
        this.markedNullable = markedNullableApprox;
    }

    // Wraps the approximated projection, passing the class descriptor when the type has one
    @Override
    public final TypeProjection approximate(KotlinType type) {
        // Stays null when the type's classifier is not a ClassDescriptor, and is then passed to
        // wrapNullable as null.
        ClassDescriptor classDescriptor = null;
        TypeProjection approximate = super.approximate(type);
        // A null approximation short-circuits to null without looking at the descriptor.
        if (approximate != null) {
            ClassifierDescriptor declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
            if (declarationDescriptor instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) declarationDescriptor;
            }
            TypeProjection wrapNullable = DispatcherProvider.wrapNullable(approximate, classDescriptor);
            // A null from wrapNullable also yields null, so callers must handle a null result from
            // both paths.
            if (wrapNullable != null) {
                return wrapNullable;
            }
        }
        return null;
    }
}
