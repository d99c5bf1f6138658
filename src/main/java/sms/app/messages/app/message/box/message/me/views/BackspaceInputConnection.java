/*
 * Wraps the editor's InputConnection so each backspace is reported through the editText's
 * backspaces flow. This covers a soft keyboard deleting one character before the cursor and a
 * hardware delete key press. In both cases the call is then passed on unchanged.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import kotlin.jvm.internal.Intrinsics;

public final class BackspaceInputConnection extends InputConnectionWrapper {
    public final MessagesEditText editText;

    public BackspaceInputConnection(MessagesEditText messagesEditText, InputConnection inputConnection) {
        // true marks the wrapper as mutable, so its target can be changed later with setTarget.
        super(inputConnection, true);
        this.editText = messagesEditText;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean deleteSurroundingText(int i, int i2) {
        // (1, 0) means one character before the cursor and none after, the usual soft-keyboard
        // backspace; larger deletions are not reported.
        if (i == 1 && i2 == 0) {
            this.editText.getBackspaces().tryEmit(Unit.INSTANCE);
        }
        return super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean finishComposingText() {
        return true;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Action 0 is ACTION_DOWN and key code 67 is KEYCODE_DEL, so only the press of the delete
        // key emits, not its release.
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 67) {
            this.editText.getBackspaces().tryEmit(Unit.INSTANCE);
        }
        return super.sendKeyEvent(keyEvent);
    }
}
