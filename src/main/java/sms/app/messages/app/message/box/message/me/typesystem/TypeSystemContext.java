/*
 * Lists the queries a type checker implementation answers: tests on a type, its constructor,
 * subtyping between constructors and a constructor's arguments. addStubType is the only method
 * that returns nothing.
 */
package sms.app.messages.app.message.box.message.me.typesystem;

import java.util.Collection;

/**
 * The questions the type checker asks about types and their constructors.
 */
public interface TypeSystemContext {
    boolean isAnyType(KotlinType type);

    boolean isNothingType(KotlinType type);

    boolean isMarkedNullable(KotlinType type);

    boolean isTypeVariable(KotlinType type);

    /** Records a stub type met while stub types count as equal to anything. */
    void addStubType(KotlinType type);

    TypeConstructor getTypeConstructor(KotlinType type);

    boolean isSubtypeConstructor(TypeConstructor subConstructor, TypeConstructor superConstructor);

    Collection<? extends TypeArgument> getArguments(TypeConstructor constructor);
}
