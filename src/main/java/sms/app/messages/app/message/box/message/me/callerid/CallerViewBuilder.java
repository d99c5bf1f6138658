/*
 * Sets up the caller screen on the main scope. It configures the helper from
 * CallerDataHelper.with(), inflates a vertical list of the conversations ConversationLoader passed
 * in along with an ad container, and hands both views to that helper. The new adapter is stored on
 * the CustomViewReceiver through its static setter and then read back to attach to the list, so
 * the receiver and this builder share it. The receiver's injected preference and formatter fields
 * must be set before this runs, or it throws.
 */
package sms.app.messages.app.message.box.message.me.callerid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.binding.FrameConstraintBinding;
import sms.app.messages.app.message.box.message.me.binding.RecyclerListBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.callerSdk.CustomViewReceiver;

// Configures the caller screen and builds its conversation list and ad views.
public final class CallerViewBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The captured inputs are the context used for resources and inflation, the receiver that owns
     * the adapter and the injected fields, and the conversations loaded before launch.
     */
    public final Context $context;
    public final CustomViewReceiver this$0;
    public final List $conversations;

    public CallerViewBuilder(Context context, CustomViewReceiver customViewReceiver, List list, Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.this$0 = customViewReceiver;
        this.$conversations = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallerViewBuilder(this.$context, this.this$0, this.$conversations, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallerViewBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any setup is done.
        ResultKt.throwOnFailure(obj);
        CallerDataHelper adConfig = CallerDataHelper.with();
        adConfig.setAppIconDefault();
        adConfig.setNotificationIconDefault();
        String string = this.$context.getResources().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        adConfig.setAppName(string);
        adConfig.setAllActivityDestroyCall(new sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda(7));
        // The view is inflated without a parent. Its root is cast to ConstraintLayout below, so
        // the layout's root must be one.
        View inflate = LayoutInflater.from(this.$context).inflate(R.layout.item_to_pass, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rcy_list, inflate);
        // Fails fast with the resource name of the missing list id instead of failing later on a
        // null dereference.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rcy_list)));
        }
        RecyclerListBinding recyclerListBinding = new RecyclerListBinding((ConstraintLayout) inflate, recyclerView);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical, and false keeps the items in normal order rather than
        // reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.$context, 1, false));
        AppPreferences appPreferences = this.this$0.appPrefs;
        // Throws if the receiver's injected preferences were never set, so injection must happen
        // before this coroutine is launched.
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
        // The adapter gets its own copy of the list, so later changes to the captured list do not
        // reach it.
        ArrayList conversations = new ArrayList<>((Collection) this.$conversations);
        DateFormatter dateFormatter = this.this$0.adSettings;
        if (dateFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
            throw null;
        }
        // Stores the new adapter on the receiver and then reads it back, so the list shows
        // whatever adapter the receiver holds at that moment.
        CustomViewReceiver.setConversationMsgAdapter(this.this$0, new ConversationListAdapter(this.$context, appPreferences, conversations, dateFormatter, new DeferredAction(10, this.$context, adConfig)));
        recyclerView.setAdapter(CustomViewReceiver.getConversationMsgAdapter(this.this$0));
        ConstraintLayout constraintLayout = recyclerListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        adConfig.setCustomView(constraintLayout, new sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback(this.this$0, 11));
        View inflate2 = LayoutInflater.from(this.$context).inflate(R.layout.gnt_ad_view, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.adsLay, inflate2);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.adsLay)));
        }
        // The inflated root is passed both as the outer layout and as the inner layout argument of
        // the binding.
        FrameConstraintBinding frameConstraintBinding = new FrameConstraintBinding((ConstraintLayout) inflate2, frameLayout, (ConstraintLayout) inflate2);
        // RefreshRequest with id 0 does nothing and returns Unit, so the second callback is a
        // no-op.
        adConfig.setNativeAdCallbacks(new CallEndAdLayoutFunction(this.this$0, frameConstraintBinding), new RefreshRequest(0));
        return Unit.INSTANCE;
    }
}
