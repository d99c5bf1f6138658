/*
 * Shows the default SIM picker as a list. onCreate inflates the layout, wires the back arrow and
 * the back dispatcher, and sets a SimSelectionAdapter on the RecyclerView. The root view,
 * preferences, SIM list and adapter are held in lazy delegates, so each is built once, on first
 * read. The static getSimOption methods produce those values, and the SIM list always starts with
 * the "ask" entry, so it is never empty.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim;

import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import sms.app.messages.app.message.box.message.base_module.model.SimInfo;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.click.ClickHandler;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimActivityBase;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimDismissListener;
import sms.app.messages.app.message.box.message.me.defaultsim.SimSelectionAdapter;
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;

/**
 * Default SIM screen: "Ask every time" plus one row per active SIM. The choice is stored as
 * "selected_sim" (1-based row), "ask_every_time" and "selected_sim_color" by the row click.
 */
public final class DefaultSimActivity extends DefaultSimActivityBase {
    public Object activityInjector;
    public AppSettings appSettings;
    public MessageRepository messageRepository;

    /**
     * Kotlin's default lazy synchronizes the first evaluation, and every later getValue returns
     * the same instance.
     */
    private final Lazy root$delegate = LazyKt.lazy(new DefaultSimDismissListener(this, 0));
    private final Lazy prefs$delegate = LazyKt.lazy(new DefaultSimDismissListener(this, 1));
    private final Lazy sims$delegate = LazyKt.lazy(new DefaultSimDismissListener(this, 2));
    private final Lazy adapter$delegate = LazyKt.lazy(new DefaultSimDismissListener(this, 3));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = (View) root$delegate.getValue();
        setContentView(root);
        root.findViewById(R.id.defaultSimBack).setOnClickListener(new ClickHandler(this, 16));
        RecyclerView list = root.findViewById(R.id.rvDefaultSim);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter((SimSelectionAdapter) adapter$delegate.getValue());
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 16));
    }

    public static final View getSimOption0(DefaultSimActivity activity) {
        // The view is inflated with a null parent because setContentView in onCreate attaches it.
        return activity.getLayoutInflater().inflate(R.layout.activity_default_sim, null);
    }

    public static final AppPreferences getSimOption1(DefaultSimActivity activity) {
        return activity.getAppPrefs();
    }

    /**
     * "Ask every time" first (its index "?" marks it), then the active SIMs in slot order.
     */
    public static final ArrayList<SimInfo> getSimOption2(DefaultSimActivity activity) {
        ArrayList<SimInfo> sims = new ArrayList<>();
        // The -1 sits where SIM rows put their subscription id, matching
        // SubscriptionManager.INVALID_SUBSCRIPTION_ID, and "?" sits where SIM rows put a slot
        // number.
        sims.add(new SimInfo(activity.getString(R.string.default_sim_ask), ContextCompat.getColor(activity, R.color.color_sim_default), "?", -1));
        try {
            SubscriptionManager manager = activity.getSystemService(SubscriptionManager.class);
            // The service can be null on devices without telephony, and the active list can be
            // null when no SIM is present. In both cases only the ask row remains.
            List<SubscriptionInfo> active = manager == null ? null : manager.getActiveSubscriptionInfoList();
            if (active != null) {
                for (SubscriptionInfo info : active) {
                    // The carrier name is preferred, then the display name, and an empty string
                    // when both are null.
                    CharSequence name = info.getCarrierName() != null ? info.getCarrierName() : info.getDisplayName();
                    // The slot index is 0-based, so the label is shifted by one: slot 0 shows "1"
                    // and slot 1 shows "2".
                    sims.add(new SimInfo(name == null ? "" : name.toString(), info.getIconTint(),
                            String.valueOf(info.getSimSlotIndex() + 1), info.getSubscriptionId()));
                }
            }
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE only the "ask" row is offered.
            e.printStackTrace();
        }
        return sims;
    }

    @SuppressWarnings("unchecked")
    public static final SimSelectionAdapter getSimOption3(DefaultSimActivity activity) {
        // Both arguments come from the lazy delegates, so the adapter shares the same list
        // instance and preferences object as the rest of the activity.
        return new SimSelectionAdapter(activity, (ArrayList<SimInfo>) activity.sims$delegate.getValue(), (AppPreferences) activity.prefs$delegate.getValue());
    }

    /** Back arrow. */
    public static final void onDefaultSimClick(DefaultSimActivity activity) {
        // Going through the dispatcher lets the callback registered in onCreate handle the arrow,
        // the same as the system back gesture.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
