/*
 * Models a type built over one type projection, with a constructor, a nullability flag and
 * attributes fixed at construction. Accessors return those stored values, but the argument list is
 * always empty and the member scope comes from a factory call with a fixed kind. Refinement and
 * the with-methods build new instances, except that a nullability change returns this instance
 * when the flag already matches.
 */
package sms.app.messages.app.message.box.message.me.captured;

import java.util.List;

import sms.app.messages.app.message.box.message.me.checker.KotlinTypeRefiner;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.model.NullableTypeMarker;
import sms.app.messages.app.message.box.message.me.scopes.MemberScope;
import sms.app.messages.app.message.box.message.me.scopeutil.ScopeFactory;
import sms.app.messages.app.message.box.message.me.scopeutil.TypeScopes;
import sms.app.messages.app.message.box.message.me.types.KotlinType;
import sms.app.messages.app.message.box.message.me.types.KotlinTypeBase;
import sms.app.messages.app.message.box.message.me.types.SimpleType;
import sms.app.messages.app.message.box.message.me.types.TypeAttributes;
import sms.app.messages.app.message.box.message.me.types.TypeConstructorBase;
import sms.app.messages.app.message.box.message.me.types.TypeProjection;

/**
 * Immutable simple type over a captured projection; every "with" or refine method builds a new
 * instance rather than changing this one.
 */
public final class CapturedType extends SimpleType implements NullableTypeMarker {
    private final TypeAttributes attributes;
    private final CapturedTypeConstructor constructor;
    private final boolean isMarkedNullable;
    /**
     * The projection is only read by refine, refineAsType and toString; getArguments does not
     * expose it.
     */
    private final TypeProjection typeProjection;

    @Override
    public final MemberScope getMemberScope() {
        return ScopeFactory.createScope(TypeScopes.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final List getArguments() {
        // Always empty whatever the projection holds, so code walking type arguments finds none
        // here.
        return EmptyList.INSTANCE;
    }

    @Override
    public final TypeConstructorBase getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Only the projection is refined; constructor, nullability and attributes carry over
        // unchanged, and a null result fails the next check instead of building a type.
        TypeProjection refine = this.typeProjection.refine(kotlinTypeRefiner);
        Intrinsics.checkNotNullExpressionValue(refine, "typeProjection.refine(kotlinTypeRefiner)");
        return new CapturedType(refine, this.constructor, this.isMarkedNullable, this.attributes);
    }

    @Override
    public final KotlinTypeBase refineAsType(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Builds the same result as refine, typed as the base type.
        TypeProjection refine = this.typeProjection.refine(kotlinTypeRefiner);
        Intrinsics.checkNotNullExpressionValue(refine, "typeProjection.refine(kotlinTypeRefiner)");
        return new CapturedType(refine, this.constructor, this.isMarkedNullable, this.attributes);
    }

    @Override
    public final SimpleType withNullability(boolean z) {
        // Reuses this instance when the flag already matches: withNullability(true) on a nullable
        // type returns this, while withNullability(false) returns a non-null copy with the same
        // projection.
        return z == this.isMarkedNullable ? this : new CapturedType(this.typeProjection, this.constructor, z, this.attributes);
    }

    @Override
    public final SimpleType withAttributes(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Always builds a new instance, even when newAttributes equals the current attributes.
        return new CapturedType(this.typeProjection, this.constructor, this.isMarkedNullable, newAttributes);
    }

    @Override
    public final KotlinTypeBase withNullabilityAsType(boolean z) {
        return z == this.isMarkedNullable ? this : new CapturedType(this.typeProjection, this.constructor, z, this.attributes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Captured(");
        sb.append(this.typeProjection);
        sb.append(')');
        // A nullable type over projection P prints as Captured(P)? and a non-nullable one as
        // Captured(P).
        sb.append(this.isMarkedNullable ? "?" : "");
        return sb.toString();
    }

    public CapturedType(TypeProjection typeProjection, CapturedTypeConstructor constructor, boolean isMarkedNullable, TypeAttributes attributes) {
        // A null projection, constructor or attributes is rejected before any field is set; the
        // boolean needs no check.
        Intrinsics.checkNotNullParameter(typeProjection, "typeProjection");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.isMarkedNullable = isMarkedNullable;
        this.attributes = attributes;
    }
}
