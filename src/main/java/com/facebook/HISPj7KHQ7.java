/*
 * Holds one int id fixed at construction; the second constructor argument is accepted and never
 * stored.
 */
package com.facebook;

/**
 * Companion state that R8 moved into this package; the id tells which holder it belongs to.
 */
public final class HISPj7KHQ7 {
    public final int id;

    /** The second argument is the unused constructor marker of the original companion. */
    public HISPj7KHQ7(int id, int marker) {
        this.id = id;
    }
}
