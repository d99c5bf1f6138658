/*
 * Owns a floating overlay window for the call card, built by the popup service and driven through
 * show, hide, dismiss, onCallStopped, onCallEnded and release. A main-looper Handler posts
 * CallDurationTicker, and every stop path removes it from that same handler. The attached flag
 * records whether the root view is in the WindowManager, and every window call checks it so views
 * are never added or removed twice. Static accessors expose the binding, context, handler and
 * duration counter to other classes. Touches on the root either drag the window vertically or,
 * when nearly still, bring up the system in-call screen.
 */
package sms.app.messages.app.message.box.message.me.callui;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.example.demoapp.caller.service.FloatingPopupService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.databinding.PopupIncomingCallBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.util.CallDuration;

/**
 * Floating caller card shown over other apps while a call rings or is in progress. It shows the
 * caller's name and number and a running duration, can be dragged up and down, and closes with an
 * animation that tells the rest of the app the call screen is done.
 */
public final class IncomingCallFragment {
    private final Context context;
    private final AppPreferences prefs;
    /**
     * Bound to the main looper, so the ticker runs on the UI thread whichever thread calls show.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WindowManager windowManager;
    private final PopupIncomingCallBinding binding;
    private final WindowManager.LayoutParams layoutParams;
    private final CallDurationTicker ticker;
    /**
     * True only while the root view is added to the WindowManager; it guards addView,
     * updateViewLayout and removeViewImmediate.
     */
    private boolean attached;
    /**
     * Set by onCallClick or onCallEnded and never reset here, so later close taps return early.
     */
    private boolean ended;
    /**
     * Counter read and written through getDuration and setDuration; nothing else in this class
     * changes it.
     */
    private int duration;
    /**
     * Window y and raw pointer y captured at ACTION_DOWN; each move is applied as an offset from
     * these.
     */
    private int touchStartY;
    private float touchStartRawY;

    public IncomingCallFragment(FloatingPopupService service) {
        this.context = service;
        this.prefs = new AppPreferences(service);
        this.windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        this.binding = PopupIncomingCallBinding.inflate(LayoutInflater.from(service));
        // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY; older versions fall back
        // to TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Full width and content height; FLAG_NOT_FOCUSABLE leaves key input to the app below, and
        // FLAG_LAYOUT_IN_SCREEN positions the window against the whole screen.
        this.layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        this.layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Starting offset from the top in pixels; dragging changes this same field.
        this.layoutParams.y = 120;
        this.ticker = new CallDurationTicker(this);
        // Returning true consumes ACTION_DOWN, which is what makes the view receive the MOVE and
        // UP events that follow.
        this.binding.getRoot().setOnTouchListener((view, event) -> {
            handleTouch(this, view, event);
            return true;
        });
        this.binding.callPopup.ivClose.setOnClickListener(view -> onCallClick(this));
        // The ringing number is read once, at construction; later calls to show reuse what was
        // bound here.
        bindCaller(service.getIncomingNumber());
    }

    public static PopupIncomingCallBinding bindingOf(IncomingCallFragment fragment) {
        return fragment.binding;
    }

    public static Context contextOf(IncomingCallFragment fragment) {
        return fragment.context;
    }

    public static Handler handlerOf(IncomingCallFragment fragment) {
        return fragment.handler;
    }

    public static int getDuration(IncomingCallFragment fragment) {
        return fragment.duration;
    }

    public static void setDuration(IncomingCallFragment fragment, int seconds) {
        fragment.duration = seconds;
    }

    public final AppPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * Adds the card to the window, applies the caller theme and starts the duration ticker.
     */
    public final void show() {
        if (!this.attached) {
            // Adding a view that is already in the window throws, hence the attached guard.
            this.windowManager.addView(this.binding.getRoot(), this.layoutParams);
            this.attached = true;
        }
        this.binding.getRoot().setVisibility(View.VISIBLE);
        // ThemeColorApplier is started as a new coroutine on the main dispatcher on every show.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ThemeColorApplier(this, null));
        // Removing before posting leaves at most one ticker posted from here, however often show
        // is called.
        this.handler.removeCallbacks(this.ticker);
        this.handler.post(this.ticker);
    }

    /** Keeps the card in the window but out of sight. */
    public final void hide() {
        // Only visibility changes: the window stays added and any posted ticker keeps its place in
        // the queue.
        this.binding.getRoot().setVisibility(View.GONE);
    }

    /** Hides the card and stops the duration ticker. */
    public final void dismiss() {
        this.handler.removeCallbacks(this.ticker);
        hide();
    }

