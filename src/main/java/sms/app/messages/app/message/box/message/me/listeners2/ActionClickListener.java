/*
 * Routes a single Android click callback to one of many unrelated UI actions, picked by an integer
 * stored at construction. The constructor captures a kind plus two objects. Each onClick switches
 * on that kind, casts the two objects to the types that branch expects, and either calls a static
 * helper on the owning view or adapter, or does the work inline. Those inline actions include
 * showing dialogs, sharing text, toggling a preference and logging analytics. The listener keeps
 * no state of its own beyond the three final fields, so one instance can handle any number of
 * clicks.
 */
package sms.app.messages.app.message.box.message.me.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.facebook.appevents.OooOO0O;
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ContactItem;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.attachments.MessageItemView;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.DialogActionCallback;
import sms.app.messages.app.message.box.message.me.binding.BackupBinding;
import sms.app.messages.app.message.box.message.me.binding.ContactBinding;
import sms.app.messages.app.message.box.message.me.binding.NotificationSettingsBinding;
import sms.app.messages.app.message.box.message.me.bottombar.BarManager;
import sms.app.messages.app.message.box.message.me.bottombar.ClickWrapper;
import sms.app.messages.app.message.box.message.me.bottombar.TransientBar;
import sms.app.messages.app.message.box.message.me.callbacks3.FeedbackPresenter;
import sms.app.messages.app.message.box.message.me.caller.QuoteFragment;
import sms.app.messages.app.message.box.message.me.homeads.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.dialog.AppDialog;
import sms.app.messages.app.message.box.message.me.dialog.DialogBuilder;
import sms.app.messages.app.message.box.message.me.menu.MenuItem;
import sms.app.messages.app.message.box.message.me.scheduled2.ContactRow;
import sms.app.messages.app.message.box.message.me.scheduled2.ScheduledMessageRow;
import sms.app.messages.app.message.box.message.me.model.SearchResult;
import sms.app.messages.app.message.box.message.me.numberlist.ContactItemHolder;
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.quote.QuoteItem;
import sms.app.messages.app.message.box.message.me.searchlist.RecentConversationsAdapter;
import sms.app.messages.app.message.box.message.me.searchlist.SearchResultsAdapter;
import sms.app.messages.app.message.box.message.me.adapters.ItemHolder;
import sms.app.messages.app.message.box.message.me.adapters.ItemSelector;
import sms.app.messages.app.message.box.message.me.starred.StarredHolder;

