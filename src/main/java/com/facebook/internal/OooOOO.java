/*
 * Feature tree: each constant holds its parent, and every chain ends at Core, which has none.
 * Example: CrashReport goes to Instrument, then to Core.
 */
package com.facebook.internal;

/**
 * Features that can be switched on or off remotely; each names its parent, which must be on too.
 */
public enum OooOOO {
    Core(null),
    Instrument(Core),
    CrashReport(Instrument),
    CrashShield(Instrument),
    ThreadCheck(Instrument),
    ErrorReport(Instrument),
    AnrReport(Instrument),
    AppEvents(Core),
    ModelRequest(AppEvents);

    private final OooOOO parent;

    OooOOO(OooOOO parent) {
        this.parent = parent;
    }

    public OooOOO getParent() {
        return parent;
    }
}
