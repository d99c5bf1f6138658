/*
 * Binds the home layout, whose root is a DrawerLayout. bind first resolves the home content view
 * and wraps it in a HomeContentBinding. It then finds the navigation header and four header views
 * for a ButtonRowBinding, three menu views for an ItemWithListBinding, and finally the
 * NavigationView. inflate builds activity_home and hands its root to bind. A required view that is
 * not found ends in a NullPointerException carrying a resource name.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {
   @NonNull
   private final DrawerLayout rootView;
   /**
    * Holds the same DrawerLayout as rootView; bind passes one object for both.
    */
   public final DrawerLayout drawerContent;
   public final HomeContentBinding drawerContentBinding;
   public final ButtonRowBinding navHeaderBinding;
   public final ItemWithListBinding contentBinding;
   public final NavigationView navigationView;

   public DrawerBinding(DrawerLayout rootView, DrawerLayout drawerContent, HomeContentBinding drawerContentBinding, ButtonRowBinding navHeaderBinding, ItemWithListBinding contentBinding, NavigationView navigationView) {
      this.rootView = rootView;
      this.drawerContent = drawerContent;
      this.drawerContentBinding = drawerContentBinding;
      this.navHeaderBinding = navHeaderBinding;
      this.contentBinding = contentBinding;
      this.navigationView = navigationView;
   }

   @NonNull
   public static DrawerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DrawerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_home, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Binds activity_home: the home content include, the navigation header and the menu list.
    */
   @NonNull
   public static DrawerBinding bind(@NonNull View rootView) {
      int id = R.id.homeContent;
      View homeContent = rootView.findViewById(id);
      if (homeContent != null) {
         // The nested binding is built as soon as homeContent is found, before the header views
         // are checked. If a later view is missing, this binding is dropped along with the thrown
         // exception.
         HomeContentBinding contentBinding = HomeContentBinding.bind(homeContent);
         id = R.id.navHeader;
         RelativeLayout navHeader = rootView.findViewById(id);
         // navHeader is checked on its own. The remaining eight views are all looked up first and
         // then tested together in one condition below.
         if (navHeader != null) {
            id = R.id.navHeaderButton;
            AppCompatButton headerButton = rootView.findViewById(id);
            id = R.id.navHeaderContent;
            ConstraintLayout headerContent = rootView.findViewById(id);
            id = R.id.navHeaderFrame;
            RelativeLayout headerFrame = rootView.findViewById(id);
            id = R.id.navHeaderFooter;
            ConstraintLayout headerFooter = rootView.findViewById(id);
            id = R.id.navMenu;
            ConstraintLayout navMenu = rootView.findViewById(id);
            id = R.id.navMenuContent;
            ConstraintLayout navMenuContent = rootView.findViewById(id);
            id = R.id.navMenuList;
            RecyclerView navMenuList = rootView.findViewById(id);
            id = R.id.navigationView;
            NavigationView navigationView = rootView.findViewById(id);
            if (headerButton != null && headerContent != null && headerFrame != null && headerFooter != null
                  && navMenu != null && navMenuContent != null && navMenuList != null && navigationView != null) {
               // The root must be a DrawerLayout for this cast; the one object fills both rootView
               // and drawerContent.
               DrawerLayout drawer = (DrawerLayout) rootView;
               return new DrawerBinding(drawer, drawer, contentBinding,
                     new ButtonRowBinding(navHeader, headerButton, headerContent, headerFrame, headerFooter),
                     new ItemWithListBinding(navMenu, navMenuContent, navMenuList), navigationView);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }

   public final DrawerLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
