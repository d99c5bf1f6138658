/*
 * Shows the user's pending scheduled messages in a list, lets them act on one message, and warns
 * when exact alarms are not allowed. onCreate inflates the lazily built root view, attaches an
 * adapter that shares scheduledList, and subscribes to the view model's messages; onResume asks
 * the view model to reload on every return to the screen. Tapping a row opens an options dialog
 * whose choice arrives at onOptionSelected, which closes that dialog before acting. The static
 * helpers give outside callback classes access to the activity's private state and handlers.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.click.ClickHandler;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;
import sms.app.messages.app.message.box.message.me.menu.MenuItem;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import sms.app.messages.app.message.box.message.me.schedule2.FunctionObserver;
import sms.app.messages.app.message.box.message.me.schedule2.InjectableScheduleActivity;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleAction;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleCallback;
import sms.app.messages.app.message.box.message.me.scheduled2.ContactRow;
import sms.app.messages.app.message.box.message.me.scheduled2.ScheduledMessageRow;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;
import sms.app.messages.app.message.box.message.me.schedule.ScheduleMessageManager;
import sms.app.messages.app.message.box.message.me.snippetsync.ScheduledMessageManager;

/**
 * Scheduled messages: the pending list (with list ads for non-premium users placed by the scroll
 * listener), delete per message, and the exact-alarm permission that scheduling needs.
 */
public final class ScheduleActivity extends InjectableScheduleActivity {
    /**
     * Tag handed to MultiCallback together with each result from the exact-alarm settings screen.
     */
    public static final int REQUEST_CODE = 27;
    public static final int DEFAULT_VALUE = 0;
    public static final int companionMarker = 0;

    public Object activityInjector;
    public AppSettings appSettings;
    public ScheduleMessagesViewModel scheduleMessagesViewModel;
    public PermissionManager permissionManager;
    public ScheduledMessageManager scheduledMessageManager;
    public ScheduleMessageManager messageScheduler;
    public Object preferenceHelper;

    /**
     * Kotlin Lazy computes the value on the first getValue and returns that same instance
     * afterwards, so onCreate and root() always work on one view tree.
     */
    private final Lazy root$delegate = LazyKt.lazy(new ScheduleAction(this, 0));
    private final Lazy viewModel$delegate = LazyKt.lazy(new ScheduleAction(this, 1));
    /**
     * The adapter built in onCreate receives this same list instance, so the list is refilled in
     * place and never replaced.
     */
    private final ArrayList<ScheduledMessage> scheduledList = new ArrayList<>();
    private final HashMap<Integer, Object> adItemMap = new HashMap<>();
    private ScheduledMessageRow scheduleMessagesAdapter;
    /**
     * Holds the options dialog for the tapped row so onOptionSelected can dismiss it; it is null
     * when no options dialog is open.
     */
    private AlertDialog optionsDialog;

    /**
     * Registered as a field initializer, so it is in place before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> exactAlarmLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new MultiCallback(this, REQUEST_CODE).onActivityResult(result));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = (View) root$delegate.getValue();
        setContentView(root);
        root.findViewById(R.id.scheduleBack).setOnClickListener(new ClickHandler(this, 15));
        // scheduledList is passed by reference; handleScheduledMessages changes its contents, then
        // tells this adapter to redraw.
        scheduleMessagesAdapter = new ScheduledMessageRow(this, getAppPrefs(), scheduledList, new DateFormatter(this, getAppPrefs()), new ScheduleCallback(this, 0));
        RecyclerView list = root.findViewById(R.id.rvScheduled);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(scheduleMessagesAdapter);
        getViewModel().getMessages().observe(this, new FunctionObserver(new ScheduleCallback(this, 1)));
        // Only onExactAlarmGranted hides this warning again; onResume can only show it.
        root.findViewById(R.id.scheduleAlarmWarning).setOnClickListener(v -> requestExactAlarm());
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 13));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the exact-alarm settings screen.
        getViewModel().loadScheduledMessages();
        if (!canScheduleExactAlarms()) {
            root().findViewById(R.id.scheduleAlarmWarning).setVisibility(View.VISIBLE);
        }
    }

    private View root() {
        return (View) root$delegate.getValue();
    }

    public final ScheduleMessagesViewModel getViewModel() {
        return (ScheduleMessagesViewModel) viewModel$delegate.getValue();
    }

    public static final View createBinding(ScheduleActivity activity) {
        return activity.getLayoutInflater().inflate(R.layout.activity_schedule, null);
    }

    public static final ScheduleMessagesViewModel createViewModel(ScheduleActivity activity) {
        return activity.scheduleMessagesViewModel;
    }

    public static final ArrayList<ScheduledMessage> getScheduledList(ScheduleActivity activity) {
        return activity.scheduledList;
    }

    public static final HashMap<Integer, Object> getAdItemMap(ScheduleActivity activity) {
        return activity.adItemMap;
    }

    public static final ScheduledMessageRow getScheduleMessagesAdapter(ScheduleActivity activity) {
        return activity.scheduleMessagesAdapter;
    }

    /** New list from the view model. */
    public static final Unit handleScheduledMessages(ScheduleActivity activity, List messages) {
        // The new list replaces the old contents completely; each element is cast, so a
        // non-ScheduledMessage element throws ClassCastException.
        activity.scheduledList.clear();
        for (Object message : messages) {
            activity.scheduledList.add((ScheduledMessage) message);
        }
        // notifyDataSetChanged is needed because the list was changed directly rather than through
        // the adapter.
        activity.scheduleMessagesAdapter.notifyDataSetChanged();
        // An empty result gives a count of 0, which shows the empty-state text.
        onNumberChanged(activity, activity.scheduledList.size());
        return Unit.INSTANCE;
    }

