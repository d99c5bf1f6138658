/*
 * Text view that renders emoji inside whatever text it shows as spans, delegating the span work to
 * EmojiSpanProcessor. The constructor reads icon size, alignment, start offset, length and a
 * system-default flag from styled attributes, then sets the current text again so XML-supplied
 * text is processed with those values. Each setText call copies non-empty text into a
 * SpannableStringBuilder and runs the processor over it; changing the system-default flag affects
 * only text set afterward.
 */
package sms.app.messages.app.message.box.message.emojimodule.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.me.resources2.AttrIds;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiSpanProcessor;

public class EmojiIconTextView extends AppCompatTextView {
    private int mEmojiIconAlignment;
    private int mEmojiIconSize;
    private int mEmojiIconTextSize = (int) getTextSize();
    private int mTextStart = 0;
    private int mTextLength = -1;
    private boolean mUseSystemDefault = false;

    public EmojiIconTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (attributeSet == null) {
            this.mEmojiIconSize = (int) getTextSize();
        } else {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttrIds.attrIds);
            // Index 1 is the icon size, falling back to the current text size when the attribute
            // is absent.
            this.mEmojiIconSize = (int) obtainStyledAttributes.getDimension(1, getTextSize());
            this.mEmojiIconAlignment = obtainStyledAttributes.getInt(0, 1);
            this.mTextStart = obtainStyledAttributes.getInteger(3, 0);
            this.mTextLength = obtainStyledAttributes.getInteger(2, -1);
            this.mUseSystemDefault = obtainStyledAttributes.getBoolean(4, this.mUseSystemDefault);
            // Recycling returns the TypedArray to the framework pool; it must not be used after
            // this.
            obtainStyledAttributes.recycle();
        }
        // The superclass constructor already called setText before this class's fields were
        // initialized, so that pass ran with a zero size; re-setting applies the real values.
        setText(getText());
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView
    public final void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Null or empty text skips span processing and goes straight to the superclass.
        if (!TextUtils.isEmpty(charSequence)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            EmojiSpanProcessor.apply(getContext(), spannableStringBuilder, this.mEmojiIconSize, this.mTextStart, this.mTextLength, this.mUseSystemDefault);
            charSequence = spannableStringBuilder;
        }
        super.setText(charSequence, bufferType);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.mUseSystemDefault = useSystemDefault;
    }
}
