/*
 * Span that loads its drawable from a resource id on the first getDrawable call, sets square
 * bounds of size by size, and caches it.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public final class EmojiSpan extends DynamicDrawableSpan {
    private final Context mContext;
    private final int mResourceId;
    private final int mSize;
    private Drawable mDrawable;

    public EmojiSpan(Context context, int resId, int size) {
        mContext = context;
        mResourceId = resId;
        mSize = size;
    }

    @Override
    public final Drawable getDrawable() {
        // A failed load leaves the cache null, so the result is null and the next call tries
        // again.
        if (mDrawable == null) {
            try {
                mDrawable = mContext.getResources().getDrawable(mResourceId);
                mDrawable.setBounds(0, 0, mSize, mSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mDrawable;
    }
}
