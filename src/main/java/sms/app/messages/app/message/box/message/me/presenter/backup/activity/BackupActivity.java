/*
 * Drives backup and restore from one screen. onCreate wires buttons to BackupClickListener
 * indices, binds a RecyclerView to the backups list, and observes the view model's backup and
 * restore progress into one panel. A restore passes through startRestore (with a folder grant on
 * Android 10 and later), onItemsLoaded for the found files, onBackupFileClick for the dialog, and
 * handleConfirm to start it. The static methods take the activity as a parameter, read its private
 * state and touch its views, so they belong on the main thread.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler;
import sms.app.messages.app.message.box.message.me.backup.BackupManager;
import sms.app.messages.app.message.box.message.me.backup.MaxCountProgress;
import sms.app.messages.app.message.box.message.me.backup.ProgressState;
import sms.app.messages.app.message.box.message.me.backup2.BackupListAdapter;
import sms.app.messages.app.message.box.message.me.backup3.AppDismissListener;
import sms.app.messages.app.message.box.message.me.backup3.BackupActivityBase;
import sms.app.messages.app.message.box.message.me.backup3.BackupClickListener;
import sms.app.messages.app.message.box.message.me.backup3.BackupDeleteCallback;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.DeferredAction;
import sms.app.messages.app.message.box.message.me.binding.MessageDetailBinding;
import sms.app.messages.app.message.box.message.me.handlers.MultiCallback;
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.settings3.AppSettings;

/**
 * Backup and restore: "Back up now" writes Downloads/messages/Backups/backup-&lt;time&gt;.json,
 * "Restore" lists the backups found there (after the Backups folder was granted once) and
 * restores the chosen one in RestoreBackupService. Progress of either shows on this screen.
 */
public final class BackupActivity extends BackupActivityBase {
    public static final int INITIAL_INDEX = 0;
    /**
     * Passed, with each folder-picker result, to MultiCallback.
     */
    public static final int REQUEST_CODE = 22;
    public static final int initMarker = 0;
    public static final int resultCode = 0;

    /**
     * These public fields aren't assigned in this class. onCreate already calls getViewModel, so
     * viewModel has to be set by then, or observing its progress throws NullPointerException.
     */
    public Object activityInjector;
    public AppSettings appSettings;
    public PermissionManager permissionManager;
    public Object preferenceHelper;
    public BackupMessagesViewModel viewModel;
    public BackupManager backupHelper;

    /**
     * Passed to the adapter at creation and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<BackupFile> backups = new ArrayList<>();
    private BackupListAdapter adapter;
    /**
     * Latest states seen by the two observers; null until the first emission, which isSyncRunning
     * treats as not running.
     */
    private ProgressState backupState;
    private ProgressState restoreState;
    /**
     * Backup awaiting the user's answer in the restore dialog; confirm and cancel both clear it.
     */
    private BackupFile pendingRestore;
    /**
     * Action waiting for the storage permission result. Only one is kept, so a second request
     * before the answer replaces the first.
     */
    private Function0 pendingPermissionAction;

