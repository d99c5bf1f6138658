/*
 * Dialog subclass whose constructor increments a static counter, so OooOo0 counts the instances
 * created in this process.
 */
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the sign-in web flow; its close button cancels it.
 */
public class o000Oo0 extends Dialog {

    /** Dialogs of this kind created so far. */
    public static int OooOo0;

    public o000Oo0(Context context) {
        super(context);
        OooOo0++;
    }
}
