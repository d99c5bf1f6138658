package com.facebook;

/**
 * Companion handle that R8 moved into this package: it names which SDK object (kind) it stands for,
 * so code holding it can tell the loggers apart.
 */
public final class HISPj7KHQ7 {
    public final int kind;
    public final int flags;

    public HISPj7KHQ7(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "Companion(kind=" + kind + ")";
    }
}
