/*
 * Binds the splash layout. inflate builds activity_splash and delegates to bind, which looks up
 * the top panel and the banner frame and wraps them with the root; bind throws if either view is
 * absent.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final ConstraintLayout topPanel;
   public final FrameLayout bottomFrame;
   /** The bottom frame, where the splash banner ad is shown. */
   public final FrameLayout flSplashBanner;

   public ContainerBinding(ConstraintLayout rootView, ConstraintLayout topPanel, FrameLayout bottomFrame) {
      this.rootView = rootView;
      this.topPanel = topPanel;
      this.bottomFrame = bottomFrame;
      // bottomFrame and flSplashBanner refer to one FrameLayout, so anything done through one
      // field shows through the other.
      this.flSplashBanner = bottomFrame;
   }

   @NonNull
   public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ContainerBinding bind(@NonNull View rootView) {
      // id is reassigned before each lookup so the exception names the view that was not found.
      // For example, if topPanel exists but flSplashBanner does not, id holds R.id.flSplashBanner
      // when the throw is reached.
      int id = R.id.topPanel;
      ConstraintLayout topPanel = rootView.findViewById(id);
      if (topPanel != null) {
         id = R.id.flSplashBanner;
         FrameLayout flSplashBanner = rootView.findViewById(id);
         if (flSplashBanner != null) {
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ContainerBinding((ConstraintLayout) rootView, topPanel, flSplashBanner);
         }
      }
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
