/*
 * A Function0 step that is fixed at construction to an activity, a boolean and an id. Id 2 passes
 * the boolean to the ad controller's open-ad switch, where true allows the ad and false blocks it.
 * Any other id throws IllegalStateException.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.app.Activity;

import com.selrabex.common.utilities.ads.AdModuleController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Guide-screen steps chosen by id. 2: allows or blocks the app-open ad while a permission guide
 * sends the user to a system screen (blocked while the guide shows, allowed again when it ends).
 */
public final class GuideStateTask implements Function0<Unit> {
    /**
     * It is kept but not read by the only step defined here.
     */
    private final Activity activity;
    private final boolean value;
    private final int id;

    public GuideStateTask(Activity activity, boolean value, int id) {
        this.activity = activity;
        this.value = value;
        this.id = id;
    }

    @Override
    public Unit invoke() {
        switch (id) {
            case 2:
                AdModuleController.Companion.with().setCanShowOpenAd(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown guide step " + id);
        }
    }
}
