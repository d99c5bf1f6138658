/*
 * Adapts animatable values to android.util.Property so an animator can read and write them. Mode 0
 * writes a MaterialRippleLayout's radius, mode 1 its ripple alpha, and any other mode the text
 * opacity of an ExtendedFloatingActionButton. get() and set() switch on the same mode, so one
 * instance stays bound to one kind of value. In the button mode, target must be a
 * FabMotionStrategy whose getTarget result supplies the fallback colour.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import sms.app.messages.app.message.box.message.me.animation.AnimationMath;
import sms.app.messages.app.message.box.message.me.fabmotion.FabMotionStrategy;

public final class RippleAnimationProperty extends Property {
    public final int mode;
    public final Object target;
    /**
     * target is read only in the button mode; the ripple modes act on the object given to get or
     * set.
     */
    public RippleAnimationProperty(Object target, Class type, String name, int mode){
        super(type, name);
       this.mode = mode;
       this.target = target;
    }
    @Override
    public Object get(Object object) {
        int m = mode;
        Object o = object;
        switch (m) {
            case 0: {
                return MaterialRippleLayout.OooO0O0((MaterialRippleLayout) o);
            }
            case 1: {
                return ((MaterialRippleLayout) o).getRippleAlpha();
            }
            default: {
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) o;
                // The fallback colour is the default colour of the OooOo0 list on the strategy's
                // getTarget result.
                int defaultColor = FabMotionStrategy.getTarget((FabMotionStrategy) target).OooOo0.getDefaultColor();
                // The button's own OooOo0 list, resolved for its current drawable state, gives the
                // full-strength alpha that the current text alpha is compared with.
                int alphaViewColor2 = Color.alpha(extendedFloatingActionButton.OooOo0.getColorForState(extendedFloatingActionButton.getDrawableState(), defaultColor));
              
                // current text opacity relative to the opacity of the original text color
                return AnimationMath.lerp(0.0F, 1.0F, (Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255F) /(alphaViewColor2 / 255F));
                    
            }

        }
    
    }

    @Override
    public void set(Object object, Object value) {
        int m = mode;
       
        Object o = object;
     
        switch (m) {
            // The cast needs a boxed Float value; an Integer here throws ClassCastException.
            case 0: {
                ((MaterialRippleLayout) o).setRadius((float) value);
                return;
            }
            // Here the value must be a boxed Integer for the int cast to succeed.
            case 1: {
                ((MaterialRippleLayout) o).setRippleAlpha((int) value);
                return;
            }
            default: {
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) o;
                // The animated fraction arrives boxed as a Float.
                float alpha = (float) value;

                int defaultColor = FabMotionStrategy.getTarget((FabMotionStrategy) target).OooOo0.getDefaultColor();
                int colorValue = extendedFloatingActionButton.OooOo0.getColorForState(extendedFloatingActionButton.getDrawableState(), defaultColor);
                // The state colour's alpha, taken as 0 to 1, is the upper bound that the fraction
                // interpolates toward.
                float opacity = AnimationMath.lerp(0.0F, Color.alpha(colorValue) / 255F, alpha);
                // Only the alpha is replaced, by opacity times 255 truncated to an int; red, green
                // and blue stay those of the state colour.
                defaultColor = Color.argb(
                    (int) (opacity * 255F),
                    Color.red(colorValue),
                    Color.green(colorValue),
                    Color.blue(colorValue));
                ColorStateList colorStateListsColorStateList = ColorStateList.valueOf(defaultColor);
                // At exactly 1 the button gets its own OooOo0 list back, so its per-state colours
                // return. Any other value, including one above 1, applies the single computed
                // colour.
                if (alpha == 1F) {
                    extendedFloatingActionButton.OooOO0(extendedFloatingActionButton.OooOo0);
                } else {
                    extendedFloatingActionButton.OooOO0((colorStateListsColorStateList));
                }
                return;
            }
        }
    }

}
