/*
 * Adapts a dialog button click to a Kotlin callback that is chosen at construction.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Function0 callback;

    public DialogClickHandler(Function0 function0, int i) {
        this.caseIndex = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every branch, including the default, invokes the same callback, so neither caseIndex nor
        // the clicked button id i changes the outcome. A null callback throws
        // NullPointerException.
        switch (this.caseIndex) {
            case 0: {
                Function0 onPositive = this.callback;
                onPositive.invoke();
                break;
            }
            case 1: {
                Function0 onNegative = this.callback;
                onNegative.invoke();
                break;
            }
            case 2: {
                Function0 onNeutral = this.callback;
                onNeutral.invoke();
                break;
            }
            case 3: {
                Function0 onPositive = this.callback;
                onPositive.invoke();
                break;
            }
            case 4: {
                Function0 onNegative = this.callback;
                onNegative.invoke();
                break;
            }
            default: {
                Function0 onNeutral = this.callback;
                onNeutral.invoke();
                break;
            }
        }
    }
}
