/*
 * Holds a kind, a target and an argument, and on run applies the argument to the target in one of
 * three ways chosen by kind; nothing is returned.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.Map;

// Runs one of the component runtime or event bus callbacks, selected by kind.
public final class HISPj7KHQ7 implements Runnable {
    public final Object OooOo0o;
    public final Object OooOo0O;
    public final int OooOo0;

    public HISPj7KHQ7(int kind, Object target, Object argument) {
        this.OooOo0 = kind;
        this.OooOo0o = target;
        this.OooOo0O = argument;
    }

    @Override
    public final void run() {
        Object argument = this.OooOo0O;
        Object target = this.OooOo0o;
        // Kind 0 needs an OptionalProvider target and kind 1 a LazySet; any other kind expects a
        // Map.Entry keyed by an EventHandler, or the cast throws ClassCastException.
        switch (this.OooOo0) {
            case 0:
                ((OptionalProvider) target).set((Provider) argument);
                return;
            case 1:
                ((LazySet) target).add((Provider) argument);
                return;
            default:
                ((EventHandler) ((Map.Entry) target).getKey()).handle((Event) argument);
                return;
        }
    }
}
