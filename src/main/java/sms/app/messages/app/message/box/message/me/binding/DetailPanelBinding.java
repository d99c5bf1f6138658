/*
 * Holds the views of a detail screen under a ConstraintLayout root: a header panel and a body
 * panel, each with text, an icon and dividers, plus a content frame and a nested ToolbarBinding.
 * The constructor only stores what it is given; no view is found or inflated here. Both root
 * getters return the same object, one typed as ConstraintLayout and one as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final FrameLayout contentFrame;
   public final ConstraintLayout headerPanel;
   public final View firstDivider;
   public final MessagesTextView titleText;
   public final ImageView firstIcon;
   public final MessagesTextView subtitleText;
   public final View secondDivider;
   public final View thirdDivider;
   public final ConstraintLayout bodyPanel;
   public final View fourthDivider;
   public final MessagesTextView valueText;
   public final ImageView secondIcon;
   public final MessagesTextView labelText;
   public final View fifthDivider;
   public final View sixthDivider;
   public final View seventhDivider;
   /**
    * The toolbar's own views are reached through this separate binding object, not through fields
    * of this class.
    */
   public final ToolbarBinding includedBinding;

   /**
    * Parameters follow the field order. Seven View dividers, four MessagesTextViews, two
    * ImageViews and two ConstraintLayout panels share types, so arguments given out of order still
    * compile but bind the wrong views. No argument is checked for null.
    */
   public DetailPanelBinding(ConstraintLayout rootView, FrameLayout contentFrame, ConstraintLayout headerPanel, View firstDivider, MessagesTextView titleText, ImageView firstIcon, MessagesTextView subtitleText, View secondDivider, View thirdDivider, ConstraintLayout bodyPanel, View fourthDivider, MessagesTextView valueText, ImageView secondIcon, MessagesTextView labelText, View fifthDivider, View sixthDivider, View seventhDivider, ToolbarBinding includedBinding) {
      this.rootView = rootView;
      this.contentFrame = contentFrame;
      this.headerPanel = headerPanel;
      this.firstDivider = firstDivider;
      this.titleText = titleText;
      this.firstIcon = firstIcon;
      this.subtitleText = subtitleText;
      this.secondDivider = secondDivider;
      this.thirdDivider = thirdDivider;
      this.bodyPanel = bodyPanel;
      this.fourthDivider = fourthDivider;
      this.valueText = valueText;
      this.secondIcon = secondIcon;
      this.labelText = labelText;
      this.fifthDivider = fifthDivider;
      this.sixthDivider = sixthDivider;
      this.seventhDivider = seventhDivider;
      this.includedBinding = includedBinding;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
