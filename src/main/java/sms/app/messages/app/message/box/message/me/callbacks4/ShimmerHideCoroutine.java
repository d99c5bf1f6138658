/*
 * Kotlin suspend lambda that HomeActivityFunction index 12 launches on the secondary scope; it
 * finishes in one step without suspending. It sets the drawer's shimmer layout to GONE and calls
 * startShimmer on it. When the conversation adapter exists, it then runs a ConversationFilter
 * keyed by the selected category position. The binding is fetched twice and checked each time, so
 * a null binding throws before any later view is touched.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.homeads.ConversationFilter;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Hides the shimmer placeholder and re-applies the selected category filter. */
public final class ShimmerHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    /**
     * HomeActivityFunction passes a null continuation. The coroutine machinery calls create to
     * build the instance that is bound to its own continuation.
     */
    public ShimmerHideCoroutine(HomeActivity activity, Continuation cont) {
        super(2, cont);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object element, Continuation continuation) {
        return new ShimmerHideCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Each invoke builds a fresh instance through create and runs its body once, with Unit as
        // the resumed result.
        return ((ShimmerHideCoroutine) create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, so the body runs only on a normal
        // resumption.
        ResultUtils.throwOnFailure(result);
        HomeActivity activity = this.activity;
        DrawerBinding binder = HomeActivity.getBinding(activity);
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            View view = binder.drawerContentBinding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(view, "shimmerLayout");
            view.setVisibility(View.GONE);
            DrawerBinding binder1 = HomeActivity.getBinding(activity);
            if (binder1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                binder1.drawerContentBinding.shimmerLayout.startShimmer();
                ConversationListAdapter conversationListAdapter = HomeActivity.getConversationNewAdapter(activity);
                if (conversationListAdapter != null) {
                    ConversationFilter filter = new ConversationFilter(conversationListAdapter);
                    // The category position is passed in string form; for example, 2 becomes "2".
                    // A null adapter skips filtering without error.
                    filter.filter(String.valueOf(HomeActivity.getSelectCatPos(activity)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
