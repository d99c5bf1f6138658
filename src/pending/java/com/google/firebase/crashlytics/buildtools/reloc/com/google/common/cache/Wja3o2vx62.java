/*
 * BiFunction that keeps a function and an object and forwards each apply call to one of two
 * LocalCache static helpers, adding its own two arguments. The constructor used fixes the kind:
 * the Function-first constructor sets 0 and the BiFunction constructor sets 1.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiFunction;
import java.util.function.Function;

// Forwards apply to one of the LocalCache helpers, selected by kind.
public final class Wja3o2vx62 implements BiFunction {
    public final Object Wja3o2vx62;
    public final Object eyd3OXAZgV;
    public final int HISPj7KHQ7;

    public Wja3o2vx62(Function function, Object object) {
        this.HISPj7KHQ7 = 0;
        this.eyd3OXAZgV = function;
        this.Wja3o2vx62 = object;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The argument order differs by kind: kind 0 passes the function before the object, while
        // kind 1 passes the object before the BiFunction.
        switch (this.HISPj7KHQ7) {
            case 0:
                return LocalCache.Wja3o2vx62((Function) this.eyd3OXAZgV, this.Wja3o2vx62, first, second);
            default:
                return LocalCache.eyd3OXAZgV(this.Wja3o2vx62, (BiFunction) this.eyd3OXAZgV, first, second);
        }
    }

    public Wja3o2vx62(Object object, BiFunction biFunction) {
        this.HISPj7KHQ7 = 1;
        this.Wja3o2vx62 = object;
        this.eyd3OXAZgV = biFunction;
    }
}
