/*
 * Gathers a settings-style layout's views into final fields under a LinearLayout root: three
 * cards, an icon, a nested LinearLayout, five RelativeLayout rows, eight SwitchMaterial toggles
 * and ten TextView labels. The constructor stores each argument once and nothing reassigns them,
 * so every holder of this binding shares the same view objects for its lifetime. Both getters
 * return the root, once as LinearLayout and once as View.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelTen;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rowFive;

    @NonNull
    public final RelativeLayout rowFour;

    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final RelativeLayout rowThree;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final SwitchMaterial switchEight;

    @NonNull
    public final SwitchMaterial switchFive;

    @NonNull
    public final SwitchMaterial switchFour;

    @NonNull
    public final SwitchMaterial switchOne;

    @NonNull
    public final SwitchMaterial switchSeven;

    @NonNull
    public final SwitchMaterial switchSix;

    @NonNull
    public final SwitchMaterial switchThree;

    @NonNull
    public final SwitchMaterial switchTwo;

    /**
     * The twenty-nine arguments run: root, first two cards, icon, section layout, rows one to
     * five, third card, switches one to eight, then labels one to ten. cardThree comes after the
     * rows rather than beside the other cards, so a caller who groups the arguments by type would
     * misplace it.
     */
    public SettingsBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull CardView cardView3, @NonNull SwitchMaterial switchMaterial, @NonNull SwitchMaterial switchMaterial2, @NonNull SwitchMaterial switchMaterial3, @NonNull SwitchMaterial switchMaterial4, @NonNull SwitchMaterial switchMaterial5, @NonNull SwitchMaterial switchMaterial6, @NonNull SwitchMaterial switchMaterial7, @NonNull SwitchMaterial switchMaterial8, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10) {
        // The root and sectionLayout are both LinearLayouts, and only this first argument becomes
        // the root returned by the getters.
        this.rootView = linearLayout;
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.iconImage = imageView;
        this.sectionLayout = linearLayout2;
        this.rowOne = relativeLayout;
        this.rowTwo = relativeLayout2;
        this.rowThree = relativeLayout3;
        this.rowFour = relativeLayout4;
        this.rowFive = relativeLayout5;
        this.cardThree = cardView3;
        // Switches are matched purely by position: switchMaterial becomes switchOne, and so on
        // through switchMaterial8, which becomes switchEight.
        this.switchOne = switchMaterial;
        this.switchTwo = switchMaterial2;
        this.switchThree = switchMaterial3;
        this.switchFour = switchMaterial4;
        this.switchFive = switchMaterial5;
        this.switchSix = switchMaterial6;
        this.switchSeven = switchMaterial7;
        this.switchEight = switchMaterial8;
        // There are ten labels but only eight switches, so labelNine and labelTen have no switch
        // with the same number.
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
        this.labelEight = textView8;
        this.labelNine = textView9;
        this.labelTen = textView10;
    }

    /**
     * Typed accessor for the root, so callers avoid casting the View returned by getRoot.
     */
    @NonNull
    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
