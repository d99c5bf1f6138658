/*
 * Holds the views of a settings detail screen under a ConstraintLayout root: twenty-three
 * SettingsPreferenceView rows, six plain View dividers, a card, a progress frame, a progress bar
 * and a nested ToolbarBinding. Nothing here looks up or inflates views. The constructor copies
 * every argument into a public final field, so the set of views is fixed once the binding exists.
 * Both getters return the same root, one typed as ConstraintLayout and one as View for the
 * ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.widget2.SettingsPreferenceView;
public final class SettingsDetailBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   public final SettingsPreferenceView firstSetting;
   public final FrameLayout progressFrame;
   public final SettingsPreferenceView secondSetting;
   public final SettingsPreferenceView thirdSetting;
   public final SettingsPreferenceView fourthSetting;
   public final SettingsPreferenceView fifthSetting;
   public final SettingsPreferenceView sixthSetting;
   public final CardView cardView;
   public final SettingsPreferenceView seventhSetting;
   public final SettingsPreferenceView eighthSetting;
   public final SettingsPreferenceView ninthSetting;
   public final View firstDivider;
   public final View secondDivider;
   public final View thirdDivider;
   public final View fourthDivider;
   public final SettingsPreferenceView tenthSetting;
   public final SettingsPreferenceView eleventhSetting;
   public final SettingsPreferenceView twelfthSetting;
   public final SettingsPreferenceView thirteenthSetting;
   public final SettingsPreferenceView fourteenthSetting;
   public final SettingsPreferenceView fifteenthSetting;
   public final SettingsPreferenceView sixteenthSetting;
   public final SettingsPreferenceView seventeenthSetting;
   public final SettingsPreferenceView eighteenthSetting;
   public final SettingsPreferenceView nineteenthSetting;
   public final SettingsPreferenceView twentiethSetting;
   /**
    * loadingBar sits between twentiethSetting and twentyFirstSetting in both the field list and
    * the parameter list; keep the two lists matched when adding or removing a view.
    */
   public final ProgressBar loadingBar;
   public final SettingsPreferenceView twentyFirstSetting;
   public final SettingsPreferenceView twentySecondSetting;
   /**
    * The toolbar's views are reached through this nested binding, not through fields of this
    * class.
    */
   public final ToolbarBinding includedBinding;
   public final View footerDivider;
   public final View headerDivider;
   /**
    * Despite its name, lastSetting is declared after footerDivider and headerDivider, and it is
    * the final constructor parameter.
    */
   public final SettingsPreferenceView lastSetting;

   public SettingsDetailBinding(ConstraintLayout rootView, SettingsPreferenceView firstSetting, FrameLayout progressFrame, SettingsPreferenceView secondSetting, SettingsPreferenceView thirdSetting, SettingsPreferenceView fourthSetting, SettingsPreferenceView fifthSetting, SettingsPreferenceView sixthSetting, CardView cardView, SettingsPreferenceView seventhSetting, SettingsPreferenceView eighthSetting, SettingsPreferenceView ninthSetting, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, SettingsPreferenceView tenthSetting, SettingsPreferenceView eleventhSetting, SettingsPreferenceView twelfthSetting, SettingsPreferenceView thirteenthSetting, SettingsPreferenceView fourteenthSetting, SettingsPreferenceView fifteenthSetting, SettingsPreferenceView sixteenthSetting, SettingsPreferenceView seventeenthSetting, SettingsPreferenceView eighteenthSetting, SettingsPreferenceView nineteenthSetting, SettingsPreferenceView twentiethSetting, ProgressBar loadingBar, SettingsPreferenceView twentyFirstSetting, SettingsPreferenceView twentySecondSetting, ToolbarBinding includedBinding, View footerDivider, View headerDivider, SettingsPreferenceView lastSetting) {
      this.rootView = rootView;
      this.firstSetting = firstSetting;
      this.progressFrame = progressFrame;
      this.secondSetting = secondSetting;
      this.thirdSetting = thirdSetting;
      this.fourthSetting = fourthSetting;
      this.fifthSetting = fifthSetting;
      this.sixthSetting = sixthSetting;
      this.cardView = cardView;
      this.seventhSetting = seventhSetting;
      this.eighthSetting = eighthSetting;
      this.ninthSetting = ninthSetting;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.thirdDivider = thirdDivider;
      this.fourthDivider = fourthDivider;
      this.tenthSetting = tenthSetting;
      this.eleventhSetting = eleventhSetting;
      this.twelfthSetting = twelfthSetting;
      this.thirteenthSetting = thirteenthSetting;
      this.fourteenthSetting = fourteenthSetting;
      this.fifteenthSetting = fifteenthSetting;
      this.sixteenthSetting = sixteenthSetting;
      this.seventeenthSetting = seventeenthSetting;
      this.eighteenthSetting = eighteenthSetting;
      this.nineteenthSetting = nineteenthSetting;
      this.twentiethSetting = twentiethSetting;
      this.loadingBar = loadingBar;
      this.twentyFirstSetting = twentyFirstSetting;
      this.twentySecondSetting = twentySecondSetting;
      this.includedBinding = includedBinding;
      this.footerDivider = footerDivider;
      this.headerDivider = headerDivider;
      this.lastSetting = lastSetting;
   }

   /**
    * Typed as ConstraintLayout so callers need no cast; getRoot returns the same object as a View.
    */
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
