/*
 * Packages one native-ad load request as a deferred no-argument function. The constructor captures
 * the context, screen name, flags, holder, ad key, result callback and listener, and invoke later
 * hands them to NativeAdLoader.loadNativeAdWithListeners. The result comes back through an
 * AdLoadCallback built from the callback, the holder and the listener, so the AdLoadHandler
 * supplied here runs once the loader reports.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import android.content.Context;

import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.ads3.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads.AdViewHolder;

public final class AdLoadAction implements Function0 {
    public final String actName;
    public final Context context;
    public final NativeAdListener listener;
    public final AdViewHolder dataItem;
    public final String adKeyName;
    public final boolean forceLoad;
    public final boolean showWhenDone;
    public final Function1 callback;

    /**
     * The handler is stored as a plain Function1, so invoke forwards it without relying on its
     * concrete type; the listener is the only reference argument that invoke does not check, so it
     * may be null.
     */
    public AdLoadAction(Context context, String actName, boolean forceLoad, boolean showWhenDone, AdViewHolder dataItem, String adKeyName, AdLoadHandler codeExecuteAfterAdGotLoad, NativeAdListener listener) {
        this.context = context;
        this.actName = actName;
        this.forceLoad = forceLoad;
        this.showWhenDone = showWhenDone;
        this.dataItem = dataItem;
        this.adKeyName = adKeyName;
        this.callback = codeExecuteAfterAdGotLoad;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        final boolean forceLoad = this.forceLoad;
        final boolean showWhenDone = this.showWhenDone;
        final Context context = this.context;
        // Each check throws NullPointerException naming the captured value, so a missing argument
        // surfaces when the action runs rather than when it is built.
        Intrinsics.checkNotNullParameter(context, "$context");
        final String actName = this.actName;
        Intrinsics.checkNotNullParameter(actName, "$actName");
        final AdViewHolder dataItem = this.dataItem;
        Intrinsics.checkNotNullParameter(dataItem, "$dataItem");
        final String adKeyName = this.adKeyName;
        Intrinsics.checkNotNullParameter(adKeyName, "$keyForAdIDFromNativeAdIdModelMap");
        final Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$codeExecuteAfterAdGotLoad");
        final int state = NativeAdLoader.DEFAULT_STATE;
        // The holder's element is read and cast to AdDataModel at call time, so the model passed
        // is whatever the holder contains at that moment.
        NativeAdLoader.loadNativeAdWithListeners(context, actName, forceLoad, showWhenDone, (AdDataModel) dataItem.element, -1, adKeyName, null, new AdLoadCallback(callback, dataItem, this.listener));
        return Unit.INSTANCE;
    }
}
