/*
 * Applies the app's typeface to text views. For CustomTextView instances it also sets a text size
 * chosen from two inputs: a style number (0 to 5) from the view's styled attributes and the
 * exitTextSize level (0 to 3) saved in the "ExitDialog" preferences. applyFontAndSize gets the
 * typeface from getAppTypeface, which returns the bundled roboto_regular font unless isSystemFont
 * is saved as true, in which case it returns Typeface.DEFAULT. Sizes come from a fixed table per
 * style. The preferences are read on every call, so views styled before a preference change keep
 * their old size.
 */
package sms.app.messages.app.message.box.message.me.textstyle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.attrs.CustomTextViewAttrs;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class CustomTextFontHelper {

    public static final ConversationInfoCompanion DEFAULT_TEXT_STYLE = new ConversationInfoCompanion(28, 0);

    /**
     * Apply app typeface and custom text size to any TextView.
     *
     * - For all views: applies app typeface.
     * - For CustomTextView: applies custom text size based on `textStyleAttr` and SharedPreferences.
     */
    public static void applyFontAndSize(TextView textView, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(textView, "textView");

        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // Passes the view's current style so that bold or italic set in XML survives the typeface
        // swap. A view with no typeface yet uses the normal style.
        textView.setTypeface(getAppTypeface(context), textView.getTypeface() != null ? textView.getTypeface().getStyle() : Typeface.NORMAL);

        // Plain TextViews stop here with only the typeface applied; attrs is read only for
        // CustomTextView.
        if (textView instanceof CustomTextView) {
            CustomTextView customTextView = (CustomTextView) textView;

            Context textCtx = customTextView.getContext();
            TypedArray ta = textCtx.obtainStyledAttributes(attrs, CustomTextViewAttrs.ATTRS);

            // Index 0 of CustomTextViewAttrs.ATTRS holds the style number. It is -1 when the
            // attribute is absent, which falls to the default branch and leaves the size
            // untouched.
            int textStyleAttr = ta.getInt(0, -1);

            // The value is already copied into textStyleAttr, so the TypedArray can be returned to
            // the pool before the size lookup.
            ta.recycle();

            Context context2 = textView.getContext();
            Intrinsics.checkNotNull(context2);

            SharedPreferences prefs = context2.getSharedPreferences("ExitDialog", 0);
            // Defaults to level 0 when no size was ever saved, which gives the smallest size of
            // every style.
            int exitTextSize = prefs.getInt("exitTextSize", 0);

            // Unknown size levels fall back to the level-1 size of each style
            float textSize;
            // Example: style 1 at level 2 gives 16 sp, while style 5 at an unexpected level such
            // as 7 keeps its preset of 32 sp.
            switch (textStyleAttr) {
                // Style 0 runs from 16 to 22 sp in 2 sp steps, and its preset equals level 0.
                case 0:
                    textSize = 16f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 16f;
                            break;
                        case 1:
                            textSize = 18f;
                            break;
                        case 2:
                            textSize = 20f;
                            break;
                        case 3:
                            textSize = 22f;
                            break;
                    }
                    // The float overload of setTextSize treats the value as scaled pixels, so the
                    // user's system font scale still applies on top.
                    textView.setTextSize(textSize);
                    break;

                // Style 1 runs from 12 to 18 sp and style 2 below runs from 10 to 16 sp, both in 2
                // sp steps.
                case 1:
                    textSize = 14f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 12f;
                            break;
                        case 1:
                            textSize = 14f;
                            break;
                        case 2:
                            textSize = 16f;
                            break;
                        case 3:
                            textSize = 18f;
                            break;
                    }
                    textView.setTextSize(textSize);
                    break;

                case 2:
                    textSize = 12f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 10f;
                            break;
                        case 1:
                            textSize = 12f;
                            break;
                        case 2:
                            textSize = 14f;
                            break;
                        case 3:
                            textSize = 16f;
                            break;
                    }
                    textView.setTextSize(textSize);
                    break;

                // Style 3 steps by 2 sp up to level 2, then jumps 4 sp to 26 at level 3.
                case 3:
                    textSize = 20f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 18f;
                            break;
                        case 1:
                            textSize = 20f;
                            break;
                        case 2:
                            textSize = 22f;
                            break;
                        case 3:
                            textSize = 26f;
                            break;
                    }
                    textView.setTextSize(textSize);
                    break;

                // Style 4 follows the same pattern: 16, 18, 20, then 24 sp.
                case 4:
                    textSize = 18f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 16f;
                            break;
                        case 1:
                            textSize = 18f;
                            break;
                        case 2:
                            textSize = 20f;
                            break;
                        case 3:
                            textSize = 24f;
                            break;
                    }
                    textView.setTextSize(textSize);
                    break;

                // Style 5, the largest, steps by 4 sp from 28 to 40.
                case 5:
                    textSize = 32f;
                    switch (exitTextSize) {
                        case 0:
                            textSize = 28f;
                            break;
                        case 1:
                            textSize = 32f;
                            break;
                        case 2:
                            textSize = 36f;
                            break;
                        case 3:
                            textSize = 40f;
                            break;
                    }
                    textView.setTextSize(textSize);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Returns the app's stored typeface (default if system font).
     */
    public static Typeface getAppTypeface(Context context) {
        // Reads the preference on every call, so a value saved by
        // ExitDialogPreferences.setSystemFont applies to views styled afterwards. Views already
        // styled keep their typeface.
        SharedPreferences prefs = context.getSharedPreferences("ExitDialog", 0);
        Intrinsics.checkNotNull(prefs);

        boolean isSystemFont = prefs.getBoolean("isSystemFont", false);
        Typeface typeface = null;
        // isSystemFont defaults to false, so the bundled roboto_regular font is used unless true
        // was saved.
        if (!isSystemFont) {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
            // A null font from getFont throws here, so the DEFAULT fallback below is reached only
            // when the system font is chosen.
            Intrinsics.checkNotNull(typeface);
        }

        if (typeface == null) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        }
        return typeface;
    }
}