/**
 * Each instance is bound for life to one branch of onClick, and the two references must match the
 * types that branch casts to. Otherwise the first click throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector. Values 0 through 14 each pick a case, and any other value, negatives
     * included, falls to the starred-item default.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind. For example, it is a DefaultErrorActivity for kind 0 and a
     * ContactBinding for kind 6.
     */
    public final Object firstRef;
    /**
     * Second captured object, cast per kind in the same way as firstRef. For kind 0 it is the
     * crash text, and for kind 6 it is the ContactActivity.
     */
    public final Object secondRef;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstRef = first;
        this.secondRef = second;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which captured click handler runs
        switch (this.kind) {
            case 0: {
                DefaultErrorActivity activity = (DefaultErrorActivity) this.firstRef;
                String crash = (String) this.secondRef;
                // Builds a details dialog that shows the crash text, a close button with no
                // handler, and an extra button whose listener holds both the activity and the
                // crash text.
                DialogBuilder builder = new DialogBuilder(activity);
                builder.setDetailsTitle();
                builder.setMessage(crash);
                DialogBuilder closeBuilder = builder.setPositiveButton(R.string.error_act_error_details_close, null);
                closeBuilder.setExtraButton(new ErrorDetailsListener(activity, crash));
                AppDialog dialog = closeBuilder.create();
                dialog.show();
                // The message view is looked up only after show(). If it is not found, the dialog
                // stays at its default text size.
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension resource, already
                    // resolved to pixels by getDimension, is applied without further scaling.
                    textView.setTextSize(0, activity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    return;
                }
                return;
            }
            case 1:
                ItemSelector.deleteReminder((ItemHolder) this.firstRef, (ItemSelector) this.secondRef);
                return;
            case 2: {
                QuoteFragment fragment = (QuoteFragment) this.firstRef;
                QuoteItem quote = (QuoteItem) this.secondRef;
                // Share text is the quote followed by an author line. A quote "Be kind" by "Anon"
                // becomes "Be kind \n Author : Anon".
                String str = (String) quote.getText() + " \n Author : " + (String) quote.getAuthor();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(R.string.caller_quote_of_the_day));
                intent.putExtra("android.intent.extra.TEXT", str);
                // Wrapping the intent in a chooser lets the user pick the target app each time,
                // with the localized title as the chooser heading.
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.caller_share_using)));
                return;
            }
            case 3: {
                TransientBar bar = (ClickWrapper) this.firstRef;
                View.OnClickListener listener = (View.OnClickListener) this.secondRef;
                // The wrapped listener runs before the dismiss, so its action completes even
                // though the bar is then removed.
                listener.onClick(view);
                // Dismissal goes through the shared BarManager singleton using the bar's callback,
                // not by touching the bar directly.
                BarManager.getInstance().dismiss(1, bar.callback);
                return;
            }
            case 4: {
                FeedbackPresenter presenter = (FeedbackPresenter) this.firstRef;
                FeedbackSubCategoryData feedbackCategory = (FeedbackSubCategoryData) this.secondRef;
                Function2 callback = presenter.getOnClickTitle();
                String name = feedbackCategory.getName();
                // A null name or id is replaced with an empty string, so the callback never
                // receives null. A category with id "7" and no name is passed as ("", "7").
                String nameOrEmpty = name == null ? "" : name;
                String id = feedbackCategory.getId();
                callback.invoke(nameOrEmpty, id != null ? id : "");
                return;
            }
            case 5: {
                BackupActivity activity = (BackupActivity) this.firstRef;
                BackupBinding binding = (BackupBinding) this.secondRef;
                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                String string = activity.getResources().getString(R.string.backup_restore_stop_title);
                String string2 = activity.getResources().getString(R.string.backup_restore_stop_message);
                String string3 = activity.getResources().getString(R.string.button_stop);
                String string4 = activity.getResources().getString(R.string.button_cancel);
                // Tapping stop only asks for confirmation here. The stop action lives in the
                // DialogActionCallback built with code 8 and the same activity and binding.
                ConfirmDialog.showDialog(confirmDialog, activity, string, string2, string3, string4, new DialogActionCallback(8, activity, binding), null, null, 1920);
                return;
            }
            case 6: {
                ContactBinding binding = (ContactBinding) this.firstRef;
                ContactActivity activity = (ContactActivity) this.secondRef;
                // The analytics event is logged with no parameters before the UI changes.
                Analytics.logEvent(null, "contacts_top_keyboard");
                View ivKeyboard = binding.ivKeyboard;
                // Swaps the two header icons, hiding the keyboard icon and showing the dial icon,
                // and then opens the soft keyboard.
                ivKeyboard.setVisibility(View.GONE);
                View ivDial = binding.ivDial;
                ivDial.setVisibility(View.VISIBLE);
                activity.showKeyboard();
                return;
            }
            case 7:
                ContactItemHolder.onContactClick((ContactItemHolder) this.firstRef, (ContactItem) this.secondRef);
                return;
            case 8: {
                ConversationListAdapter preview = (ConversationListAdapter) this.firstRef;
                Conversation conversation = (Conversation) this.secondRef;
                // Picks the snippet transform by the stored locale country code.
                String countryCode = ConversationListAdapter.getAppPreference(preview).getString("localeCountryCode");
                // Only "pt" uses OooOoO0. "en" and every other value, including a missing one, use
                // OooOo. So "fr" takes the same path as "en", while "pt" takes the other one.
                String snippet = "en".equals(countryCode) ? OooOO0O.OooOo(conversation.getSnippet()) : "pt".equals(countryCode) ? OooOO0O.OooOoO0(conversation.getSnippet()) : OooOO0O.OooOo(conversation.getSnippet());
                // The transformed snippet, not the raw conversation, is what the adapter's OTP
                // click callback receives.
                ConversationListAdapter.getOtpClick(preview).invoke(snippet);
                return;
            }
            case 9:
                MessageItemView.onMessageClick((MessageItemView) this.firstRef, (Message) this.secondRef);
                return;
            case 10:
                ContactRow.notifyMenuItemClick((ContactRow) this.firstRef, (MenuItem) this.secondRef);
                return;
            case 11:
                ScheduledMessageRow.notifyMessageClick((ScheduledMessageRow) this.firstRef, (ScheduledMessage) this.secondRef);
                return;
            case 12:
                RecentConversationsAdapter.onCreateViewHolder$lambda$1$lambda$0((RecentConversationsAdapter) this.firstRef, (Conversation) this.secondRef);
                return;
            case 13:
                SearchResultsAdapter.onCreateViewHolder$lambda$1$lambda$0((SearchResultsAdapter) this.firstRef, (SearchResult) this.secondRef);
                return;
            case 14: {
                NotificationSettingsActivity activity = (NotificationSettingsActivity) this.firstRef;
                NotificationSettingsBinding binding = (NotificationSettingsBinding) this.secondRef;
                // The preference defaults to true when unset, so the first tap on a fresh install
                // reads true, stores false, turns the switch off and logs "disable".
                if (activity.getPrefs().getBoolean("notification_quick_reply_dismiss", true)) {
                    activity.getPrefs().putBoolean("notification_quick_reply_dismiss", false);
                    // The switch widget is updated by hand to mirror the value just written, so
                    // the stored preference and the switch stay in step.
                    binding.tapToDismiss.setWidget(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "disable");
                    // Both branches log the same event name and differ only in the "action" value,
                    // "disable" or "enable".
                    Analytics.logEvent(bundle, "gen_noti_tap_to_dismiss");
                    return;
                } else {
                    activity.getPrefs().putBoolean("notification_quick_reply_dismiss", true);
                    binding.tapToDismiss.setWidget(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "enable");
                    Analytics.logEvent(bundle, "gen_noti_tap_to_dismiss");
                    return;
                }
            }
            default:
                // Catch-all branch, so any kind outside 0 to 14 is treated as a starred-item
                // click.
                StarredHolder.onStarredClicked((StarredHolder) this.firstRef, (Starred) this.secondRef);
                return;
        }
    }
}
