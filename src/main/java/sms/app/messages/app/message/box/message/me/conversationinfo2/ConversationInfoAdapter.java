/*
 * Turns a list of ConversationInfoItem rows into four view types: recipients, a native-ad row, the
 * settings block and media thumbnails. setItems replaces the list and rebinds everything.
 * getItemViewType and onCreateViewHolder pick a layout from the item's class, and onBindViewHolder
 * fills that layout and wires clicks through small lambda objects. The static handlers below
 * forward each click to the owning ConversationInfoActivity, which performs the recipient actions,
 * dialogs and background changes. The ad row's visibility depends on both the ad-free check and
 * the isConvInfoAdLoaded preference.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;
import sms.app.messages.app.message.box.message.me.binding.PreferencesBinding;
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoCallback;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

/**
 * Rows of the conversation info screen: recipients, one ad row, the settings row (name,
 * notifications, archive, block, delete) and the thread's media. Row clicks go to the activity.
 */
public final class ConversationInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and read back by onCreateViewHolder and
     * onBindViewHolder. Adding a row kind means changing all three.
     */
    private static final int TYPE_RECIPIENT = 0;
    private static final int TYPE_AD = 1;
    private static final int TYPE_SETTINGS = 2;
    private static final int TYPE_MEDIA = 3;

    /**
     * Receives every click handler's action, and also serves as the context for the ad-free check
     * and for starting viewers.
     */
    private final ConversationInfoActivity activity;
    private final AppPreferences prefs;
    /**
     * Owned by the adapter. getItems returns this same instance, so a caller that edits it must
     * also notify the adapter.
     */
    private final ArrayList<ConversationInfoItem> items = new ArrayList<>();

    public ConversationInfoAdapter(ConversationInfoActivity activity, AppPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    /**
     * newItems must be a different list from getItems(), because clear runs before the copy and
     * would empty both. notifyDataSetChanged rebinds every visible row.
     */
    public final void setItems(List<? extends ConversationInfoItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final ArrayList<ConversationInfoItem> getItems() {
        return items;
    }

    /** The "message" button: opens the thread itself. */
    public final void onMessageClick() {
        ConversationInfoActivity.selectConversation(activity, ConversationInfoActivity.getThreadId(activity));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a recipient, ad or settings item falls through to TYPE_MEDIA.
        // onBindViewHolder then casts it to ConversationInfoMedia, so a new item class needs its
        // own branch here.
        ConversationInfoItem item = items.get(position);
        if (item instanceof ConversationInfoItem.ConversationInfoRecipient) {
            return TYPE_RECIPIENT;
        }
        if (item instanceof ConversationInfoItem.ConversationADItem) {
            return TYPE_AD;
        }
        if (item instanceof ConversationInfoItem.ConversationInfoSettings) {
            return TYPE_SETTINGS;
        }
        return TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Ad rows keep their view binding in a BindingViewHolder so that onBindViewHolder can
        // reach listAds and bannerContainer; other rows only need the inflated view.
        if (viewType == TYPE_AD) {
            return new BindingViewHolder(NativeAdsBinding.inflate(inflater, parent));
        }
        int layout;
        switch (viewType) {
            case TYPE_RECIPIENT:
                layout = R.layout.item_conversation_info_recipient;
                break;
            case TYPE_SETTINGS:
                layout = R.layout.item_conversation_info_settings;
                break;
            default:
                layout = R.layout.item_conversation_info_media;
                break;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Views are
        // looked up by id on every bind.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationInfoItem item = items.get(position);
        View root = holder.itemView;
        // Every bind sets fresh listeners, so a recycled row never keeps the previous recipient's
        // actions.
        if (item instanceof ConversationInfoItem.ConversationInfoRecipient) {
            ConversationInfoItem.ConversationInfoRecipient row = (ConversationInfoItem.ConversationInfoRecipient) item;
            Recipient recipient = row.getValue();
            ((TextView) root.findViewById(R.id.tvName)).setText(recipient.getDisplayName());
            ((TextView) root.findViewById(R.id.tvAddress)).setText(recipient.getAddress());
            bindClick(root, new RecipientClickLambda(this, recipient, 5));
            bindClick(root.findViewById(R.id.ivAddContact), new RecipientClickLambda(this, recipient, 0));
            bindClick(root.findViewById(R.id.ivCall), new RecipientClickLambda(this, recipient, 1));
            bindClick(root.findViewById(R.id.ivMessage), new RecipientClickLambda(this, recipient, 2));
            // Short codes cannot be called or saved as contacts.
            root.findViewById(R.id.ivCall).setVisibility(row.getShortCode() ? View.GONE : View.VISIBLE);
            root.findViewById(R.id.ivAddContact).setVisibility(row.getShortCode() ? View.GONE : View.VISIBLE);
        } else if (item instanceof ConversationInfoItem.ConversationADItem) {
            // The cast holds because onCreateViewHolder makes a BindingViewHolder for exactly the
            // TYPE_AD rows that reach this branch.
            NativeAdsBinding binding = (NativeAdsBinding) ((BindingViewHolder) holder).getBinding();
            // invoke runs immediately during the bind, not on a click.
            new ProviderLambda(binding, this, 0).invoke();
        } else if (item instanceof ConversationInfoItem.ConversationInfoSettings) {
            ConversationInfoItem.ConversationInfoSettings settings = (ConversationInfoItem.ConversationInfoSettings) item;
            TextView name = root.findViewById(R.id.tvGroupName);
            name.setText(settings.getName());
            // Only a group conversation can be named.
            name.setVisibility(settings.getRecipients().size() > 1 ? View.VISIBLE : View.GONE);
            ((TextView) root.findViewById(R.id.tvArchive)).setText(
                    settings.getArchived() ? R.string.info_unarchive : R.string.info_archive);
            ((TextView) root.findViewById(R.id.tvBlock)).setText(
                    settings.getBlocked() ? R.string.info_unblock : R.string.info_block);
            // Each bind captures the current settings item, so the lambdas read its archived and
            // blocked flags as they were when the row was last bound.
            bindClick(name, new ConversationInfoLambda(this, item, 2));
            bindClick(root.findViewById(R.id.tvNotifications), new ViewActionLambda(this, 0));
            bindClick(root.findViewById(R.id.tvArchive), new ConversationInfoLambda(this, item, 3));
            bindClick(root.findViewById(R.id.tvBlock), new ConversationInfoLambda(this, item, 0));
            bindClick(root.findViewById(R.id.tvDelete), new ViewActionLambda(this, 1));
        } else {
            ((ImageView) root).setImageURI(((ConversationInfoItem.ConversationInfoMedia) item).getValue().getUri());
            // Like the ImageView cast above, this relies on the media layout's root being the
            // ImageView. The whole thumbnail is the click target.
            bindClick(root, new ConversationInfoLambda(this, item, 4));
        }
    }

    private static void bindClick(View view, Function1 action) {
        // The method reference adapts Function1 to View.OnClickListener. The lambda receives the
        // clicked view, and its return value is discarded.
        view.setOnClickListener(action::invoke);
    }

    private static boolean isAdFree(ConversationInfoAdapter adapter) {
        // A new AdsPolicyChecker is created on every call, so the ad-free state is read afresh at
        // each bind.
        return new AdsPolicyChecker(adapter.activity).isAdFree();
    }

    public static Unit showListAds(NativeAdsBinding binding, ConversationInfoAdapter adapter) {
        // Both conditions must hold: an ad-free user never sees the ad, and otherwise it shows
        // only once isConvInfoAdLoaded is stored as true. A missing key counts as false.
        boolean show = !isAdFree(adapter) && adapter.prefs.getBoolean("isConvInfoAdLoaded", false);
        binding.listAds.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the banner keeps at most one ad container visible. showBannerAds does the same
        // the other way round.
        binding.bannerContainer.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public static Unit showBannerAds(NativeAdsBinding binding, ConversationInfoAdapter adapter) {
        boolean show = !isAdFree(adapter) && adapter.prefs.getBoolean("isConvInfoAdLoaded", false);
        binding.bannerContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.listAds.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /** Settings row given as a preference list: name, notifications, archive, block, delete. */
    public static Unit onItemClick(ConversationInfoAdapter adapter, PreferencesBinding binding, View view) {
        // The loop keeps the last settings item in the list. If there is none, settings stays
        // null; only the archive and block branches need it, so those two skip and the click falls
        // through to return Unit.
        ConversationInfoItem settings = null;
        for (ConversationInfoItem item : adapter.items) {
            if (item instanceof ConversationInfoItem.ConversationInfoSettings) {
                settings = item;
            }
        }
        // Views are compared by identity with the binding's fields, and a view that matches none
        // of them does nothing.
        if (view == binding.preference1) {
            return onGroupNameClick(adapter, settings, view);
        } else if (view == binding.preference2) {
            return onNotificationClick(adapter, view);
        } else if (view == binding.preference3 && settings != null) {
            return onArchiveClick(adapter, settings, view);
        } else if (view == binding.preference4 && settings != null) {
            return onBlockClick(adapter, settings, view);
        } else if (view == binding.preference5) {
            return onDeleteClick(adapter, view);
        }
        return Unit.INSTANCE;
    }

    public static Unit onBlockClick(ConversationInfoAdapter adapter, ConversationInfoItem item, View view) {
        boolean blocked = ((ConversationInfoItem.ConversationInfoSettings) item).getBlocked();
        // The action code follows the current flag: 2 when the thread is already blocked, 0
        // otherwise. onDeleteClick uses 1, and the activity decides what each code does.
        adapter.activity.runAction(blocked ? 2 : 0);
        return Unit.INSTANCE;
    }

    public static Unit onSettingsCallClick(ConversationInfoAdapter adapter, ConversationInfoItem item, View view) {
        ArrayList<Recipient> recipients = ((ConversationInfoItem.ConversationInfoSettings) item).getRecipients();
        // Only the first recipient is called, and an empty list does nothing.
        if (!recipients.isEmpty()) {
            adapter.activity.handleRecipientAction("call", recipients.get(0));
        }
        return Unit.INSTANCE;
    }

    public static Unit onGroupNameClick(ConversationInfoAdapter adapter, ConversationInfoItem item, View view) {
        // The event is logged before the dialog opens. A null item from onItemClick is fine,
        // because the item is never read.
        Analytics.logEvent(null, "conver_info_group_name");
        adapter.activity.showNameDialog();
        return Unit.INSTANCE;
    }

    public static Unit onArchiveClick(ConversationInfoAdapter adapter, ConversationInfoItem item, View view) {
        // The flag is read at click time from the captured item.
        boolean archived = ((ConversationInfoItem.ConversationInfoSettings) item).getArchived();
        // Callback 6 logs the change and flips the archived flag in the background.
        return (Unit) new ConversationInfoCallback(adapter.activity, 6).invoke(archived);
    }

    public static Unit onThumbnailClick(ConversationInfoAdapter adapter, ConversationInfoItem item, View view) {
        MmsPart part = ((ConversationInfoItem.ConversationInfoMedia) item).getValue();
        // ACTION_VIEW with the part's own MIME type lets any app that handles that type open it.
        // The read grant lets that app open the content URI without holding its own permission.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(part.getUri(), part.getType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityNavigator.startActivitySafely(adapter.activity, intent);
        return Unit.INSTANCE;
    }

    /**
     * The recipient handlers differ only in the action string passed to handleRecipientAction.
     * onCallClick and onCallRecipientClick both pass call, and onConversationInfoClick and
     * onRecipientClick both pass copy.
     */
    public static Unit onAddEditClick(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("contact", recipient);
        return Unit.INSTANCE;
    }

    public static Unit onCallClick(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("call", recipient);
        return Unit.INSTANCE;
    }

    public static Unit onMessageRecipientTap(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("message", recipient);
        return Unit.INSTANCE;
    }

    public static Unit onConversationInfoClick(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("copy", recipient);
        return Unit.INSTANCE;
    }

    public static Unit onCallRecipientClick(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("call", recipient);
        return Unit.INSTANCE;
    }

    /** A tap on the row itself copies the address. */
    public static Unit onRecipientClick(ConversationInfoAdapter adapter, Recipient recipient, View view) {
        adapter.activity.handleRecipientAction("copy", recipient);
        return Unit.INSTANCE;
    }

    public static Unit onNotificationClick(ConversationInfoAdapter adapter, View view) {
        // The thread id comes from the activity, not from an item, so this works even when no
        // settings row is loaded.
        ActivityNavigator.openNotificationSettings(adapter.activity,
                ConversationInfoActivity.getThreadId(adapter.activity), true);
        return Unit.INSTANCE;
    }

    public static Unit onDeleteClick(ConversationInfoAdapter adapter, View view) {
        adapter.activity.runAction(1);
        return Unit.INSTANCE;
    }

    public static Unit onSingleMessageClick(ConversationInfoAdapter adapter, View view) {
        // Takes the same path as the message button, opening the thread's own id rather than a
        // recipient's.
        adapter.onMessageClick();
        return Unit.INSTANCE;
    }
}
