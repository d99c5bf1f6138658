package sms.app.messages.app.message.box.message.me.callerid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.binding.FrameConstraintBinding;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

/**
 * Native-ad step of the call-end screen: moves the ad layout the caller receiver prepared into the
 * screen's ad frame, then reports whether an ad layout was there.
 */
public final class CallEndAdLayoutFunction implements Function4<Activity, FrameLayout, Function0<Unit>, Function1<? super Boolean, Unit>, Unit> {
    private final CustomViewReceiver receiver;
    private final FrameConstraintBinding adLayout;

    public CallEndAdLayoutFunction(CustomViewReceiver receiver, FrameConstraintBinding adLayout) {
        this.receiver = receiver;
        this.adLayout = adLayout;
    }

    @Override
    public Unit invoke(Activity activity, FrameLayout adFrame, Function0<Unit> onShown, Function1<? super Boolean, Unit> onResult) {
        View root = adLayout.getRoot();
        boolean hasAd = adLayout.frameLayout.getChildCount() > 0;
        if (hasAd) {
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            adFrame.removeAllViews();
            adFrame.addView(root);
            onShown.invoke();
        }
        onResult.invoke(hasAd);
        return Unit.INSTANCE;
    }
}
