/*
 * getAdModel returns null whenever element holds anything other than an AdDataModel, so reading it
 * never fails on a cast. setAdModel overwrites any earlier value, and the two view fields are
 * independent of element.
 */
package sms.app.messages.app.message.box.message.me.ads;

import android.view.View;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import sms.app.messages.app.message.box.message.me.shimmer.AdLoaderView;

/**
 * Mutable holder shared between an ad request and its callbacks: the value being built
 * ({@link #element}), and the placeholder views shown in the ad slot while the ad loads.
 */
public final class AdViewHolder {
    public Object element;
    public View loaderView;
    public AdLoaderView adLoaderView;

    public AdDataModel getAdModel() {
        return element instanceof AdDataModel ? (AdDataModel) element : null;
    }

    public void setAdModel(AdDataModel model) {
        this.element = model;
    }
}
