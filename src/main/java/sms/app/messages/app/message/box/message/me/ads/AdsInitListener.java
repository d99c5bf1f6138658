/*
 * Receives the Mobile Ads SDK's initialization result and, if AdConfig lists any test device IDs,
 * registers them. It then starts a ReportAdapterStatus coroutine on a scope built from the IO
 * dispatcher. That coroutine tells the stored callback whether any adapter reported a status.
 */
package sms.app.messages.app.message.box.message.me.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.config.AdConfig;
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dispatcher.IoDispatcher;
import sms.app.messages.app.message.box.message.me.scope.DispatcherRegistry;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * May be null, in which case ReportAdapterStatus skips the call.
     */
    public final Function1 callback;

    public AdsInitListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Test device IDs are applied only when the configured list is non-empty, so an empty list
        // leaves the request configuration as it was.
        if (!AdConfig.getDeviceTestAdIds().isEmpty()) {
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(AdConfig.getDeviceTestAdIds()).build());
        }
        // The value is unused; only the field read remains
        int dispatcherState = DispatcherRegistry.STATE;
        // Reporting runs in a new coroutine rather than inside this listener, and the status
        // object is passed along so it can be read there.
        CoroutineLauncher.launch(DispatcherProvider.createScope(IoDispatcher.INSTANCE), null, new ReportAdapterStatus(this.callback, status, null), 3);
    }
}
