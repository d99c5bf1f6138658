package sms.app.messages.app.message.box.message.me.o0oOOoOo;

import kotlin.text.StringsKt;

/**
 * Text checks used by the contact chips.
 */
public final class oO0Oo0oo {

    private oO0Oo0oo() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean Oooooo(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
