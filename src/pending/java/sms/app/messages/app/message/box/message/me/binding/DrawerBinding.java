package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binds a DrawerLayout root with a navigation view and three nested bindings. drawerContent is a
 * second DrawerLayout held separately from rootView.
 */
public final class DrawerBinding implements ViewBinding {
   @NonNull
   private final DrawerLayout rootView;
   public final DrawerLayout drawerContent;
   public final AdTemplateFullBinding drawerContentBinding;
   public final ButtonRowBinding navHeaderBinding;
   public final ItemWithListBinding contentBinding;
   public final NavigationView navigationView;

   /**
    * rootView and drawerContent share the DrawerLayout type, so swapping them compiles and binds
    * the wrong view. The nested bindings have distinct types. Nothing is null-checked.
    */
   public DrawerBinding(DrawerLayout rootView, DrawerLayout drawerContent, AdTemplateFullBinding drawerContentBinding, ButtonRowBinding navHeaderBinding, ItemWithListBinding contentBinding, NavigationView navigationView) {
      this.rootView = rootView;
      this.drawerContent = drawerContent;
      this.drawerContentBinding = drawerContentBinding;
      this.navHeaderBinding = navHeaderBinding;
      this.contentBinding = contentBinding;
      this.navigationView = navigationView;
   }

   public final DrawerLayout getRootView() {
      return this.rootView;
   }

   /**
    * Returns the root DrawerLayout, not drawerContent.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