    /**
     * registerForActivityResult must be called before the activity is started, which is why both
     * launchers are field initializers rather than created on click.
     */
    private final ActivityResultLauncher<Intent> folderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> new MultiCallback(this, REQUEST_CODE).onActivityResult(result));
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                // Taken and cleared before running, so a repeated result can't run the same action
                // twice, and a denial drops it.
                Function0 action = pendingPermissionAction;
                pendingPermissionAction = null;
                if (granted && action != null) {
                    action.invoke();
                } else if (!granted) {
                    Analytics.logEvent(null, "bckup_rest_storage_perm_denied");
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        findViewById(R.id.backupBack).setOnClickListener(new BackupClickListener(this, 0));
        findViewById(R.id.backupRestore).setOnClickListener(new BackupClickListener(this, 1));
        findViewById(R.id.backupNow).setOnClickListener(new BackupClickListener(this, 3));
        findViewById(R.id.backupOptions).setOnClickListener(new BackupClickListener(this, 4));
        findViewById(R.id.backupCancel).setOnClickListener(v -> {
            Analytics.logEvent(null, "bckup_rest_backup_cancel");
            // Cancel only asks the view model; the panel hides once an observed state is no longer
            // running.
            getViewModel().cancelBackup();
        });
        adapter = new BackupListAdapter(this, backups, new DateFormatter(this, getAppPrefs()), new BackupDeleteCallback(this, 1), new BackupDeleteCallback(this, 0));
        RecyclerView list = findViewById(R.id.rvBackups);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Both observers store their state and redraw the same panel, so it shows whichever of
        // backup and restore emitted last.
        getViewModel().getBackupProgress().observe(this, state -> {
            backupState = state;
            onBackupProgress(null, this, state);
        });
        getViewModel().getRestoreProgress().observe(this, state -> {
            restoreState = state;
            onBackupProgress(null, this, state);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
    }

    public final BackupMessagesViewModel getViewModel() {
        return viewModel;
    }

    public final BackupManager getBackupHelper() {
        return backupHelper;
    }

    public final AppPreferences getPrefs() {
        return getAppPrefs();
    }

    public final AppPreferences getPreferenceStore() {
        return getAppPrefs();
    }

    /** A backup or restore is still running, so the screen must stay open. */
    public static final boolean isSyncRunning(BackupActivity activity) {
        // Either job running is enough: a finished backup with a restore still running gives true.
        return (activity.backupState != null && activity.backupState.isRunning())
                || (activity.restoreState != null && activity.restoreState.isRunning());
    }

    /**
     * Restore: the first time, the user grants the Downloads/messages/Backups folder (its tree URI
     * is kept as "downloadUri"); afterwards the backups there are listed.
     */
    public final void startRestore() {
        // On Android 9 and below, the folder grant is skipped whatever downloadUri holds.
        String treeUri = getPreferenceStore().getString("downloadUri");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (treeUri == null || treeUri.isEmpty())) {
            Toast.makeText(this, R.string.backup_pick_folder, Toast.LENGTH_LONG).show();
            // Lets the user pick a folder; the result goes to MultiCallback, and this call returns
            // without listing anything.
            folderLauncher.launch(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
            return;
        }
        // Invoked directly with a null view, using the same listener class as the buttons, with
        // index 2.
        new BackupClickListener(this, 2).onClick(null);
    }

    /**
     * Runs {@code onGranted} once storage access is available (always, from Android 10 on, where
     * the granted folder is used instead).
     */
    public final void requestPermission(Function0 onGranted) {
        // Android 10 is API 29. From then on no runtime permission is asked, so onGranted runs at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        // Stored before launching, so the result callback can find it.
        pendingPermissionAction = onGranted;
        permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The backup files were listed. */
    public static final Unit onItemsLoaded(BackupActivity activity, Function0 onDone, List items) {
        // Dismisses the loading dialog first, so it closes even when nothing was found.
        sms.app.messages.app.message.box.message.me.premium.ProgressDialogs.dismissLoading();
        activity.backups.clear();
        for (Object item : items) {
            // Each item is cast to BackupFile; any other type throws ClassCastException before the
            // adapter is notified.
            activity.backups.add((BackupFile) item);
        }
        activity.adapter.notifyDataSetChanged();
        // The empty view and the toast both follow the refilled list: zero items show both, while
        // three items hide the empty view.
        activity.findViewById(R.id.backupEmpty).setVisibility(activity.backups.isEmpty() ? View.VISIBLE : View.GONE);
        if (activity.backups.isEmpty()) {
            Toast.makeText(activity, R.string.backup_none_found, Toast.LENGTH_SHORT).show();
        }
        // onDone is optional and runs last, after the list and the empty view are updated.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows backup or restore progress: a counted bar while messages are processed, a spinner
     * while preparing, nothing once finished.
     */
    public static final Unit onBackupProgress(MessageDetailBinding binding, BackupActivity activity, ProgressState state) {
        View panel = activity.findViewById(R.id.backupProgressPanel);
        ProgressBar bar = activity.findViewById(R.id.backupProgressBar);
        TextView label = activity.findViewById(R.id.backupProgressText);
        // A null state hides the panel just as a finished one does.
        if (state == null || !state.isRunning()) {
            panel.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        panel.setVisibility(View.VISIBLE);
        bar.setIndeterminate(state.isIndeterminate());
        // Counted progress sets the bar and the label from the same numbers: getMax 200 and
        // getCount 50 give a bar at 50 of 200 and a label with both numbers. Any other running
        // state shows the preparing text.
        if (state instanceof MaxCountProgress) {
            MaxCountProgress counted = (MaxCountProgress) state;
            bar.setMax(counted.getMax());
            bar.setProgress(counted.getCount());
            label.setText(activity.getString(R.string.backup_progress_count, counted.getCount(), counted.getMax()));
        } else {
            label.setText(R.string.backup_progress_preparing);
        }
        return Unit.INSTANCE;
    }

    /** A listed backup was tapped: confirm, then restore it. */
    public static final Unit onBackupFileClick(BackupActivity activity, BackupFile file) {
        // Stored before the dialog so the confirm path can find it. Dismissing the dialog without
        // a button leaves it set until the next tap replaces it.
        activity.pendingRestore = file;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.backup_restore_title)
                .setMessage(R.string.backup_restore_message)
                .setPositiveButton(R.string.backup_restore, (dialog, which) -> new AppDismissListener(activity, 0).invoke())
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> new AppDismissListener(activity, 1).invoke())
                .show();
        return Unit.INSTANCE;
    }

    /** Restore confirmed: RestoreBackupService restores the chosen file. */
    public static final Unit handleConfirm(BackupActivity activity) {
        // Read and cleared first, so a second confirm with nothing pending does nothing.
        BackupFile file = activity.pendingRestore;
        activity.pendingRestore = null;
        if (file != null) {
            Analytics.logEvent(null, "bckup_rest_restore_confirm");
            new DeferredAction(9, activity, file).invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Unit handleCancel(BackupActivity activity) {
        activity.pendingRestore = null;
        return Unit.INSTANCE;
    }

    /** Deletes one backup file and drops it from the list. */
    public static final Unit onBackupFileDelete(BackupActivity activity, BackupFile file) {
        boolean deleted;
        String path = file.getPath();
        // Paths starting with "content:" are document URIs and go through DocumentsContract; any
        // exception from it counts as a failed delete.
        if (path.startsWith("content:")) {
            try {
                deleted = android.provider.DocumentsContract.deleteDocument(activity.getContentResolver(), Uri.parse(path));
            } catch (Exception e) {
                deleted = false;
            }
        } else {
            // Plain file paths use File.delete, which reports failure by returning false.
            deleted = new File(path).delete();
        }
        if (deleted) {
            Analytics.logEvent(null, "bckup_rest_delete_backup");
            // remove matches by equals. On a failed delete the list and empty view stay as they
            // were, and only the toast appears.
            activity.backups.remove(file);
            activity.adapter.notifyDataSetChanged();
            activity.findViewById(R.id.backupEmpty).setVisibility(activity.backups.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            Toast.makeText(activity, R.string.backup_delete_failed, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    /** Back arrow. */
    public static final void onBackClick(BackupActivity activity) {
        // Goes through the dispatcher, so the BackPressHandler registered in onCreate handles it
        // like a system back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /** Overflow: where backups are kept. */
    public static final void onOptionsClick(BackupActivity activity) {
        // The message is formatted with BackupManager.getBackupDirectory(), and the OK button only
        // closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.backup_location_title)
                .setMessage(activity.getString(R.string.backup_location_message, BackupManager.getBackupDirectory()))
                .setPositiveButton(R.string.button_ok, null)
                .show();
    }
}
