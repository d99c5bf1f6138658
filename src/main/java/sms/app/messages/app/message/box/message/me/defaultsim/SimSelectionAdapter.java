/*
 * RecyclerView adapter that shows one card for each SimInfo in the list it receives.
 * onCreateViewHolder inflates the default_sims_item layout, confirms that every required child
 * view exists, and wraps them in a CardItemBinding held by a SimViewHolder. onBindViewHolder
 * passes each item and its position to SimViewHolder.bind, which decides the selected look. The
 * context and preferences are exposed through static accessors so the view holder can read the
 * saved selection and resolve colors.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.CardItemBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.viewutils.ViewFinder;

public final class SimSelectionAdapter extends RecyclerView.Adapter {

    private final AppPreferences appPrefs;
    private final Context context;

    /**
     * Holds the caller's list by reference, so getItemCount and binding always see its current
     * contents.
     */
    private final ArrayList<SimInfo> defaultSimList;

    /**
     * Only context and the list are null-checked; appPrefs is stored as given and is dereferenced
     * by SimViewHolder.bind for every row.
     */
    public SimSelectionAdapter(Context context, ArrayList arrayList, AppPreferences appPrefs) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "defaultSimList");
        this.context = context;
        this.defaultSimList = arrayList;
        this.appPrefs = appPrefs;
    }

    /**
     * Static accessors let SimViewHolder read the private fields without holding them itself.
     */
    public static final AppPreferences getAppPrefs(SimSelectionAdapter simSelectionAdapter) {
        return simSelectionAdapter.appPrefs;
    }

    public static final Context getContext(SimSelectionAdapter simSelectionAdapter) {
        return simSelectionAdapter.context;
    }

    @Override
    public final int getItemCount() {
        return this.defaultSimList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SimViewHolder viewHolder = (SimViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The position comes from RecyclerView and must lie within 0..size-1; get() throws
        // IndexOutOfBoundsException otherwise.
        Object itemData = this.defaultSimList.get(i);
        Intrinsics.checkNotNullExpressionValue(itemData, "get(...)");
        viewHolder.bind((SimInfo) itemData, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.default_sims_item, parent, false);
        // missingId always names the view about to be looked up. If any lookup fails, the
        // exception below reports that view's ID.
        int missingId = R.id.clSim;
        if (((ConstraintLayout) ViewFinder.findView(R.id.clSim, inflate)) != null) {
            // The inflated root is cast to CardView and used as both the root and the inner card
            // of the binding, so the layout root must be a CardView.
            CardView cardView = (CardView) inflate;
            missingId = R.id.ivRadioBtn;
            AppCompatImageView appCompatImageView =
                    (AppCompatImageView) ViewFinder.findView(R.id.ivRadioBtn, inflate);
            if (appCompatImageView != null) {
                missingId = R.id.ivSimBg;
                AppCompatImageView appCompatImageView2 =
                        (AppCompatImageView) ViewFinder.findView(R.id.ivSimBg, inflate);
                if (appCompatImageView2 != null) {
                    missingId = R.id.tvSimNum;
                    MessagesTextView messagesTextView =
                            (MessagesTextView) ViewFinder.findView(R.id.tvSimNum, inflate);
                    if (messagesTextView != null) {
                        missingId = R.id.tvSimOperator;
                        MessagesTextView messagesTextView2 =
                                (MessagesTextView) ViewFinder.findView(R.id.tvSimOperator, inflate);
                        if (messagesTextView2 != null) {
                            // Reached only when all five lookups succeed.
                            return new SimViewHolder(
                                    this,
                                    new CardItemBinding(
                                            cardView,
                                            cardView,
                                            appCompatImageView,
                                            appCompatImageView2,
                                            messagesTextView,
                                            messagesTextView2
                                    )
                            );
                        }
                    }
                }
            }
        }
        // For example, if ivSimBg is absent, missingId was last set to R.id.ivSimBg, so the
        // message carries that view's resource name.
        throw new NullPointerException(
                "Missing required view with ID: " + inflate.getResources().getResourceName(missingId)
        );
    }
}
