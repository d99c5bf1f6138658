package sms.app.messages.app.message.box.message.me.adcallbacks;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * Called when the exit dialog's ad slot got its ad; kind names the slot (10: the big native ad,
 * 11: the square banner) and is logged with the event.
 */
public final class RefreshRequest implements Function0<Unit> {
    private final int kind;

    public RefreshRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Bundle params = new Bundle();
        params.putString("slot", kind == 10 ? "big_native" : kind == 11 ? "square_banner" : String.valueOf(kind));
        Analytics.logEvent(params, "exit_ad_shown");
        return Unit.INSTANCE;
    }
}