    /** Shows the empty state when nothing is scheduled. */
    public static final Unit onNumberChanged(ScheduleActivity activity, Integer count) {
        TextView empty = activity.root().findViewById(R.id.scheduleEmpty);
        // A null or zero count shows the text; for example, a count of 3 hides it (GONE).
        empty.setVisibility(count == null || count == 0 ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    /** Row tap: the options for this message (send now, copy, delete). */
    public static final Unit handleScheduledMessage(ScheduleActivity activity, ScheduledMessage message) {
        // A new RecyclerView and menu adapter are built for each tap; the SwitchedLambda captures
        // this message so the chosen option is applied to it.
        RecyclerView options = new RecyclerView(activity);
        options.setLayoutManager(new LinearLayoutManager(activity));
        ContactRow menu = new ContactRow(activity, new SwitchedLambda(25, activity, message));
        ContactRow.loadMenuItems(menu);
        options.setAdapter(menu);
        // The dialog is kept so that picking an option can close it.
        activity.optionsDialog = new AlertDialog.Builder(activity)
                .setTitle(message.getTitle())
                .setView(options)
                .show();
        return Unit.INSTANCE;
    }

    /** Options menu choice for one scheduled message: 0 sends it now, 1 copies its text, 2 deletes it. */
    public static final Unit onOptionSelected(ScheduleActivity activity, ScheduledMessage message, MenuItem option) {
        // The options dialog is closed first, so the confirmation dialog in case 2 does not open
        // on top of it.
        if (activity.optionsDialog != null) {
            activity.optionsDialog.dismiss();
            activity.optionsDialog = null;
        }
        switch (option.getId()) {
            case 0:
                Analytics.logEvent(null, "sched_send_now");
                // An explicit broadcast to SendScheduledMessageReceiver carries the message id as
                // the "id" extra; the activity does not change its own list here.
                activity.sendBroadcast(new Intent(activity, SendScheduledMessageReceiver.class).putExtra("id", message.getId()));
                break;
            case 1:
                ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getBody()));
                // The toast shows the option's own title as confirmation that the text was copied.
                Toast.makeText(activity, option.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Deleting takes a second confirmation that shows the message; only the positive
                // button deletes, and Cancel has no listener, so it just closes the dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(message.getTitle())
                        .setMessage(message.getBody())
                        .setPositiveButton(R.string.schedule_delete, (dialog, which) -> {
                            Analytics.logEvent(null, "sched_delete");
                            activity.getViewModel().deleteScheduledMessage(message.getId());
                        })
                        .setNegativeButton(R.string.button_cancel, null)
                        .show();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** Back arrow. */
    public static final void onScheduleClick(ScheduleActivity activity) {
        // Going through the dispatcher runs the BackPressHandler registered in onCreate instead of
        // finishing the activity directly.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hides the warning and reloads the list once exact alarms are allowed.
     */
    public final void onExactAlarmGranted() {
        root().findViewById(R.id.scheduleAlarmWarning).setVisibility(View.GONE);
        getViewModel().loadScheduledMessages();
    }

    private boolean canScheduleExactAlarms() {
        // Below Android 12 (API level S) this check always reports exact alarms as allowed, so the
        // warning never appears there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager alarmManager = getSystemService(AlarmManager.class);
        // A missing AlarmManager counts as not allowed, which shows the warning.
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    /** Opens the system exact-alarm permission screen (Android 12+). */
    public final void requestExactAlarm() {
        // Does nothing below Android 12, where canScheduleExactAlarms already returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The package URI opens the settings page for this app itself; the result comes back
            // through exactAlarmLauncher.
            exactAlarmLauncher.launch(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName())));
        }
    }
}
