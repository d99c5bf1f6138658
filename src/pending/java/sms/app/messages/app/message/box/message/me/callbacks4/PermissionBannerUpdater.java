/*
 * Decides, on each run, which of two permission banners on the home screen is shown, after first
 * hiding the empty view. invoke builds a fresh instance through create with the same activity,
 * then runs invokeSuspend with Unit. invokeSuspend works through an ordered chain of checks:
 * required plus overlay permission, the default SMS banner, the no-permission layout, basic
 * permissions, and then the permission status with overlay permission. The first check that
 * matches sets both banners and returns Unit, and if none matches the big banner is shown. The
 * only state is the activity, which every branch reads for its binding and permission data.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.provider.Settings;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.DrawerBinding;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permissions.PermissionState;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body that picks which permission banner shows, hiding the empty view first on every
 * path.
 */
public final class PermissionBannerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The activity whose binding and permission state are read; create passes it unchanged to each
   * new instance.
   */
  public final HomeActivity activity;

  /**
   * Casts the scope and continuation, builds a new instance through create and runs its body at
   * once with Unit as the resumed result, so each call starts from the same activity but a new
   * coroutine object.
   */
  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((PermissionBannerUpdater) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Runs to the end without suspending and returns Unit from whichever branch matched; every path
   * that does not return ends in a thrown exception.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed prior result is rethrown here before any view is touched; a successful Unit passes
    // through.
    ResultUtils.throwOnFailure(result);
    // Every later branch reads the binding again, and a null at any of those reads throws.
    HomeActivity $this$launch = this.activity;
    // If accessBinding returns null, throwUninitializedPropertyAccessException throws, so the
    // following throw null is never reached and only marks the branch as ending.
    DrawerBinding binding = HomeActivity.accessBinding($this$launch);
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View llEmptyView = binding.content.llEmpty;
    // The check names the view field, so a null view from the layout fails with that name rather
    // than a bare NullPointerException.
    Intrinsics.checkNotNullExpressionValue(llEmptyView, "llEmpty");
    // 8 is View.GONE and 0 is View.VISIBLE in every visibility call in this method.
    llEmptyView.setVisibility(View.GONE);
    // When the required permissions and overlay permission are both held, both banners are hidden
    // and nothing else is checked.
    if (((PermissionState) $this$launch.getPermissionState()).hasRequiredPermissions()
        && Settings.canDrawOverlays($this$launch)) {
      // Each banner write fetches the binding again, and the small banner is set before the big
      // one on every path, so a failure on the second fetch leaves the small banner already
      // changed.
      DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
      if (smallBannerBinding != null) {
        View smallPermBannerView = smallBannerBinding.content.smallPermBanner;
        Intrinsics.checkNotNullExpressionValue(smallPermBannerView, "smallPermBanner");
        smallPermBannerView.setVisibility(View.GONE);
        DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
        if (bigBannerBinding != null) {
          View bigPermBannerView = bigBannerBinding.content.bigPermBanner;
          Intrinsics.checkNotNullExpressionValue(bigPermBannerView, "bigPermBanner");
          bigPermBannerView.setVisibility(View.GONE);
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Reached when the required permissions or the overlay permission is missing; because &&
    // short-circuits, canDrawOverlays is asked only when the required permissions are held.
    DrawerBinding defaultBannerBinding = HomeActivity.accessBinding($this$launch);
    if (defaultBannerBinding != null) {
      View defaultSmsBannerView = defaultBannerBinding.content.defaultSmsBanner;
      Intrinsics.checkNotNullExpressionValue(defaultSmsBannerView, "defaultSmsBanner");
      // While the default SMS banner is visible, only the small banner is shown, so two large
      // prompts never stack.
      if (defaultSmsBannerView.getVisibility() == 0) {
        DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
        if (smallBannerBinding != null) {
          View smallPermBannerView2 = smallBannerBinding.content.smallPermBanner;
          Intrinsics.checkNotNullExpressionValue(smallPermBannerView2, "smallPermBanner");
          smallPermBannerView2.setVisibility(View.VISIBLE);
          DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
          if (bigBannerBinding != null) {
            View bigPermBannerView2 = bigBannerBinding.content.bigPermBanner;
            Intrinsics.checkNotNullExpressionValue(bigPermBannerView2, "bigPermBanner");
            bigPermBannerView2.setVisibility(View.GONE);
            return Unit.INSTANCE;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Reached only when the default SMS banner is not VISIBLE, which covers INVISIBLE as well as
      // GONE.
      DrawerBinding noPermissionBinding = HomeActivity.accessBinding($this$launch);
      if (noPermissionBinding != null) {
        View llNoPermissionView = noPermissionBinding.content.llNoPermission;
        Intrinsics.checkNotNullExpressionValue(llNoPermissionView, "llNoPermission");
        // While the no-permission layout is visible, both banners are hidden because that layout
        // already asks for access.
        if (llNoPermissionView.getVisibility() == 0) {
          DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
          if (smallBannerBinding != null) {
            View smallPermBannerView3 = smallBannerBinding.content.smallPermBanner;
            Intrinsics.checkNotNullExpressionValue(smallPermBannerView3, "smallPermBanner");
            smallPermBannerView3.setVisibility(View.GONE);
            DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
            if (bigBannerBinding != null) {
              View bigPermBannerView3 = bigBannerBinding.content.bigPermBanner;
              Intrinsics.checkNotNullExpressionValue(bigPermBannerView3, "bigPermBanner");
              bigPermBannerView3.setVisibility(View.GONE);
              return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Missing basic permissions show the small banner; this check comes before the status
        // check, so it takes priority.
        if (!((PermissionState) $this$launch.getPermissionState()).hasBasicPermissions()) {
          DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
          if (smallBannerBinding != null) {
            View smallPermBannerView4 = smallBannerBinding.content.smallPermBanner;
            Intrinsics.checkNotNullExpressionValue(smallPermBannerView4, "smallPermBanner");
            smallPermBannerView4.setVisibility(View.VISIBLE);
            DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
            if (bigBannerBinding != null) {
              View bigPermBannerView4 = bigBannerBinding.content.bigPermBanner;
              Intrinsics.checkNotNullExpressionValue(bigPermBannerView4, "bigPermBanner");
              bigPermBannerView4.setVisibility(View.GONE);
              return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // A status of -2 with overlay permission granted hides both banners.
        if ($this$launch.getPermissionStatus() == -2
            && Settings.canDrawOverlays($this$launch)) {
          // The overlay permission is asked a second time here, so it is checked even when the
          // first rule failed only on required permissions.
          DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
          if (smallBannerBinding != null) {
            View smallPermBannerView5 = smallBannerBinding.content.smallPermBanner;
            Intrinsics.checkNotNullExpressionValue(smallPermBannerView5, "smallPermBanner");
            smallPermBannerView5.setVisibility(View.GONE);
            DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
            if (bigBannerBinding != null) {
              View bigPermBannerView5 = bigBannerBinding.content.bigPermBanner;
              Intrinsics.checkNotNullExpressionValue(bigPermBannerView5, "bigPermBanner");
              bigPermBannerView5.setVisibility(View.GONE);
              return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // This is the fallback when no earlier rule matched, and it is the only path that shows
        // the big banner.
        DrawerBinding smallBannerBinding = HomeActivity.accessBinding($this$launch);
        // Example: required permissions missing, default SMS banner GONE, no-permission layout
        // GONE, basic permissions held, status -2 but overlay denied; the -2 check fails on
        // canDrawOverlays, so execution lands here and only the big banner is shown.
        if (smallBannerBinding != null) {
          View smallPermBannerView6 = smallBannerBinding.content.smallPermBanner;
          Intrinsics.checkNotNullExpressionValue(smallPermBannerView6, "smallPermBanner");
          smallPermBannerView6.setVisibility(View.GONE);
          DrawerBinding bigBannerBinding = HomeActivity.accessBinding($this$launch);
          if (bigBannerBinding != null) {
            View bigPermBannerView6 = bigBannerBinding.content.bigPermBanner;
            Intrinsics.checkNotNullExpressionValue(bigPermBannerView6, "bigPermBanner");
            bigPermBannerView6.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
          }
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // This outer throw covers a null binding at the default SMS banner lookup; the matching throws
    // above cover the nested lookups in the same order.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  /**
   * The arity 2 matches Function2, which takes a scope and a continuation.
   */
  public PermissionBannerUpdater(HomeActivity homeActivity,
      Continuation continuation) {
    // The continuation is handed to SuspendLambda as the completion for this coroutine body.
    super(2, continuation);
    this.activity = homeActivity;
  }

  /**
   * The value argument is dropped because the body reads nothing from the scope; only the activity
   * is carried over.
   */
  @Override
  public final Continuation create(Object value,
      Continuation continuation) {
    // A new instance is built on each call, so no state from an earlier run is shared beyond the
    // activity reference.
    return new PermissionBannerUpdater(this.activity,
        continuation);
  }
}
