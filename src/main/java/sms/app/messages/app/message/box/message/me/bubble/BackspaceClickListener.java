/*
 * Performs a backspace on an InputConnection. It deletes one char or, when the char before the
 * cursor closes a surrogate pair, both halves of the pair. The two branches run the same steps and
 * differ only in which activity class's static member they read first. Any exception, including
 * one caused by a null connection or by empty text, is caught and printed, so a click never
 * propagates a failure to the caller.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;
import android.view.inputmethod.InputConnection;

import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;

public final class BackspaceClickListener implements View.OnClickListener {
    public final int type;
    public final InputConnection connection;

    public BackspaceClickListener(InputConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CharSequence sequence = null;
        InputConnection connection = this.connection;
        switch (type) {
            case 0:
                {
                    ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                    try {
                        if (connection != null) {
                            // Only one char before the cursor is read at first. When no text
                            // precedes the cursor, charAt(0) throws and the catch below leaves the
                            // text unchanged.
                            sequence = connection.getTextBeforeCursor(1, 0);
                        }
                        NullChecks.checkNotNull(sequence);
                        char lastChar = sequence.charAt(0);
                        // A symbol that ends a surrogate pair: delete the pair first
                        if (!Character.isLetter(lastChar) && !Character.isISOControl(lastChar)
                                && !Character.isDigit(lastChar) && !Character.isHighSurrogate(lastChar)
                                && Character.isDefined(lastChar)) {
                            // Low-surrogate chars pass the test above, because they are defined
                            // but are not letters, digits, controls or high surrogates. For
                            // example, an emoji stored as U+D83D U+DE00 gives lastChar U+DE00, the
                            // two chars read here start with U+D83D, and both are deleted.
                            CharSequence textBeforeCursor = connection.getTextBeforeCursor(2, 0);
                            NullChecks.checkNotNull(textBeforeCursor);
                            // When only one char precedes the cursor, this read returns that same
                            // char, which the test above has already ruled out as a high
                            // surrogate, so the single-char delete runs. For example, with "a!"
                            // the first char is 'a' and only the '!' is removed.
                            if (Character.isHighSurrogate(textBeforeCursor.charAt(0))) {
                                // After deleting the pair, the single-char delete below is skipped.
                                connection.deleteSurroundingText(2, 0);
                                return;
                            }
                        }
                        // Runs when the reads above succeed and no pair was deleted.
                        connection.deleteSurroundingText(1, 0);
                    } catch (Exception e) {
                        // A failure only reaches the log, and that keystroke deletes nothing.
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    int composeId = ComposeActivity.composeId;
                    try {
                        if (connection != null) {
                            // This branch repeats the steps above, so a change to either backspace
                            // path has to be made in both to keep them behaving alike.
                            sequence = connection.getTextBeforeCursor(1, 0);
                        }
                        NullChecks.checkNotNull(sequence);
                        char lastChar = sequence.charAt(0);
                        // A symbol that ends a surrogate pair: delete the pair first
                        if (!Character.isLetter(lastChar) && !Character.isISOControl(lastChar)
                                && !Character.isDigit(lastChar) && !Character.isHighSurrogate(lastChar)
                                && Character.isDefined(lastChar)) {
                            CharSequence textBeforeCursor = connection.getTextBeforeCursor(2, 0);
                            NullChecks.checkNotNull(textBeforeCursor);
                            if (Character.isHighSurrogate(textBeforeCursor.charAt(0))) {
                                connection.deleteSurroundingText(2, 0);
                                return;
                            }
                        }
                        connection.deleteSurroundingText(1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
