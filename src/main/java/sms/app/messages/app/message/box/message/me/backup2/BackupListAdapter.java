/*
 * Feeds a list of BackupFile entries into a RecyclerView. onCreateViewHolder inflates
 * backup_list_item, checks that every required child view is present, and wraps them in a
 * TextPairBinding inside a BackupViewHolder. onBindViewHolder fills that binding from one backup
 * and attaches two BackupClickListeners. Taps never change the list here: the icon and the row
 * only hand the backup to the two callbacks given to the constructor. The list is kept by
 * reference, so the caller has to change it and notify the adapter itself.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup3.BackupDeleteCallback;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.binding.TextPairBinding;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.inflater.ViewInflater;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

public final class BackupListAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList<BackupFile> backupList;
    private final DateFormatter dateFormatter;
    private final Function1<BackupFile, Unit> onBackupSelected;
    private final Function1<BackupFile, Unit> onDeleteClick;

    /**
     * The fourth argument becomes the delete callback and the fifth the selection callback.
     * Swapping them would swap what the icon and the row do.
     */
    public BackupListAdapter(Activity activity2, ArrayList<BackupFile> arrayList, DateFormatter dateFormatter2, BackupDeleteCallback backupDeleteCallback, BackupDeleteCallback backupDeleteCallback2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "backupList");
        this.activity = activity2;
        this.backupList = arrayList;
        this.dateFormatter = dateFormatter2;
        this.onDeleteClick = backupDeleteCallback;
        this.onBackupSelected = backupDeleteCallback2;
    }

    /**
     * Target of kind 0 listeners, which are set on the row icon: passes the bound backup to
     * onDeleteClick.
     */
    public static final void onBindViewHolder$lambda$3$lambda$0(BackupListAdapter backupListAdapter, BackupFile backupFile) {
        Intrinsics.checkNotNullParameter(backupListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(backupFile, "$backup");
        backupListAdapter.onDeleteClick.invoke(backupFile);
    }

    /**
     * Target of every other listener, which is set on the whole row: passes the backup to
     * onBackupSelected.
     */
    public static final void onBindViewHolder$lambda$3$lambda$2(BackupListAdapter backupListAdapter, BackupFile backupFile) {
        Intrinsics.checkNotNullParameter(backupListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(backupFile, "$backup");
        backupListAdapter.onBackupSelected.invoke(backupFile);
    }

    @Override
    public int getItemCount() {
        return this.backupList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.backupList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        BackupFile backupFile = (BackupFile) obj;
        // The count both picks the plural form and fills its placeholder. In English, 1 selects
        // the singular string and 5 the plural one with "5" inserted.
        int messages = backupFile.getMessages();
        TextPairBinding binding = ((BackupViewHolder) holder).getBinding();
        binding.text.setText(this.dateFormatter.formatDate(backupFile.getDate()));
        binding.title.setText(this.activity.getResources().getQuantityString(R.plurals.backup_message_count, messages, new Object[]{Integer.valueOf(messages)}));
        // Turns the raw byte count into a short size string with a unit, formatted for the
        // activity's locale.
        binding.subtitle.setText(Formatter.formatFileSize(this.activity, backupFile.getSize()));
        AppCompatImageView appCompatImageView = binding.icon;
        // New listeners are made on every bind because a recycled holder may show a different
        // backup. Each listener captures this row's backupFile rather than looking up a position
        // later.
        appCompatImageView.setOnClickListener(new BackupClickListener(this, backupFile, 0));
        LinearLayout rootView = binding.getRoot();
        rootView.setOnClickListener(new BackupClickListener(this, backupFile, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.backup_list_item, viewGroup, false);
        // missingId is moved to each ID just before that ID is looked up, so a null result leaves
        // it naming the first absent view. For example, a layout with delete and messages but no
        // size reports the size resource name.
        int missingId = R.id.delete;
        AppCompatImageView deleteView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.delete, view);
        if (deleteView != null) {
            missingId = R.id.messages;
            MessagesTextView messagesView = (MessagesTextView) ViewFinder.findChildViewById(R.id.messages, view);
            if (messagesView != null) {
                missingId = R.id.size;
                MessagesTextView sizeView = (MessagesTextView) ViewFinder.findChildViewById(R.id.size, view);
                if (sizeView != null) {
                    missingId = R.id.title;
                    MessagesTextView titleView = (MessagesTextView) ViewFinder.findChildViewById(R.id.title, view);
                    if (titleView != null) {
                        missingId = R.id.view;
                        View childView = ViewFinder.findChildViewById(R.id.view, view);
                        if (childView != null) {
                            // The layout's root element must be a LinearLayout, since it is cast
                            // to one and becomes the binding root.
                            LinearLayout layout = (LinearLayout) view;
                            TextPairBinding binding = new TextPairBinding(layout, deleteView, messagesView, sizeView, titleView, childView);
                            return new BackupViewHolder(binding);
                        }
                    }
                }
            }
        }
        // A required child view is absent from the inflated layout
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
