/*
 * Contract for per-check state: callers wrap each walk in beginCheck and endCheck, and use the
 * stack and visited set only between those two calls.
 */
package sms.app.messages.app.message.box.message.me.checker;

import java.util.ArrayDeque;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.typesystem.TypeSystemContext;

/**
 * State of one type check: the type system asked, and the stack and set of supertypes a walk
 * uses between beginCheck and endCheck.
 */
public interface TypeCheckState {
    TypeSystemContext getTypeSystemContext();

    boolean isStubTypesEqualToAnything();

    /** Prepares an empty supertypes stack and visited set for a walk. */
    void beginCheck();

    /** Clears the stack and set after a walk. */
    void endCheck();

    /**
     * Raw types: elements are whatever the walk pushes, so casting them is up to the caller.
     */
    ArrayDeque getSupertypesStack();

    Set getVisitedSupertypes();
}
