/*
 * An EditText that styles itself through the injected TextStyler and reports keyboard deletes as a
 * shared flow, which callers collect from getBackspaces.
 */
package sms.app.messages.app.message.box.message.me.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import sms.app.messages.app.message.box.message.me.text.TextStyler;
import sms.app.messages.app.message.box.message.me.views.BackspaceInputConnection;
import sms.app.messages.app.message.box.message.me.views.InjectedEditText;

/**
 * The app's text field: takes the app typeface, colour and size style from the text styler.
 */
public class MessagesEditText extends InjectedEditText {
    /**
     * Must be set by the time the constructor below runs, since the constructor reads it without a
     * null check.
     */
    public TextStyler textStyler;
    /** One event per single-character delete the keyboard sends (BackspaceInputConnection). */
    private final MutableSharedFlow<Unit> backspaces = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public MessagesEditText(Context context) {
        this(context, null);
    }

    public MessagesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styler was injected by the base constructor.
        this.textStyler.applyStyle(this, attrs);
    }

    /**
     * The flow keeps no replay and one buffered slot with DROP_OLDEST, so emitting never suspends.
     * With no collector an event is lost, and a slow collector sees only the newest pending one.
     */
    public final MutableSharedFlow<Unit> getBackspaces() {
        return backspaces;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every new keyboard connection is wrapped, so deletes are still seen however often the
        // keyboard reconnects.
        return new BackspaceInputConnection(this, super.onCreateInputConnection(outAttrs));
    }
}
