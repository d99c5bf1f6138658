/*
 * Keeps the pay wall slider endless and its page indicator in step. Each time the last page is
 * selected, another copy of the original slides is appended to the slider adapter's list so the
 * user can keep moving forward. While scrolling, each pager position is mapped back to the
 * indicator position stored in its slide. Swiping is enabled only while the pager has more than
 * one item, and with an "anim" key a PositionTask is posted for pages other than the current one.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.databinding.PayWallBinding;
import sms.app.messages.app.message.box.message.me.pager.PageChangeCallback;
import sms.app.messages.app.message.box.message.me.subscription.SliderState;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.ui.PositionTask;

public final class PayWallPageListener extends PageChangeCallback {
    
    /**
     * The original slides. Each extension appends this same list, so later pages reuse the same
     * slide objects.
     */
    public final ArrayList slides;
    public final PayWallActivity activity;
    /**
     * Checked for the text "anim" to decide whether a selected page posts a PositionTask.
     */
    public final String animKey;
    
    public PayWallPageListener(ArrayList slides, PayWallActivity activity, String animKey) {
        super();
        this.slides = slides;
        this.activity = activity;
        this.animKey = animKey;
    }
    
    @Override
    public final void onPageSelected(int position) {
        PayWallBinding binding = PayWallActivity.getBinding(activity);
        PayWallBinding currentBinding = PayWallActivity.getBinding(activity);
        RecyclerView.Adapter pagerAdapter = currentBinding.viewpager.getAdapter();
        // A missing adapter or a single page disables user swiping.
        boolean canSwipe = pagerAdapter != null && pagerAdapter.getItemCount() > 1;
        binding.viewpager.setUserInputEnabled(canSwipe);
        // With one slide or fewer, no extension, animation or indicator update happens.
        if (slides.size() > 1) {
            SliderState sliderAdapter = PayWallActivity.getSliderAdapter(activity);
            ArrayList items;
            if (sliderAdapter != null) {
                items = sliderAdapter.getItems();
            } else {
                items = null;
            }
            // On the last page another copy of the slides is appended
            if (position == items.size() - 1) {
                SliderState countAdapter = PayWallActivity.getSliderAdapter(activity);
                ArrayList countItems;
                Integer previousSize;
                // previousSize is read before the append, so it marks where the new copy begins.
                if (countAdapter != null && (countItems = countAdapter.getItems()) != null) {
                    previousSize = countItems.size();
                } else {
                    previousSize = null;
                }
                SliderState appendAdapter = PayWallActivity.getSliderAdapter(activity);
                if (appendAdapter != null) {
                    ArrayList appendItems = appendAdapter.getItems();
                    if (appendItems != null) {
                        appendItems.addAll(slides);
                    }
                }
                RecyclerView.Adapter notifyAdapter = PayWallActivity.getSliderAdapter(activity);
                if (notifyAdapter != null) {
                    // The inserted range starts at the old size and covers the added slides: with
                    // 3 slides and 3 items, selecting position 2 grows the list to 6 and notifies
                    // 3 items from index 3.
                    int start = previousSize != null ? previousSize.intValue() : 0;
                    SliderState sizeAdapter = PayWallActivity.getSliderAdapter(activity);
                    ArrayList sizeItems;
                    int size;
                    if (sizeAdapter != null && (sizeItems = sizeAdapter.getItems()) != null) {
                        size = sizeItems.size();
                    } else {
                        size = 0;
                    }
                    notifyAdapter.notifyItemRangeInserted(start, size - start);
                }
            }
            // The task is posted only when the animation key matches and the activity's current
            // page differs; posting defers it to the pager's UI thread queue, and any exception
            // from posting is ignored.
            if (StringUtils.contains(animKey, "anim", false) && activity.getCurrentPage() != position) {
                try {
                    PayWallBinding postBinding = PayWallActivity.getBinding(activity);
                    postBinding.viewpager.post(new PositionTask(position, 6, activity));
                } catch (Exception e) {}
            }
        }
    }
    
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (slides.size() > 1) {
            PayWallBinding binding = PayWallActivity.getBinding(activity);
            ArrayList items = null;
            SliderState sliderAdapter = PayWallActivity.getSliderAdapter(activity);
            if (sliderAdapter != null) {
                items = sliderAdapter.getItems();
            }
            // The pager position indexes the grown list, but indicatorPos comes from the slide
            // object, so a copy reports the same indicator position as its original; with 3
            // slides, position 4 reports that of the slide at index 1.
            int indicatorPos = ((SliderData) items.get(position)).getIndicatorPos();
            binding.indicator.onPageScrolled(indicatorPos, positionOffset, positionOffsetPixels);
        }
    }
}
