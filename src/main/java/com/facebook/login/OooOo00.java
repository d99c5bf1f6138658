/*
 * Implements the member-less OooO0o by holding one OooOo reference, set once in the constructor.
 */
package com.facebook.login;

public final class OooOo00 implements OooO0o {

    public final OooOo HISPj7KHQ7;

    public OooOo00(final OooOo handler) {
        this.HISPj7KHQ7 = handler;
    }
}
