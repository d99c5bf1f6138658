/*
 * Collects constraints in insertion order. The getter returns the live list, not a copy, so
 * changes made through it change this Compression.
 */
package com.selrabex.common.utilities.feedback.custom.compress.constraint;

import java.util.ArrayList;
import java.util.List;

/**
 * The constraints one compression applies, in the order they were added.
 */
public final class Compression {
    private final List<Constraint> constraints = new ArrayList<>();

    public void constraint(Constraint constraint) {
        constraints.add(constraint);
    }

    public List<Constraint> getConstraints$feedback_module_productionRelease() {
        return constraints;
    }
}