    /** The call is over: the ticker stops, and its last duration stays on the card for the call-end screen. */
    public final void onCallStopped() {
        this.handler.removeCallbacks(this.ticker);
        // Saves the text shown on the card rather than the counter, so the stored value matches
        // what the user last saw.
        CallDuration.setCallDuration(this.binding.callPopup.tvCallDuration.getText().toString());
    }

    /** The card was closed and the end of the call reported; no further animation runs. */
    public final void onCallEnded() {
        // Setting ended also makes later onCallClick calls return before starting an animation.
        this.ended = true;
        this.handler.removeCallbacks(this.ticker);
    }

    /** Removes the card from the window. Safe to call more than once. */
    public final void release() {
        this.handler.removeCallbacks(this.ticker);
        if (this.attached) {
            this.attached = false;
            // Stops any animation running on the root before the view leaves the window.
            this.binding.getRoot().animate().cancel();
            // removeViewImmediate detaches synchronously, so the view is gone before release
            // returns.
            this.windowManager.removeViewImmediate(this.binding.getRoot());
        }
    }

    /**
     * The close button: slides the card away, then CallEndAnimatorListener reports the end of the
     * call screen.
     */
    public static void onCallClick(IncomingCallFragment fragment) {
        // Returns when already closed or not in the window, so a double tap starts only one
        // animation.
        if (fragment.ended || !fragment.attached) {
            return;
        }
        fragment.ended = true;
        fragment.handler.removeCallbacks(fragment.ticker);
        View card = fragment.binding.callPopup.card;
        // Slides the card right by its own width while fading out over 250 ms; e.g. a card 1080 px
        // wide ends at translationX 1080, clear of its own frame.
        card.animate()
                .translationX(card.getWidth())
                .alpha(0f)
                .setDuration(250L)
                .setListener(new CallEndAnimatorListener(fragment))
                .start();
    }

    /**
     * Drags the card vertically; a touch that hardly moves opens the in-call screen.
     */
    public static void handleTouch(IncomingCallFragment fragment, View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot taken when the finger goes down.
                fragment.touchStartY = fragment.layoutParams.y;
                fragment.touchStartRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // New y is the start y plus the finger's travel, floored at 0; e.g. start 120 with
                // the finger moved up 200 px gives max(0, -80) = 0, so the card stops at the top.
                fragment.layoutParams.y = Math.max(0, fragment.touchStartY + (int) (event.getRawY() - fragment.touchStartRawY));
                if (fragment.attached) {
                    fragment.windowManager.updateViewLayout(fragment.binding.getRoot(), fragment.layoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Less than 10 px of vertical travel since DOWN counts as a tap; horizontal travel
                // is not measured.
                if (Math.abs(event.getRawY() - fragment.touchStartRawY) < 10f) {
                    fragment.openInCallScreen();
                }
                break;
            default:
                break;
        }
    }

    private void openInCallScreen() {
        TelecomManager telecomManager = (TelecomManager) this.context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return;
        }
        try {
            // The false argument opens the in-call screen without its dialpad.
            telecomManager.showInCallScreen(false);
        } catch (SecurityException ignored) {
            // READ_PHONE_STATE not granted: the card stays as it is.
        }
    }

    /**
     * Fills name and number from the ringing number, else from the newest call-log entry (Android
     * logs a call only as it ends), named from the contacts when they are readable.
     */
    private void bindCaller(String ringing) {
        // A null or empty ringing number falls back to the call log, which yields "" when it also
        // has nothing.
        String number = ringing != null && !ringing.isEmpty() ? ringing : lastCallNumber();
        this.binding.callPopup.tvPhoneNumber.setText(number);
        // No contact lookup for an empty number; a null name leaves tvCallerName as it was.
        String name = number.isEmpty() ? null : contactName(number);
        if (name != null) {
            this.binding.callPopup.tvCallerName.setText(name);
        }
    }

    private String lastCallNumber() {
        // Only the NUMBER column is read, newest DATE first, so the first row is the latest entry;
        // try-with-resources closes the cursor.
        try (Cursor cursor = this.context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER}, null, null, CallLog.Calls.DATE + " DESC")) {
            // A null cursor, an empty log or a null number all lead to "".
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No call-log permission or provider: the number stays empty.
        }
        return "";
    }

    private String contactName(String number) {
        // Uri.encode keeps characters such as + and # in the number from breaking the lookup path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = this.context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // With several matching contacts, the name in the first row is used.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // No contacts permission: the card keeps the "unknown caller" title.
        }
        return null;
    }
}
