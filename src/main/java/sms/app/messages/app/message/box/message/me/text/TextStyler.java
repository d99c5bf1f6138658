/*
 * Styles text views with the app typeface, a theme text color, a text size and, for edit fields, a
 * tinted cursor. The choices come from two integer attributes read from the view's XML and a size
 * step stored in AppPreferences. applyStyle fully styles only MessagesTextView and
 * MessagesEditText; any other TextView gets the typeface and nothing more. The attribute picks a
 * row of sizes, and the preference step picks the entry within it.
 */
package sms.app.messages.app.message.box.message.me.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.content.ColorUtils;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.di.StyleableAttrs;

public final class TextStyler {
    private final AppPreferences prefs;
    public static final ConversationInfoCompanion DEFAULT_SPEC = new ConversationInfoCompanion(5, 0);

    public TextStyler(AppPreferences appPreferences) {
        this.prefs = appPreferences;
    }

    public final void applyStyle(TextView textView, AttributeSet attributeSet) {
        int colorStyle;
        int sizeStyle;
        Drawable drawable;
        Intrinsics.checkNotNullParameter(textView, "textView");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Keeps the view's current style bits, such as bold or italic, while swapping in the app
        // typeface. With no typeface set, style 0, normal, is used.
        Typeface appTypeface = new AdsPolicyChecker(context).getTypeface();
        Typeface typeface = textView.getTypeface();
        textView.setTypeface(appTypeface, typeface != null ? typeface.getStyle() : 0);
        if (textView instanceof MessagesTextView) {
            // Index 0 of the styleable is read as the color style and index 1 as the size style.
            // When an attribute is absent, -1 comes back; it later matches no branch and leaves
            // that property untouched.
            TypedArray textViewAttributes = ((MessagesTextView) textView).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.MESSAGES_TEXT_VIEW);
            colorStyle = textViewAttributes.getInt(0, -1);
            sizeStyle = textViewAttributes.getInt(1, -1);
            // Recycling returns the TypedArray to its shared pool, so it must not be read after
            // this.
            textViewAttributes.recycle();
        } else if (textView instanceof MessagesEditText) {
            TypedArray editTextAttributes = ((MessagesEditText) textView).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.MESSAGES_EDIT_TEXT);
            colorStyle = editTextAttributes.getInt(0, -1);
            sizeStyle = editTextAttributes.getInt(1, -1);
            editTextAttributes.recycle();
        } else {
            // Plain TextViews stop here with only the typeface changed.
            return;
        }
        // Color styles 0 through 3 all resolve to R.color.color_app_theme; any other value,
        // including the -1 default, keeps the current color.
        if (colorStyle != 0) {
            if (colorStyle != 1) {
                if (colorStyle != 2) {
                    if (colorStyle == 3) {
                        textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.color_app_theme));
                    }
                } else {
                    textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.color_app_theme));
                }
            } else {
                textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.color_app_theme));
            }
        } else {
            textView.setTextColor(ColorUtils.getColor(textView.getContext(), R.color.color_app_theme));
        }
        // Size step chosen in the preferences; a higher step gives larger text.
        int sizeStep = this.prefs.getInt2(1, "textSize");
        // Starting values that some branches keep: size style 1 with step 1 and size style 2 with
        // step 2 stay at 14, and size style 3 with step 1 and size style 4 with step 2 stay at 20.
        float smallSize = 14.0f;
        float largeSize = 20.0f;
        // Sizes for steps 0, 1, 2 and 3: style 0 gives 14, 16, 18, 20; style 1 gives 12, 14, 16,
        // 18; style 2 gives 10, 12, 14, 16; style 3 gives 18, 20, 22, 26; style 4 gives 16, 18,
        // 20, 24; style 5 gives 28, 32, 36, 40. A size style outside 0 to 5 sets no size.
        if (sizeStyle != 0) {
            if (sizeStyle != 1) {
                if (sizeStyle != 2) {
                    if (sizeStyle != 3) {
                        if (sizeStyle != 4) {
                            if (sizeStyle == 5) {
                                float headlineSize;
                                // Step 0 gives 28. Step 1, and any step outside 0 to 3, keeps 32.
                                if (sizeStep != 0) {
                                    headlineSize = 32.0f;
                                    if (sizeStep != 1) {
                                        if (sizeStep != 2) {
                                            if (sizeStep == 3) {
                                                headlineSize = 40.0f;
                                            }
                                        } else {
                                            headlineSize = 36.0f;
                                        }
                                    }
                                } else {
                                    headlineSize = 28.0f;
                                }
                                textView.setTextSize(headlineSize);
                            }
                        } else {
                            if (sizeStep != 0) {
                                if (sizeStep != 1) {
                                    if (sizeStep != 2) {
                                        // Any step outside 0 to 3 lands here with 18, the same as
                                        // step 1.
                                        largeSize = sizeStep != 3 ? 18.0f : 24.0f;
                                    }
                                } else {
                                    largeSize = 18.0f;
                                }
                            } else {
                                largeSize = 16.0f;
                            }
                            textView.setTextSize(largeSize);
                        }
                    } else {
                        // Any step outside 0 to 3 keeps the starting 20.
                        if (sizeStep != 0) {
                            if (sizeStep != 1) {
                                if (sizeStep != 2) {
                                    if (sizeStep == 3) {
                                        largeSize = 26.0f;
                                    }
                                } else {
                                    largeSize = 22.0f;
                                }
                            }
                        } else {
                            largeSize = 18.0f;
                        }
                        textView.setTextSize(largeSize);
                    }
                } else {
                    if (sizeStep != 0) {
                        if (sizeStep != 1) {
                            if (sizeStep != 2) {
                                // Any step outside 0 to 3 gets 12, the same as step 1.
                                smallSize = sizeStep != 3 ? 12.0f : 16.0f;
                            }
                        } else {
                            smallSize = 12.0f;
                        }
                    } else {
                        smallSize = 10.0f;
                    }
                    textView.setTextSize(smallSize);
                }
            } else {
                if (sizeStep != 0) {
                    if (sizeStep != 1) {
                        if (sizeStep != 2) {
                            // Any step outside 0 to 3 keeps the starting 14.
                            if (sizeStep == 3) {
                                smallSize = 18.0f;
                            }
                        } else {
                            smallSize = 16.0f;
                        }
                    }
                } else {
                    smallSize = 12.0f;
                }
                textView.setTextSize(smallSize);
            }
        } else {
            // Step 0 keeps 14, while any step outside 0 to 3 gets 16, the same as step 1.
            if (sizeStep != 0) {
                if (sizeStep != 1) {
                    if (sizeStep == 2) {
                        smallSize = 18.0f;
                    } else if (sizeStep == 3) {
                        smallSize = 20.0f;
                    } else {
                        smallSize = 16.0f;
                    }
                } else {
                    smallSize = 16.0f;
                }
            }
            // setTextSize(float) takes scaled pixels, so the device font scale applies on top of
            // the chosen value.
            textView.setTextSize(smallSize);
        }
        // A view reaching this point that is not an EditText skips the cursor step.
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            Drawable cursorDrawable = ColorUtils.getDrawable(editText.getContext(), R.drawable.cursor);
            // If the cursor drawable cannot be loaded, null is carried on to the setter below.
            if (cursorDrawable != null) {
                cursorDrawable.setTint(ColorUtils.getColor(editText.getContext(), R.color.color_app_theme));
                drawable = cursorDrawable;
            } else {
                drawable = null;
            }
            // setTextCursorDrawable exists only from Android Q (API 29); on older versions the
            // tinted drawable is built but never applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText.setTextCursorDrawable(drawable);
            }
        }
    }
}
