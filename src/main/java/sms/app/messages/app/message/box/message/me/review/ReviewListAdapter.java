/*
 * RecyclerView adapter that shows a list of review entries, each as a row with a user picture,
 * review title, user name and review image. onCreateViewHolder inflates the row layout, checks
 * that the required child views exist and wraps them in a binding held by a ReviewViewHolder.
 * onBindViewHolder then copies one list item's image resources and texts into that binding. The
 * row count and positions come straight from the list given to the constructor.
 */
package sms.app.messages.app.message.box.message.me.review;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.views.ViewFinder;
import sms.app.messages.app.message.box.message.me.databinding.ItemUserReviewsBinding;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.DataModel;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class ReviewListAdapter extends RecyclerView.Adapter {
    private final List<DataModel> menuList;

    /**
     * The list is kept by reference, so each bind reads whatever the caller's list holds at that
     * moment.
     */
    public ReviewListAdapter(List menuList) {
        Intrinsics.checkNotNullParameter(menuList, "menuList");
        this.menuList = menuList;
    }

    @Override
    public final int getItemCount() {
        return menuList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ReviewViewHolder instances.
        ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DataModel item = menuList.get(position);
        ItemUserReviewsBinding binding = viewHolder.getBinding();
        binding.ivUserPic.setImageResource(item.getImg());
        binding.tvReviewTitle.setText(item.getTxt());
        binding.tvUserName.setText(item.getTxtName());
        binding.ivUserReview.setImageResource(item.getReviewImg());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_reviews, parent, false);
        // i always holds the id being checked, so the exception below names the first missing
        // child; for example, if iv_user_pic exists but iv_user_review does not, i is
        // R.id.iv_user_review when the chain falls through.
        int i = R.id.iv_user_pic;
        AppCompatImageView iv_user_pic = (AppCompatImageView) ViewFinder.findView(R.id.iv_user_pic, view);
        if (iv_user_pic != null) {
            i = R.id.iv_user_review;
            AppCompatImageView iv_user_review = (AppCompatImageView) ViewFinder.findView(R.id.iv_user_review, view);
            if (iv_user_review != null) {
                i = R.id.ll_rating_part;
                // This view must exist for the row to build, although the binding below does not
                // keep it.
                LinearLayout ll_rating_part = (LinearLayout) ViewFinder.findView(R.id.ll_rating_part, view);
                if (ll_rating_part != null) {
                    i = R.id.tv_review_title;
                    CustomTextView tv_review_title = (CustomTextView) ViewFinder.findView(R.id.tv_review_title, view);
                    if (tv_review_title != null) {
                        i = R.id.tv_user_name;
                        CustomTextView tv_user_name = (CustomTextView) ViewFinder.findView(R.id.tv_user_name, view);
                        if (tv_user_name != null) {
                            ItemUserReviewsBinding binding = new ItemUserReviewsBinding((ConstraintLayout) view, iv_user_pic, iv_user_review, tv_review_title, tv_user_name);
                            return new ReviewViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
