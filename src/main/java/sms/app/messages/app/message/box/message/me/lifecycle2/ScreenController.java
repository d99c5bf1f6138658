/*
 * Sends the latest brightness to attached subscriber pages and turns WakeLockManager on or off as
 * foreground state changes. attach must run before start or stop, because it creates the
 * BrightnessObserver that both use. start makes this controller the ViewForegroundTracker's
 * listener, takes a first reading, enables the wake lock and registers the observer. stop reverses
 * these steps.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.content.Context;
import android.os.Handler;

import sms.app.messages.app.message.box.message.me.brightness.BrightnessObserver;
import sms.app.messages.app.message.box.message.me.brightness.BrightnessSource;
import sms.app.messages.app.message.box.message.me.brightness.DisplayHelper;
import sms.app.messages.app.message.box.message.me.brightness.ScreenEventListener;
import sms.app.messages.app.message.box.message.me.brightness.SettingsReader;
import sms.app.messages.app.message.box.message.me.session.Subscriber;
import sms.app.messages.app.message.box.message.me.wakelock.WakeLockManager;

public final class ScreenController implements ForegroundListener, ScreenEventListener {
    private static ScreenController instance;
    private BrightnessObserver observer;
    private SubscriberRegistry targets;
    /**
     * Last value given to setBrightness; 0 until the first call.
     */
    private float brightness = 0.0F;
    private final BrightnessSource source;
    private final DisplayHelper helper;

    public ScreenController(BrightnessSource source, DisplayHelper helper) {
        this.source = source;
        this.helper = helper;
    }

    public static ScreenController getInstance() {
        // Created on the first call; later calls return the same instance.
        if (instance == null) {
            DisplayHelper helper = new DisplayHelper();
            BrightnessSource source = new BrightnessSource();
            instance = new ScreenController(source, helper);
        }
        return instance;
    }

    public final void start() {
        ViewForegroundTracker.getInstance().setListener(this);
        // The first reading reaches pages through the tracker's own hook; this listener hears only
        // later changes.
        ViewForegroundTracker.getInstance().checkForeground();
        WakeLockManager.getInstance().getClass();
        // Enabled at start, before any foreground change is known.
        WakeLockManager.enable();
        observer.register();
    }

    public final void setBrightness(float brightness) {
        this.brightness = brightness;
        // The registry is looked up once and kept for later calls.
        if (targets == null) {
            targets = SubscriberRegistry.getInstance();
        }
        SubscriberRegistry registry = targets;
        for (Subscriber s : registry.getAttachedSubscribers()) {
            s.getPage().setBrightness(brightness);
        }
    }

    public final void stop() {
        WakeLockManager.getInstance().release();
        // reset clears the tracker's listener and started flag, so later changes reach neither
        // this controller nor pages.
        ViewForegroundTracker.getInstance().reset();
        observer.unregister();
    }

    public final void attach(Context context) {
        helper.getClass();
        SettingsReader reader = new SettingsReader();
        BrightnessSource source = this.source;
        Handler handler = new Handler();
        source.getClass();
        // The observer gets this controller as its event listener.
        this.observer = new BrightnessObserver(handler, context, reader, this);
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (isForeground) {
            WakeLockManager.getInstance().getClass();
            WakeLockManager.enable();
        } else {
            WakeLockManager.getInstance().getClass();
            WakeLockManager.disable();
        }
    }

    public final float getBrightness() {
        return brightness;
    }
}
