/*
 * Swipe callback for the conversation list. It reads the right and left swipe actions from
 * preferences, builds an icon bitmap for each, and enables a swipe direction only when its action
 * is non-zero. While a row is dragged, onChildDraw fills the exposed area with the theme color,
 * reveals the action icon in proportion to the drag distance, raises the row above its siblings
 * and moves it. onSwiped publishes the swiped item's id and direction to the swipes LiveData and
 * to the HomeViewModel, if one is set, and may ask the adapter to rebind the row. setAdapter and
 * setHomeViewModel must be called before view types can be checked or swipe events can reach the
 * view model.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.display.AdLoader2;
import sms.app.messages.app.message.box.message.me.model.CategoryItem;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.insets.InsetType;
import sms.app.messages.app.message.box.message.me.insets.InsetsUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;
import sms.app.messages.app.message.box.message.me.scroll.SwipeCallback;

public final class CategoryHelper extends SwipeCallback {

    /**
     * Null until setAdapter is called. While it is null, onChildDraw cannot detect view type 1
     * rows and onSwiped skips the rebind.
     */
    private RecyclerView.Adapter adapter;

    private final Context context;

    /**
     * Receives a new CategoryItem on every swipe; setValue requires the main thread.
     */
    private final MutableLiveData<CategoryItem> swipes;


    /**
     * Optional; swipes are still published to the swipes LiveData while this is null.
     */
    private HomeViewModel homeViewModel;

    private final Paint backgroundPaint;

    /**
     * Icon edge length in pixels (24dp). It is also the inset between the row edge and the
     * revealed icon.
     */
    private final int iconLength;

    /**
     * View type of the most recently swiped holder; 0 before any swipe.
     */
    private int itemViewType;
    /**
     * Action codes: 1 to 5 each pick an icon in getSwipeIcon, and 0 disables that direction. Both
     * default to 1 when no preference is stored.
     */
    private int leftAction;
    private int rightAction;
    /**
     * Null when the action has no icon, for example 0; onChildDraw then draws only the background.
     */
    private Bitmap swipeRightIcon;
    private Bitmap swipeLeftIcon;

    public CategoryHelper(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.swipes = new MutableLiveData<>();
        this.backgroundPaint = new Paint();
        this.iconLength = AdLoader2.dpToPx(24, context);
        this.backgroundPaint.setColor(ContextCompat.getColor(context, R.color.color_app_theme));
        this.rightAction = appPreferences.getInt(1, "swipeRight");
        this.leftAction = appPreferences.getInt(1, "swipeLeft");
        this.swipeRightIcon = getSwipeIcon(this.rightAction);
        this.swipeLeftIcon = getSwipeIcon(this.leftAction);
        int leftFlag = 0;
        // 8 is paired with the right action and 4 with the left, matching the direction values
        // that onSwiped compares. For example, right 2 and left 0 give flags 8.
        int rightFlag = this.rightAction != 0 ? 8 : 0;
        if (this.leftAction != 0) {
            leftFlag = 4;
        }
        setSwipeFlags(rightFlag | leftFlag);
    }

    /**
     * Returns a square bitmap iconLength pixels on each side, or null for an action outside 1..5
     * or a missing drawable.
     */
    public final Bitmap getSwipeIcon(int action) {
        Integer iconRes;
        Bitmap icon = null;
        if (action == 1) {
            iconRes = Integer.valueOf(R.drawable.ic_swipe_archived);
        } else if (action == 2) {
            iconRes = Integer.valueOf(R.drawable.ic_swipe_delete);
        } else if (action == 3) {
            iconRes = Integer.valueOf(R.drawable.ic_call_white_24dp);
        } else if (action == 4) {
            iconRes = Integer.valueOf(R.drawable.ic_check_white_24dp);
        } else if (action != 5) {
            iconRes = null;
        } else {
            iconRes = Integer.valueOf(R.drawable.ic_markunread_black_24dp);
        }
        if (iconRes != null) {
            int resId = iconRes.intValue();
            Drawable drawable = ContextCompat.getDrawable(this.context, resId);
            if (drawable != null) {
                int size = this.iconLength;
                // Bitmap drawables are reused directly when already at icon size and scaled
                // otherwise. Any other drawable is rendered onto a new ARGB_8888 bitmap.
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    if (bitmapDrawable.getBitmap() == null) {
                        throw new IllegalArgumentException(
                                "bitmap is null"
                        );
                    }
                    // For example, with iconLength 72, a 96x96 bitmap is scaled to 72x72 and a
                    // 72x72 bitmap is returned as is.
                    if (size != bitmapDrawable.getBitmap().getWidth() || size != bitmapDrawable.getBitmap().getHeight()) {
                        icon = Bitmap.createScaledBitmap(
                                bitmapDrawable.getBitmap(),
                                size,
                                size,
                                true
                        );
                    } else {
                        icon = bitmapDrawable.getBitmap();
                    }
                } else {
                    // Render the drawable at icon size, then restore its original bounds.
                    Rect bounds = drawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;
                    icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, size, size);
                    drawable.draw(new Canvas(icon));
                    // The previous bounds are restored because the drawable instance may be shared
                    // and drawn elsewhere with its own bounds.
                    drawable.setBounds(left, top, right, bottom);
                }
            }
        }
        return icon;
    }

    public final void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    /**
     * A null argument keeps that side's current action and icon. The flags are recomputed from
     * both sides either way.
     */
    public final void updateSwipeActions(Integer newRightAction, Integer newLeftAction) {
        if (newRightAction != null) {
            int action = newRightAction.intValue();
            this.rightAction = action;
            this.swipeRightIcon = getSwipeIcon(action);
        }
        if (newLeftAction != null) {
            int action = newLeftAction.intValue();
            this.leftAction = action;
            this.swipeLeftIcon = getSwipeIcon(action);
        }
        int rightFlag = this.rightAction != 0 ? 8 : 0;
        int leftFlag = this.leftAction != 0 ? 4 : 0;
        setSwipeFlags(rightFlag | leftFlag);
    }

    public final int getItemViewType() {
        return this.itemViewType;
    }

    @Override
    public final void onChildDraw(
            Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive
    ) {
        Integer viewType;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Skips drawing when the holder has no adapter position, such as during removal.
        if (viewHolder.getAbsoluteAdapterPosition() == -1) {
            return;
        }
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            viewType = Integer.valueOf(adapter.getItemViewType(viewHolder.getAbsoluteAdapterPosition()));
        } else {
            viewType = null;
        }
        // Rows of view type 1 return before any drawing, elevation or translation, so they stay in
        // place visually.
        if (viewType != null && viewType.intValue() == 1) {
            return;
        }
        // The background and icon are drawn only in action state 1. The elevation and translation
        // below apply in every state.
        if (actionState == 1) {
            View view = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            if (dX > 0.0f) {
                canvas.drawRect(
                        view.getLeft(),
                        view.getTop(),
                        dX,
                        view.getBottom(),
                        this.backgroundPaint
                );
                Bitmap bitmap = this.swipeRightIcon;
                if (bitmap != null) {
                    // The icon starts iconLength pixels from the left and is cropped to the
                    // revealed width. Example, with iconLength 72: dX 100 gives visibleWidth 28,
                    // so the leftmost 28 pixels are drawn at x 72..100. dX 200 gives 128, which is
                    // capped at the bitmap width of 72.
                    int visibleWidth = ((int) dX) - this.iconLength;
                    if (visibleWidth > 0) {
                        Rect rect = new Rect(0, 0, Math.min(visibleWidth, bitmap.getWidth()), bitmap.getHeight());
                        int top = view.getTop();
                        // Centers the icon vertically. For example, a 200px row with a 72px icon
                        // gets an offset of 64 from the row top.
                        int iconTop = ((view.getBottom() - view.getTop()) - bitmap.getHeight()) / 2 + top;
                        int iconLeft = this.iconLength;
                        canvas.drawBitmap(
                                bitmap,
                                rect,
                                new Rect(iconLeft, iconTop, rect.width() + iconLeft, rect.height() + iconTop),
                                null
                        );
                    }
                }
            } else if (dX < 0.0f) {
                canvas.drawRect(
                        view.getRight() + dX,
                        view.getTop(),
                        view.getRight(),
                        view.getBottom(),
                        this.backgroundPaint
                );
                Bitmap swipeIcon = this.swipeLeftIcon;
                if (swipeIcon != null) {
                    // Mirror of the right side: the rightmost visibleWidth pixels are drawn,
                    // ending iconLength pixels inside the right edge. Example: dX -100 with
                    // iconLength 72 takes source x 44..72 and draws it at right-100..right-72.
                    int swipeDistance = -((int) dX);
                    int margin = this.iconLength;
                    int visibleWidth = swipeDistance - margin;
                    if (visibleWidth > 0) {
                        Rect bitmapRect =
                                new Rect(
                                        Math.max(0, swipeIcon.getWidth() - visibleWidth),
                                        0,
                                        swipeIcon.getWidth(),
                                        swipeIcon.getHeight()
                                );
                        int top2 = view.getTop();
                        int iconTop2 =
                                ((view.getBottom() - view.getTop()) - swipeIcon.getHeight()) / 2
                                        + top2;
                        canvas.drawBitmap(
                                swipeIcon,
                                bitmapRect, new Rect(
                                        (view.getRight() - margin) - bitmapRect.width(),
                                        iconTop2,
                                        view.getRight() - margin,
                                        bitmapRect.height() + iconTop2
                                ),
                                null
                        );
                    }
                }
            }
        }
        View view2 = viewHolder.itemView;
        // Lift the active item above its siblings, remembering its original elevation.
        if (isCurrentlyActive && view2.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
            int defaultInset = InsetType.DEFAULT;
            float originalElevation = InsetsUtils.getElevation(view2);
            int childCount = recyclerView.getChildCount();
            // Starts at 0, so the active row is raised to at least elevation 1 even when no
            // sibling is elevated.
            float maxElevation = 0.0f;
            for (int index = 0; index < childCount; index++) {
                View childAt = recyclerView.getChildAt(index);
                if (childAt != view2) {
                    int defaultInset2 = InsetType.DEFAULT;
                    float childElevation = InsetsUtils.getElevation(childAt);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            InsetsUtils.setElevation(view2, maxElevation + 1.0f);
            // The saved tag holds the elevation to restore and makes later frames skip this block
            // while the row stays active.
            view2.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, Float.valueOf(originalElevation));
        }
        // Applied on every frame, including non-active ones, so the row follows the current dX and
        // dY.
        view2.setTranslationX(dX);
        view2.setTranslationY(dY);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Two CategoryItem objects with the same id and direction are built: one goes to the
        // LiveData and one to the view model.
        this.swipes.setValue(new CategoryItem(viewHolder.getItemId(), direction));
        this.itemViewType = viewHolder.getItemViewType();
        CategoryItem categoryItem = new CategoryItem(viewHolder.getItemId(), direction);
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel != null) {
            homeViewModel.postSwipeEvent(categoryItem);
        }
        boolean z = true;
        // Direction 8 checks the right action and any other direction checks the left. The rebind
        // runs only when that action is non-zero; for example, direction 4 with leftAction 0 skips
        // it.
        if (direction != 8 ? this.leftAction == 0 : this.rightAction == 0) {
            z = false;
        }
        if (z) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                // Asks the adapter to rebind the swiped row at its current position.
                adapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
            }
        }
    }
}
