/*
 * A Function1 callback built with a row holder and a kind. When an ad result arrives it sets the
 * visibility of that row's ad view and divider together. Kinds other than 20 and 23 change nothing
 * and still return Unit.
 */
package sms.app.messages.app.message.box.message.me.task;

import sms.app.messages.app.message.box.message.me.scheduled2.ListAdsHolder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.starred.BannerAdHolder;

/**
 * Native ad result of a list ad row, chosen by kind: 23 is the starred list row and 20 the
 * scheduled message list row, whose ad frame and divider show when the ad loaded (the result is
 * TRUE) and hide otherwise.
 */
public final class AdLoadCallback implements Function1<Object, Unit> {
    /**
     * Its runtime type must match the kind: ListAdsHolder for 20 and BannerAdHolder for 23, or the
     * cast throws.
     */
    private final Object holder;
    private final int kind;

    public AdLoadCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        if (kind == 20) {
            ListAdsHolder adsHolder = (ListAdsHolder) holder;
            // Only Boolean.TRUE counts as loaded; null, false or any other object hides the views.
            int visibility = Boolean.TRUE.equals(result) ? View.VISIBLE : View.GONE;
            adsHolder.getBinding().listAds.setVisibility(visibility);
            adsHolder.getBinding().divider.setVisibility(visibility);
        }
        if (kind == 23) {
            BannerAdHolder bannerHolder = (BannerAdHolder) holder;
            int visibility = Boolean.TRUE.equals(result) ? View.VISIBLE : View.GONE;
            bannerHolder.getBinding().frameEnd.setVisibility(visibility);
            bannerHolder.getBinding().divider.setVisibility(visibility);
        }
        return Unit.INSTANCE;
    }
}
