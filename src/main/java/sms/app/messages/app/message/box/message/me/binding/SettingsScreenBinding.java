/*
 * Holds the views of a settings screen under a ConstraintLayout root: twelve PreferenceView rows,
 * eight View dividers, a title, a caption, a content container and a nested ToolbarBinding. The
 * constructor stores every argument in a public final field, with no lookups or checks. Both
 * getters return the same root, one typed as ConstraintLayout and one as View for ViewBinding.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SettingsScreenBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final PreferenceView firstPreference;
   public final PreferenceView secondPreference;
   public final PreferenceView thirdPreference;
   public final View firstDivider;
   public final MessagesTextView titleText;
   public final FrameLayout contentContainer;
   public final PreferenceView fourthPreference;
   public final View secondDivider;
   public final PreferenceView fifthPreference;
   public final View thirdDivider;
   /**
    * There is not one divider per row: sixthPreference and seventhPreference sit side by side with
    * no divider between them, and eight dividers serve twelve rows.
    */
   public final PreferenceView sixthPreference;
   public final PreferenceView seventhPreference;
   public final View fourthDivider;
   public final PreferenceView eighthPreference;
   public final View fifthDivider;
   public final PreferenceView ninthPreference;
   public final MessagesTextView captionText;
   public final PreferenceView tenthPreference;
   public final View sixthDivider;
   /**
    * includedBinding sits between sixthDivider and eleventhPreference in the parameter list; the
    * toolbar's views are reached through it.
    */
   public final ToolbarBinding includedBinding;
   public final PreferenceView eleventhPreference;
   public final View seventhDivider;
   public final PreferenceView twelfthPreference;
   public final View eighthDivider;

   /**
    * Takes twenty-five arguments in field order, with rows, dividers and text views interleaved.
    * titleText and captionText are both MessagesTextView, and the twelve rows share one type, so
    * arguments given out of order still compile but bind each field to the wrong view.
    */
   public SettingsScreenBinding(ConstraintLayout rootView, PreferenceView firstPreference, PreferenceView secondPreference, PreferenceView thirdPreference, View firstDivider, MessagesTextView titleText, FrameLayout contentContainer, PreferenceView fourthPreference, View secondDivider, PreferenceView fifthPreference, View thirdDivider, PreferenceView sixthPreference, PreferenceView seventhPreference, View fourthDivider, PreferenceView eighthPreference, View fifthDivider, PreferenceView ninthPreference, MessagesTextView captionText, PreferenceView tenthPreference, View sixthDivider, ToolbarBinding includedBinding, PreferenceView eleventhPreference, View seventhDivider, PreferenceView twelfthPreference, View eighthDivider) {
      this.rootView = rootView;
      this.firstPreference = firstPreference;
      this.secondPreference = secondPreference;
      this.thirdPreference = thirdPreference;
      this.firstDivider = firstDivider;
      this.titleText = titleText;
      this.contentContainer = contentContainer;
      this.fourthPreference = fourthPreference;
      this.secondDivider = secondDivider;
      this.fifthPreference = fifthPreference;
      this.thirdDivider = thirdDivider;
      this.sixthPreference = sixthPreference;
      this.seventhPreference = seventhPreference;
      this.fourthDivider = fourthDivider;
      this.eighthPreference = eighthPreference;
      this.fifthDivider = fifthDivider;
      this.ninthPreference = ninthPreference;
      this.captionText = captionText;
      this.tenthPreference = tenthPreference;
      this.sixthDivider = sixthDivider;
      this.includedBinding = includedBinding;
      this.eleventhPreference = eleventhPreference;
      this.seventhDivider = seventhDivider;
      this.twelfthPreference = twelfthPreference;
      this.eighthDivider = eighthDivider;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Returns the same object as getRootView, typed as View for the ViewBinding interface.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
