/*
 * One click listener type serves three lists, chosen by the constructor. Kind 0 is a
 * SimListAdapter row, kind 1 is an attachment's remove action in AttachmentActions, and kind 2 is
 * a SimSelectionAdapter row. owner and sim are stored as loose types and cast back in onClick
 * according to kind, so each kind must be built only through its own constructor. For SIM rows,
 * the 0-based position becomes a 1-based slot before it is passed on or saved.
 */
package sms.app.messages.app.message.box.message.me.sim;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.attachments.AttachmentActions;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.defaultsim.SimSelectionAdapter;
import sms.app.messages.app.message.box.message.me.text.StringUtils;

public final class SimClickListener implements View.OnClickListener {
    public final int kind;
    public final Object sim;
    public final RecyclerView.Adapter owner;
    public final int position;

    public SimClickListener(SimInfo simInfo, SimSelectionAdapter simSelectionAdapter, int i) {
        this.kind = 2;
        this.sim = simInfo;
        this.owner = simSelectionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        RecyclerView.Adapter obj = this.owner;
        Object obj2 = this.sim;
        switch (this.kind) {
            case 0: {
                SimListAdapter simListAdapter = (SimListAdapter) obj;
                SimInfo simInfo = (SimInfo) obj2;
                Intrinsics.checkNotNullParameter(simListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(simInfo, "$simInfo");
                // The callback receives position + 1 (row 0 becomes slot 1), then the SIM's index
                // string, color and subscription ID.
                SimListAdapter.accessSelectedSimCallBack(simListAdapter).invoke(i + 1, simInfo.getSimIndex(), simInfo.getColor(), simInfo.getSubId());
                return;
            }
            case 1:
                AttachmentActions.notifyRemoveClick((AttachmentActions) obj, (Attachment) obj2, i);
                return;
            default: {
                SimInfo simInfo = (SimInfo) obj2;
                SimSelectionAdapter adapter = (SimSelectionAdapter) obj;
                Intrinsics.checkNotNullParameter(simInfo, "$sim");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Bundle bundle = new Bundle();
                // Locale.ROOT keeps lowercasing independent of the device language, so the same
                // operator is logged under the same name everywhere.
                String operator = simInfo.getOperator().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(operator, "toLowerCase(...)");
                bundle.putString("sim_cards", operator);
                Analytics.logEvent(bundle, "sim_c_select");
                // "?" marks the "ask every time" entry
                if (StringUtils.contains(simInfo.getSimIndex(), "?", false)) {
                    // For that entry the stored color is the app's default SIM color rather than
                    // the entry's own color.
                    SimSelectionAdapter.getAppPrefs(adapter).putBoolean("ask_every_time", true);
                    SimSelectionAdapter.getAppPrefs(adapter)
                            .putInt(ContextCompat.getColor(SimSelectionAdapter.getContext(adapter), R.color.color_sim_default),
                            "selected_sim_color");
                } else {
                    SimSelectionAdapter.getAppPrefs(adapter).putBoolean("ask_every_time", false);
                    SimSelectionAdapter.getAppPrefs(adapter).putInt(simInfo.getColor(), "selected_sim_color");
                }
                // Both branches store the slot as position + 1, so the ask-every-time row's own
                // slot is saved as well.
                SimSelectionAdapter.getAppPrefs(adapter).putInt(i + 1, "selected_sim");
                // Rebinds every row rather than only the tapped one, so any row that reads the
                // saved selection is redrawn.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public SimClickListener(SimListAdapter simListAdapter, int i, SimInfo simInfo) {
        this.kind = 0;
        this.owner = simListAdapter;
        this.position = i;
        this.sim = simInfo;
    }

    public SimClickListener(AttachmentActions attachmentActions, Attachment attachment, int i) {
        this.kind = 1;
        this.owner = attachmentActions;
        this.sim = attachment;
        this.position = i;
    }
}
