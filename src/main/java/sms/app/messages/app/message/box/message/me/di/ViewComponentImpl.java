/*
 * View-level component that fills dependencies into custom views from the singleton component.
 * Preference and avatar views get theme colors from singletonCImpl.themeColors(), while the custom
 * edit text and text view get a TextStyler fetched from the singleton's text-view styler provider
 * on each call. The retained and activity components are stored, but no inject method reads them.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.suppliers.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.text.TextStyler;
import sms.app.messages.app.message.box.message.me.views.EditTextEntryPoint;
import sms.app.messages.app.message.box.message.me.views.PreferenceViewEntryPoint;
import sms.app.messages.app.message.box.message.me.views.TextViewEntryPoint;
import sms.app.messages.app.message.box.message.me.views.ViewEntryPoint;

public final class ViewComponentImpl implements GeneratedComponent, ViewEntryPoint, EditTextEntryPoint, TextViewEntryPoint, PreferenceViewEntryPoint {
   private final ViewComponentImpl viewCImpl = this;
   private final SingletonComponentImpl singletonCImpl;
   private final ActivityRetainedComponentImpl activityRetainedCImpl;
   private final ActivityComponentImpl activityCImpl;

   public ViewComponentImpl(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
   }

   public final void injectPreferenceView(PreferenceView view) {
      // themeColors() is called again for every injected view rather than read once and kept here.
      view.themeColors = this.singletonCImpl.themeColors();
   }

   public final void injectAvatarView(AvatarView view) {
      view.themeColors = this.singletonCImpl.themeColors();
   }

   public final void injectMessagesEditText(MessagesEditText text) {
      // The provider's result is cast to TextStyler; both text injectors read the same provider,
      // so whether they share one styler depends on that provider.
      text.textStyler = (TextStyler)SingletonComponentImpl.getTextViewStylerProvider(this.singletonCImpl).get();
   }

   public final void injectMessagesTextView(MessagesTextView view) {
      view.textStyler = (TextStyler)SingletonComponentImpl.getTextViewStylerProvider(this.singletonCImpl).get();
   }
}
