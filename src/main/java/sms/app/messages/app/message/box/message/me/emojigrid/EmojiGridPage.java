/*
 * Builds one page of an emoji grid by inflating the emojicon_grid layout, binding an EmojiAdapter
 * over the shared emojiList and wiring the adapter's click callback back to this page. When a
 * category is given, a DelayedRunnable holding this page is queued on the page's own single-thread
 * executor, so that work runs on a thread separate from the constructor.
 */
package sms.app.messages.app.message.box.message.me.emojigrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;
import sms.app.messages.app.message.box.message.me.tasks2.DelayedRunnable;

public class EmojiGridPage {
    public final EmojiPopup parentPopup;
    public final View rootView;
    /**
     * Passed by reference to the adapter, so the adapter reads this same list instance.
     */
    public final ArrayList emojiList = new ArrayList();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final String tag;
    public final EmojiSelectListener listener;

    public EmojiGridPage(Context context, String category, EmojiPopup listener, EmojiPopup parentPopup, boolean systemEmoji) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.parentPopup = parentPopup;
        this.rootView = inflater.inflate(R.layout.emojicon_grid, null);
        this.listener = listener;
        this.tag = category;
        GridView gridView = (GridView) rootView.findViewById(R.id.Emoji_GridView);

        if (category != null) {
            executor.execute(new DelayedRunnable(this, 23));
        }

        EmojiAdapter adapter = new EmojiAdapter(rootView.getContext(), emojiList, systemEmoji);
        try {
            adapter.clickCallback = new MultiCallback(this, 20);
            gridView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
