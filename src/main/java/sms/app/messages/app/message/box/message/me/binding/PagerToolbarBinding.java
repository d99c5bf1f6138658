/*
 * Inflates activity_mms_media and binds its pager, toolbar, title and subtitle under a
 * ConstraintLayout root. Unlike ContainerBinding and DrawerBinding, inflate here does the lookups
 * itself in one loop, has no separate bind step, and never attaches the view to a parent.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class PagerToolbarBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final ViewPager2 viewPager;
   public final Toolbar toolbar;
   public final MessagesTextView titleView;
   public final MessagesTextView subtitleView;

   public PagerToolbarBinding(ConstraintLayout rootView, ViewPager2 viewPager, Toolbar toolbar, MessagesTextView titleView, MessagesTextView subtitleView) {
      this.rootView = rootView;
      this.viewPager = viewPager;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static PagerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.activity_mms_media, null, false);
      // The order of ids sets each view's index in views, and the constructor call below casts by
      // position: 0 the pager, 1 the toolbar, 2 the title, 3 the subtitle. Adding or reordering an
      // ID means changing both places.
      int[] ids = {R.id.viewPager, R.id.toolbar, R.id.toolbarTitle, R.id.toolbarSubtitle};
      View[] views = new View[ids.length];
      for (int i = 0; i < ids.length; i++) {
         views[i] = ViewFinder.findChildViewById(ids[i], root);
         // The loop stops at the first missing view. For example, if the pager and toolbar are
         // found but toolbarTitle is not, the exception is thrown at i = 2 and names toolbarTitle.
         if (views[i] == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(ids[i])));
         }
      }
      return new PagerToolbarBinding((ConstraintLayout) root, (ViewPager2) views[0], (Toolbar) views[1],
              (MessagesTextView) views[2], (MessagesTextView) views[3]);
   }
}
