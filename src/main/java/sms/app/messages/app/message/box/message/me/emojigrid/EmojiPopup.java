/*
 * Builds the emoji keyboard window: a vertical layout holding a pager with one grid page per
 * category, each page created with this popup as both listener arguments. The pager adapter serves
 * each page's prebuilt root view, and the newest pager is published in a static field. Picks
 * reported through onEmojiSelected are kept in an in-memory, most-recent-first list capped at
 * forty, which getRecents copies out.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiSelectionListener;

/**
 * The emoji keyboard: a popup over the given root view whose pager holds one grid page per emoji
 * category. Its pages report picks to the keyboard (the dismiss listener) and here, where the
 * recent picks are remembered.
 */
public final class EmojiPopup extends PopupWindow implements EmojiSelectListener {
    /** Categories in page order; the names are the ones the pages fill themselves from. */
    public static final String[] CATEGORIES = {"People", "Nature", "Food", "Sport", "Cars", "Electr", "Symbols", "Flags"};

    /** The pager of the popup shown last; the category tabs move it. */
    public static ViewPager pager;

    public final Context context;
    public final View rootView;
    public final View popupView;
    /**
     * Cap on remembered picks: with forty entries held, a new distinct pick drops the oldest.
     */
    private static final int MAX_RECENTS = 40;

    public EmojiSelectionListener dismissListener;
    private final List<EmojiIcon> recents = new ArrayList<>();
    /**
     * Pages receive the constructor's value, so changing this flag later through setSystemEmoji
     * does not reach pages that are already built.
     */
    private boolean useSystemEmoji;
    private final List<EmojiGridPage> pages = new ArrayList<>();

    public EmojiPopup(Context context, View rootView, boolean useSystemEmoji) {
        super(context);
        this.context = context;
        this.rootView = rootView;
        this.useSystemEmoji = useSystemEmoji;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewPager viewPager = new ViewPager(context);
        // A generated id gives the pager a view id, which a view needs for its state to be saved
        // and restored.
        viewPager.setId(View.generateViewId());
        layout.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // All pages are built eagerly, one per entry of CATEGORIES in order, so page index i
        // always matches CATEGORIES[i].
        for (String category : CATEGORIES) {
            pages.add(new EmojiGridPage(context, category, this, this, useSystemEmoji));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the page view itself, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages stay in the list and are only attached and detached, so the same view
                // object comes back each time a page scrolls into range.
                View page = pages.get(position).rootView;
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Overwritten by each new popup, so the static field points at the most recently built
        // pager even if an older popup is still showing.
        pager = viewPager;
        this.popupView = layout;
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void setSystemEmoji(boolean useSystemEmoji) {
        this.useSystemEmoji = useSystemEmoji;
    }

    public final boolean isSystemEmoji() {
        return useSystemEmoji;
    }

    /** Records the pick as the most recent one. */
    @Override
    public void onEmojiSelected(Context context, EmojiIcon emoji) {
        // Removing first moves a repeated pick to the front instead of listing it twice; the match
        // relies on EmojiIcon equality.
        recents.remove(emoji);
        recents.add(0, emoji);
        // With forty entries, a new pick makes forty-one and the last entry is dropped.
        if (recents.size() > MAX_RECENTS) {
            recents.remove(recents.size() - 1);
        }
    }

    public List<EmojiIcon> getRecents() {
        // Returns a copy, so callers cannot reorder or grow the internal list.
        return new ArrayList<>(recents);
    }
}
