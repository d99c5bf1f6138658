/*
 * Lists SimInfo entries, one rv_sim_item row each. onCreateViewHolder inflates the row, confirms
 * its required child views exist, and wraps them in a ContactRowBinding inside a SimViewHolder.
 * onBindViewHolder only passes the SimInfo and its position to SimViewHolder.bind. The
 * preferences, context, list and selection callback are private; the static access methods expose
 * them to other classes such as SimClickListener.
 */
package sms.app.messages.app.message.box.message.me.sim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.bubble.BubbleReplyComposeInvoker;
import sms.app.messages.app.message.box.message.me.binding.ContactRowBinding;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class SimListAdapter extends RecyclerView.Adapter {
    private final AppPreferences appPreference;
    private final Context context;
    private final ArrayList<SimInfo> simList;
    private final Function4<Integer, String, Integer, Integer, Unit> selectedSimCallBack;

    /**
     * The fourth argument is the callback that kind 0 SimClickListeners invoke with slot number,
     * SIM index, color and subscription ID.
     */
    public SimListAdapter(Context context2, ArrayList<SimInfo> arrayList, AppPreferences appPreferences, BubbleReplyComposeInvoker bubbleReplyComposeInvoker) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(arrayList, "simList");
        this.context = context2;
        this.simList = arrayList;
        this.appPreference = appPreferences;
        this.selectedSimCallBack = bubbleReplyComposeInvoker;
    }

    /**
     * Each static accessor takes the adapter as an argument and returns the private field itself,
     * so callers share the same list and objects rather than copies.
     */
    public static final ArrayList accessSimList(SimListAdapter simListAdapter) {
        return simListAdapter.simList;
    }

    public static final AppPreferences accessAppPreference(SimListAdapter simListAdapter) {
        return simListAdapter.appPreference;
    }

    public static final Context accessContext(SimListAdapter simListAdapter) {
        return simListAdapter.context;
    }

    public static final Function4 accessSelectedSimCallBack(SimListAdapter simListAdapter) {
        return simListAdapter.selectedSimCallBack;
    }

    @Override
    public int getItemCount() {
        return this.simList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast to SimViewHolder holds because onCreateViewHolder returns no other holder type.
        Object obj = this.simList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ((SimViewHolder) holder).bind((SimInfo) obj, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to add it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_sim_item, viewGroup, false);
        // missingId is advanced to each ID before its lookup, so the exception names the first
        // absent child. A row missing ivSimBg, for example, reports that name after clSim, dvdSim
        // and ivRadioBtn were found.
        int missingId = R.id.clSim;
        // clSim is only checked for presence; it is not passed to the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clSim, view) != null) {
            missingId = R.id.dvdSim;
            View dividerView = ViewFinder.findChildViewById(R.id.dvdSim, view);
            if (dividerView != null) {
                missingId = R.id.ivRadioBtn;
                AppCompatImageView radioButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRadioBtn, view);
                if (radioButton != null) {
                    missingId = R.id.ivSimBg;
                    AppCompatImageView simBackground = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSimBg, view);
                    if (simBackground != null) {
                        missingId = R.id.tvSimNum;
                        MessagesTextView simNumber = (MessagesTextView) ViewFinder.findChildViewById(R.id.tvSimNum, view);
                        if (simNumber != null) {
                            missingId = R.id.tvSimOperator;
                            AppCompatTextView simOperator = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvSimOperator, view);
                            if (simOperator != null) {
                                // The inflated root itself must be a ConstraintLayout, since it is
                                // cast and used as the binding root.
                                ContactRowBinding binding = new ContactRowBinding((ConstraintLayout) view, dividerView, radioButton, simBackground, simNumber, simOperator);
                                return new SimViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // A required child view is absent from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
