/*
 * Backs a conversation's RecyclerView. It holds the Message list, gives each message one of three
 * row layouts (incoming, own, or incoming transaction), and binds body text, timestamps, SIM
 * badge, star, status line, attachments and click handlers. Every full bind looks at the
 * neighbouring items: the previous message decides whether the timestamp shows, and the next one
 * decides the avatar and the status line, so a change to one item can alter how its neighbours
 * look. Selection is shared state. toggleSelection keeps a list of content ids and a parallel list
 * of Message objects, and each new MmsPartAdapter also receives both lists. The click handlers
 * report every change through MessageListCallback and onMessageClick. Search highlighting
 * (highlightQuery, highlight) and expanded transaction rows (expandList) are adapter-wide state
 * that each bind reads back.
 */
package sms.app.messages.app.message.box.message.me.attachments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.billing2.MessageRepository;
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding;
import sms.app.messages.app.message.box.message.me.binding.MessageListItemBinding;
import sms.app.messages.app.message.box.message.me.binding.OutgoingMessageItemBinding;
import sms.app.messages.app.message.box.message.me.binding.TransListItemBinding;
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda;
import sms.app.messages.app.message.box.message.me.clicks.MultiClickListener;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.sqlite.ContactMatcher;
import sms.app.messages.app.message.box.message.me.conversations.ConversationClickListener;
import sms.app.messages.app.message.box.message.me.debug.AdDebugLog;
import sms.app.messages.app.message.box.message.me.incoming.SwitchLambda;
import sms.app.messages.app.message.box.message.me.layout.MarginParams;
import sms.app.messages.app.message.box.message.me.logging.Logger;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.selection.SelectionChanges;
import sms.app.messages.app.message.box.message.me.selection.SelectionChangesImpl;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

/**
 * Uses the raw RecyclerView.Adapter type so it can return three holder classes, ItemBindingHolder,
 * MediaBindingHolder and PartBindingHolder, which every bind and styling method tells apart with
 * instanceof checks.
 */
public final class MessageListAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType and onCreateViewHolder use the literal values 0, 1 and 2
     * rather than these names, so a change here must be matched there.
     */
    private static final int VIEW_TYPE_MESSAGE_IN = 0;
    private static final int VIEW_TYPE_MESSAGE_OUT = 1;
    private static final int VIEW_TYPE_MESSAGE_IN_TRANS = 2;
    /**
     * When true, taps on bodies and images skip all selection handling but still reach
     * onMessageClick.
     */
    private final boolean isFromReplyActivity;
    /**
     * Only changes the analytics event name built in copyOtp.
     */
    private final boolean isFromBubble;
    private final Activity activity;
    private final Conversation conversation;
    private final DateFormatter dateFormatter;
    /**
     * Source of the SIM subscription list, read into subs at construction and again in
     * refreshSubscriptions.
     */
    private final MessageRepository subscriptionManager;
    private final ContactMatcher phoneNumberUtils;
    /**
     * Receives the selection after each change: onMessagesLoaded with the selected messages,
     * onLoadingChanged with whether selection mode is on, and onItemsChanged with the id count and
     * the messages.
     */
    private final MessageListCallback messagesItemSelectedListener;
    /**
     * Called with the message, its content id and a flag after the taps handled here. The flag is
     * TRUE for selecting taps and while any message stays selected.
     */
    private final Function3<Message, Long, Boolean, Unit> onMessageClick;
    /**
     * Called from onOutgoingMessageClick with the content id and the message of a tapped outgoing
     * row, unless a sync is running.
     */
    private final Function2<Long, Message, Unit> onMessageDelayCancel;
    /**
     * Items in display order. For position i, the items at i-1 and i+1 feed the timestamp, avatar
     * and status rules. setMessages swaps in a new instance instead of filling this one.
     */
    private ArrayList<Message> messageList;
    /**
     * Snapshot of subscriptions, matched by subscription id to label the SIM badge. Its size
     * decides whether the badge frame condition can be true at all.
     */
    private List<SubscriptionInfoCompat> subs;
    /**
     * Replaced with a new AppPreferences at the start of every full bind; the outgoing branch
     * reads the sendDelay setting from it.
     */
    public AppPreferences appPreference;
    /**
     * Content ids of transaction rows shown with up to 100 body lines and the arrow turned 90
     * degrees. Ids not in the list show two lines and an unturned arrow.
     */
    private ArrayList<Long> expandList;
    /**
     * Per content id override for the status line. TRUE forces it on and FALSE forces it off. A
     * missing key lets updateStatusText apply its own rules. Only onMessageItemClick writes it.
     */
    private final HashMap<Long, Boolean> expanded;
    /**
     * Replaced on each bind by setupImagesRecycler, so it refers to the attachment adapter of the
     * row bound most recently. loadImageParts and the image click handlers reach it through this
     * field.
     */
    private MmsPartAdapter imagesPartAdapter;
    /**
     * Content ids of selected messages, kept in step with selectedMessagesList by toggleSelection.
     * Each new MmsPartAdapter gets this instance. clearSelection assigns a new list, so adapters
     * built earlier keep the previous instance until the next bind replaces them.
     */
    private ArrayList<Long> messagesIdSelectionList;
    /**
     * The selected Message objects in the order they were picked. It is final and only cleared in
     * place, so the instance shared with MmsPartAdapter stays the same.
     */
    private final ArrayList<Message> selectedMessagesList;
    private final SelectionChanges selectionChanges;
    /**
     * Recipient lookup keyed by message address, used for the incoming avatar and for sender names
     * in group conversations.
     */
    private final RecipientCache contactCache;
    /**
     * The Handler made during the latest outgoing-row bind. clearStopHandler sets it to null.
     */
    private Handler stopHandler;
    /**
     * Search text; null or empty turns highlighting off in applyHighlight.
     */
    private String highlightQuery;
    /**
     * Content id of the row to mark as highlighted. It starts at -1, so no row is marked unless a
     * message carries that id.
     */
    private long highlight;

    /**
     * Stores the collaborators and starts with empty lists. subs is read once here, so a SIM
     * change shows only after refreshSubscriptions.
     */
    public MessageListAdapter(Activity activity, Conversation conversation, DateFormatter dateFormatter, MessageRepository subscriptionManager, ContactMatcher phoneNumberUtils, MessageListCallback messagesItemSelectedListener, boolean isFromReplyActivity, boolean isFromBubble, Function3<Message, Long, Boolean, Unit> onMessageClick, Function2<Long, Message, Unit> onMessageDelayCancel) {
        this.activity = activity;
        this.conversation = conversation;
        this.dateFormatter = dateFormatter;
        this.subscriptionManager = subscriptionManager;
        this.phoneNumberUtils = phoneNumberUtils;
        this.messagesItemSelectedListener = messagesItemSelectedListener;
        this.isFromReplyActivity = isFromReplyActivity;
        this.isFromBubble = isFromBubble;
        this.onMessageClick = onMessageClick;
        this.onMessageDelayCancel = onMessageDelayCancel;
        this.messageList = new ArrayList<>();
        this.subs = subscriptionManager.getSubscriptions();
        this.expandList = new ArrayList<>();
        this.expanded = new HashMap<>();
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList = new ArrayList<>();
        this.selectionChanges = new SelectionChangesImpl();
        this.contactCache = new RecipientCache(this);
        this.highlight = -1L;
    }

    /**
     * Starts MMSMediaActivity for one attachment, with the thread id and the part id as the extras
     * threadId and partId. It returns Unit so it can serve as a Kotlin function value.
     */
    public static Unit openMmsMedia(MessageListAdapter messageListAdapter, Message message, MmsPart mmsPart) {
        Activity activity = messageListAdapter.activity;
        long threadId = message.getThreadId();
        long id = mmsPart.getId();
        int i = ActivityNavigator.NO_FLAGS;
        Intent intent = new Intent(activity, MMSMediaActivity.class);
        intent.putExtra("threadId", threadId);
        intent.putExtra("partId", id);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Tap handler for a transaction row. toggleSelection with the forcing flag true returns true
     * on every path, so the selection branch runs: the body's activated state follows isSelected
     * and the row is queued for rebinding. Any exception is logged with its message and stack
     * trace.
     */
    public static void toggleExpandAndNotify(MessageListAdapter messageListAdapter, Message message, TransListItemBinding transListItemBinding, int i) {
        try {
            boolean toggleSelection = messageListAdapter.toggleSelection(message.getContentId(), message, true);
            View view = transListItemBinding.transArrow;
            TextView messagesTextView = transListItemBinding.body;
            if (toggleSelection) {
                transListItemBinding.constBody.setActivated(messageListAdapter.isSelected(message.getContentId()));
                // notifyItemChanged only schedules the rebind. The expand toggle below runs first,
                // so the rebind reads the updated expandList.
                messageListAdapter.notifyItemChanged(i);
            } else {
                long contentId = message.getContentId();
                if (!messageListAdapter.expandList.contains(contentId)) {
                    messagesTextView.setMaxLines(100);
                    view.setRotation(90.0f);
                    messageListAdapter.expandList.add(Long.valueOf(message.getContentId()));
                } else {
                    messagesTextView.setMaxLines(2);
                    view.setRotation(0.0f);
                    messageListAdapter.expandList.remove(Long.valueOf(message.getContentId()));
                }
            }
            // Flips the expansion. An id not yet in expandList is added, and the body shows up to
            // 100 lines with the arrow at 90 degrees. Otherwise the id is removed and the row goes
            // back to 2 lines at 0 degrees.
            long contentId = message.getContentId();
            if (!messageListAdapter.expandList.contains(contentId)) {
                messagesTextView.setMaxLines(100);
                view.setRotation(90.0f);
                messageListAdapter.expandList.add(Long.valueOf(message.getContentId()));
                return;
            }
            messagesTextView.setMaxLines(2);
            view.setRotation(0.0f);
            messageListAdapter.expandList.remove(Long.valueOf(message.getContentId()));
        } catch (Exception e) {
            Logger.e("MessagesAdapter", "messageAdapter" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Expand flip without touching selection. expandList is the only lasting state here:
     * onBindViewHolder restores max lines and arrow rotation from it, so a recycled row keeps the
     * right look.
     */
    public static void toggleExpanded(MessageListAdapter messageListAdapter, Message message, TransListItemBinding transListItemBinding) {
        boolean contains = messageListAdapter.expandList.contains(message.getContentId());
        View view = transListItemBinding.transArrow;
        TextView messagesTextView = transListItemBinding.body;
        if (!contains) {
            messagesTextView.setMaxLines(100);
            view.setRotation(90.0f);
            messageListAdapter.expandList.add(Long.valueOf(message.getContentId()));
            return;
        }
        messagesTextView.setMaxLines(2);
        view.setRotation(0.0f);
        messageListAdapter.expandList.remove(Long.valueOf(message.getContentId()));
    }

    /**
     * SMS gives the body unchanged. MMS gives the text of its text/plain parts, with null and
     * blank ones dropped, joined by line breaks; parts a, blank and b give a and b on two lines. A
     * non-blank cleansed subject is put in front in bold.
     */
    public static CharSequence getMessageText(Message message) {
        CharSequence charSequence;
        if (message.isSms()) {
            charSequence = message.getBody();
        } else {
            String cleansedSubject = message.getCleansedSubject();
            ArrayList<MmsPart> arrayList = new ArrayList<>();
            for (MmsPart mmsPart : (Iterable<MmsPart>) message.getParts()) {
                if ("text/plain".equals(mmsPart.getType())) {
                    arrayList.add(mmsPart);
                }
            }
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (MmsPart mmsPart : arrayList) {
                String text = mmsPart.getText();
                if (text != null) {
                    arrayList2.add(text);
                }
            }
            ArrayList<String> arrayList3 = new ArrayList<>();
            for (String text : arrayList2) {
                if (!StringUtils.isBlank(text)) {
                    arrayList3.add(text);
                }
            }
            String joinToString = CollectionUtils3.joinToString(arrayList3, "\n", null, null, null, 62);
            charSequence = joinToString;
            // A blank subject returns the plain joined string with no spans. Otherwise the text
            // starts with the subject, and it stands alone when the joined body is blank.
            if (!StringUtils.isBlank(cleansedSubject)) {
                // Only the subject line is set in bold
                SpannableString spannableString = new SpannableString(!StringUtils.isBlank(charSequence)
                        ? com.facebook.login.OooOOOO.OooO0OO(cleansedSubject, "\n", joinToString) : cleansedSubject);
                // The bold span runs from 0 to the subject length, which is only right because the
                // subject comes first in the built text.
                spannableString.setSpan(new StyleSpan(1), 0, cleansedSubject.length(), 17);
                charSequence = spannableString;
            }
        }
        return charSequence;
    }

    /**
     * Image tap inside an attachment list. Outside reply mode it toggles the message's selection,
     * then tints the image with the selected colour when imagesPartAdapter reports the part's
     * message as selected, and clears the tint otherwise. In every mode it forwards z to
     * onMessageClick and rebinds the whole list, which also rebuilds the attachment adapters.
     */
    public static Unit onImageClicked(MessageListAdapter messageListAdapter, Message message, RecyclerView.ViewHolder viewHolder, MmsPart mmsPart, AppCompatImageView appCompatImageView, boolean z) {
        if (!messageListAdapter.isFromReplyActivity) {
            messageListAdapter.selectMessage(viewHolder, message);
            MmsPartAdapter mmsPartAdapter = messageListAdapter.imagesPartAdapter;
            if (mmsPartAdapter.isMessageSelected(mmsPart.getMessageId())) {
                appCompatImageView.setColorFilter(ContextCompat.getColor(messageListAdapter.activity, R.color.mms_body_selected));
            } else {
                appCompatImageView.setColorFilter(null);
            }
        }
        messageListAdapter.onMessageClick.invoke(message, message.getContentId(), z);
        messageListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    /**
     * Static accessor that exposes the private conversation.
     */
    public static final Conversation getConversation(MessageListAdapter messageListAdapter) {
        return messageListAdapter.conversation;
    }

    /**
     * Static accessor that exposes the private phoneNumberUtils.
     */
    public static final ContactMatcher getPhoneNumberUtils(MessageListAdapter messageListAdapter) {
        return messageListAdapter.phoneNumberUtils;
    }

    /**
     * Selecting tap with the forcing flag true, so it starts selection even when nothing is
     * selected yet. Outside reply mode it toggles the message, sets the view's activated state,
     * recolours the body and reports the new selection. onMessageClick always gets TRUE, in reply
     * mode too.
     */
    public static void onMessageClicked(MessageListAdapter messageListAdapter, Message message, View view, RecyclerView.ViewHolder viewHolder) {
        if (!messageListAdapter.isFromReplyActivity) {
            messageListAdapter.toggleSelection(message.getContentId(), message, true);
            view.setActivated(messageListAdapter.isSelected(message.getContentId()));
            messageListAdapter.applyBodyColors(viewHolder, message);
            messageListAdapter.messagesItemSelectedListener.onMessagesLoaded(messageListAdapter.selectedMessagesList);
            // onLoadingChanged(true) is sent first and is followed by false only when the id list
            // is now empty, so removing the last selected message ends selection mode.
            messageListAdapter.messagesItemSelectedListener.onLoadingChanged(true);
            if (messageListAdapter.messagesIdSelectionList.size() == 0) {
                messageListAdapter.messagesItemSelectedListener.onLoadingChanged(false);
            }
            messageListAdapter.messagesItemSelectedListener.onItemsChanged(messageListAdapter.messagesIdSelectionList.size(), messageListAdapter.selectedMessagesList);
            // For MMS the result of isMessageSelected is not used. The full rebind that follows
            // refreshes the attachment rows.
            if (message.isMms()) {
                MmsPartAdapter mmsPartAdapter = messageListAdapter.imagesPartAdapter;
                mmsPartAdapter.isMessageSelected(message.getContentId());
                messageListAdapter.notifyDataSetChanged();
            }
        }
        messageListAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE);
    }

    /**
     * Copies getOtpCode() to the clipboard and logs msg_bubble_copy_otp from the bubble, or
     * compose_copy_otp otherwise.
     */
    public static void copyOtp(MessageListAdapter messageListAdapter, Message message) {
        Analytics.logEvent(null, (messageListAdapter.isFromBubble ? "msg_bubble" : "compose").concat("_copy_otp"));
        AppUtilsKt.copyToClipboard(messageListAdapter.activity, message.getOtpCode());
        // Below Android 13 (TIRAMISU) a toast confirms the copy. From 13 on the platform shows its
        // own clipboard confirmation, so no toast is added.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Context activity = messageListAdapter.activity;
            String string = activity.getResources().getString(R.string.toast_otp_copied);
            ToastUtils.showToast(activity, string);
        }
    }

    /**
     * While MessagesBubbleActivity reports a sync in progress, the tap only shows the wait message
     * anchored to the row's container. Otherwise onMessageDelayCancel receives the content id and
     * the message.
     */
    public static Unit onOutgoingMessageClick(MessageListAdapter messageListAdapter, OutgoingMessageItemBinding outgoingMessageItemBinding, Message message, View view) {
        if (MessagesBubbleActivity.companion.isSyncInProgress()) {
            Context activity = messageListAdapter.activity;
            String string = activity.getResources().getString(R.string.sync_progress_wait);
            AppUtilsKt.showMessage(activity, string, outgoingMessageItemBinding.container);
        } else {
            messageListAdapter.onMessageDelayCancel.invoke(message.getContentId(), message);
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain tap on a row, with the forcing flag false. If selection mode is active,
     * toggleSelection flips this message. If nothing is selected it returns false, and the tap
     * toggles the status line instead. Colours and listener updates run in both cases.
     * onMessageClick gets TRUE while any message stays selected, FALSE otherwise.
     */
    public static void onMessageItemClick(MessageListAdapter messageListAdapter, Message message, View view, TextView textView, Message message2, RecyclerView.ViewHolder viewHolder) {
        if (messageListAdapter.toggleSelection(message.getContentId(), message, false)) {
            view.setActivated(messageListAdapter.isSelected(message.getContentId()));
            if (message.isMms()) {
                MmsPartAdapter mmsPartAdapter = messageListAdapter.imagesPartAdapter;
                mmsPartAdapter.isMessageSelected(message.getContentId());
                messageListAdapter.notifyDataSetChanged();
            }
        } else {
            // Stores the opposite of the status line's current visibility. A hidden line (anything
            // but 0, VISIBLE) stores TRUE so it appears. A visible one stores FALSE so it hides.
            // This overrides the automatic rules in updateStatusText for this content id from now
            // on.
            messageListAdapter.expanded.put(message.getContentId(), textView.getVisibility() != 0);
            messageListAdapter.updateStatusText(message, message2, textView);
        }
        messageListAdapter.applyBodyColors(viewHolder, message);
        messageListAdapter.messagesItemSelectedListener.onMessagesLoaded(messageListAdapter.selectedMessagesList);
        // In reply mode the selection lists may still change above, but the listener only gets
        // onMessagesLoaded.
        if (!messageListAdapter.isFromReplyActivity) {
            // An empty selection turns selection mode off before the count is reported.
            if (messageListAdapter.selectedMessagesList.size() == 0) {
                messageListAdapter.messagesItemSelectedListener.onLoadingChanged(false);
            }
            messageListAdapter.messagesItemSelectedListener.onItemsChanged(messageListAdapter.messagesIdSelectionList.size(), messageListAdapter.selectedMessagesList);
        }
        if (!messageListAdapter.selectedMessagesList.isEmpty()) {
            messageListAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.TRUE);
        } else {
            messageListAdapter.onMessageClick.invoke(message, message.getContentId(), Boolean.FALSE);
        }
    }

    /**
     * Tap on an attachment row bound through AvatarRowBinding. Outside reply mode it toggles
     * selection and has imagesPartAdapter restyle that row from the part's message id. It then
     * forwards z to onMessageClick and rebinds the list.
     */
    public static Unit bindImageAttachment(MessageListAdapter messageListAdapter, Message message, RecyclerView.ViewHolder viewHolder, MmsPart mmsPart, AvatarRowBinding avatarRowBinding, boolean z) {
        if (!messageListAdapter.isFromReplyActivity) {
            messageListAdapter.selectMessage(viewHolder, message);
            MmsPartAdapter mmsPartAdapter = messageListAdapter.imagesPartAdapter;
            mmsPartAdapter.updateSelectionState(avatarRowBinding, mmsPart.getMessageId());
        }
        messageListAdapter.onMessageClick.invoke(message, message.getContentId(), z);
        messageListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    /**
     * Only drops the reference to the last Handler. Nothing posted to it is removed here.
     */
    public static void clearStopHandler(MessageListAdapter messageListAdapter) {
        messageListAdapter.stopHandler = null;
    }

    /**
     * Sets colour, text, icon and visibility of a status line. The text is chosen in this order:
     * sending; delivered, with the sent date; failed; for an incoming message in a conversation
     * with more than one recipient, the sender's display name and the date; otherwise the date.
     * message2 is the next item in the list, or null for the last one.
     */
    public final void updateStatusText(Message message, Message message2, TextView textView) {
        // Minutes since the message date, used for the ten-minute rule on delivered messages. A
        // date in the future gives a negative count, which still passes the <= 10 test.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.getDate());
        // Failed messages get the red text colour; every other message resets to the subtitle
        // colour, which recycled views need.
        if (message.isFailedMessage()) {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.redColor));
        } else {
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.contactSubtitle));
        }
        boolean z = false;
        String str;
        ArrayList<Recipient> recipients;
        if (message.isSending()) {
            str = this.activity.getString(R.string.message_status_sending);
        } else if (message.isDelivered()) {
            str = this.activity.getResources().getString(R.string.message_status_delivered, this.dateFormatter.formatDate(message.getDateSent()));
        } else if (message.isFailedMessage()) {
            str = this.activity.getString(R.string.message_status_failed);
        } else if (!message.isMe()) {
            Conversation conversation2 = this.conversation;
            if (conversation2 == null || (recipients = conversation2.getRecipients()) == null || recipients.size() <= 1) {
                str = this.dateFormatter.formatDate(message.getDate());
            } else {
                // A sender not found in contactCache passes null as the name to OooOOOO.OooO0OO.
                Recipient recipient = (Recipient) this.contactCache.get(message.getAddress());
                str = com.facebook.login.OooOOOO.OooO0OO(recipient != null ? recipient.getDisplayName() : null, " \u2022 ", this.dateFormatter.formatDate(message.getDate()));
            }
        } else {
            str = this.dateFormatter.formatDate(message.getDate());
        }
        textView.setText(str);
        // The failed icon gets 5 px of padding. Every other state clears the drawables so a
        // recycled view loses an old icon.
        if (message.isFailedMessage()) {
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_msg_failed_to_send, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // z means the line should show. A TRUE override, a sending message or a failed message
        // always shows it. A FALSE override hides it. Without an override, the group and delivery
        // rules below decide, and the highlighted row also shows it.
        if (Objects.equals(this.expanded.get(message.getContentId()), Boolean.TRUE) || message.isSending() || message.isFailedMessage()) {
            z = true;
        } else if (!Objects.equals(this.expanded.get(message.getContentId()), Boolean.FALSE)) {
            Conversation conversation3 = this.conversation;
            // Group rule: an incoming message shows its line when it is last or the next message
            // has another sender. Example: two incoming messages in a row from the same address,
            // where the first sees compareSender true and gets no line from this rule while the
            // second does.
            if (conversation3 != null && (recipients = conversation3.getRecipients()) != null && recipients.size() > 1
                    && !message.isMe() && (message2 == null || !message2.compareSender(message))) {
                z = true;
            } else if (message.isDelivered() && (message2 == null || !message2.isDelivered()) && minutes <= 10L
                    || this.highlight == message.getContentId()) {
                z = true;
            }
        }
        com.facebook.appevents.OooOO0O.Oooo0O0(textView, z, 8);
    }

    /**
     * Takes content ids as Numbers and removes one matching message per id, searching from the
     * end; ids not in the list are skipped. Each removal is announced at its current index before
     * the next id is handled, so positions stay consistent. Neighbouring rows are not rebound
     * here.
     */
    public final void removeMessages(List selectedMessageList) {
        for (Object item : selectedMessageList) {
            long longValue = ((Number) item).longValue();
            // Search from the end for the message with this content id
            ListIterator<Message> iterator = this.messageList.listIterator(this.messageList.size());
            Message found = null;
            while (iterator.hasPrevious()) {
                Message candidate = iterator.previous();
                if (candidate.getContentId() == longValue) {
                    found = candidate;
                    break;
                }
            }
            if (found != null) {
                int indexOf = this.messageList.indexOf(found);
                if (indexOf != -1) {
                    this.messageList.remove(indexOf);
                    notifyItemRemoved(indexOf);
                }
            }
        }
    }

    /**
     * Empties both selection lists, tells selectionChanges and the listener that selection mode is
     * off with a count of 0, and rebinds every row to drop the selected colours.
     */
    public final void clearSelection() {
        // A new list replaces the old one instead of clearing it, so a reference taken earlier
        // through getMessagesIdSelectionList no longer sees later changes.
        this.messagesIdSelectionList = new ArrayList<>();
        this.selectedMessagesList.clear();
        this.selectionChanges.onSelectionChanged(this.messagesIdSelectionList);
        this.messagesItemSelectedListener.onLoadingChanged(false);
        this.messagesItemSelectedListener.onItemsChanged(this.messagesIdSelectionList.size(), this.selectedMessagesList);
        notifyDataSetChanged();
    }

    public final AppPreferences getAppPreference() {
        return this.appPreference;
    }

    /**
     * These getters hand out the live lists, not copies. A caller that changes one must notify the
     * adapter itself, or RecyclerView's positions drift from the data.
     */
    public final ArrayList getExpandList() {
        return this.expandList;
    }

    public final ArrayList getMessageList() {
        return this.messageList;
    }

    public final ArrayList getSelectedMessagesList() {
        return this.selectedMessagesList;
    }

    public final ArrayList getMessagesIdSelectionList() {
        return this.messagesIdSelectionList;
    }

    /**
     * Does nothing while highlightQuery is null or empty. For each holder type it marks the body
     * activated when the row's content id equals highlight. It then styles the first
     * case-insensitive match of the query in getMessageText with a foreground colour, a background
     * colour and bold, and replaces the body text. Callers must set the body text before this
     * runs, because this overwrites it.
     */
    public final void applyHighlight(RecyclerView.ViewHolder viewHolder, Message message) {
        if (viewHolder instanceof ItemBindingHolder) {
            String str = this.highlightQuery;
            if (str != null && str.length() > 0) {
                ItemBindingHolder itemBindingHolder = (ItemBindingHolder) viewHolder;
                // Recomputed for every row while a query is set, so a recycled row loses a
                // previous activated state.
                itemBindingHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageText = getMessageText(message);
                // No match leaves the caller's text untouched. Only the first occurrence is
                // styled. Example: for Call me later and the query ME, indexOf is 5 and end is 7.
                if (StringUtils.containsIgnoreCase(messageText, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageText);
                    int indexOf = StringUtils.indexOf(0, messageText.toString(), this.highlightQuery, true);
                    int end = this.highlightQuery.length() + indexOf;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, end, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), indexOf, end, 33);
                    spannableString.setSpan(new StyleSpan(1), indexOf, end, 33);
                    itemBindingHolder.getBinding().body.setText(spannableString);
                }
            }
        } else if (viewHolder instanceof MediaBindingHolder) {
            String str = this.highlightQuery;
            if (str != null && str.length() > 0) {
                MediaBindingHolder mediaBindingHolder = (MediaBindingHolder) viewHolder;
                mediaBindingHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageText = getMessageText(message);
                if (StringUtils.containsIgnoreCase(messageText, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageText);
                    int indexOf = StringUtils.indexOf(0, messageText.toString(), this.highlightQuery, true);
                    int end = this.highlightQuery.length() + indexOf;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, end, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), indexOf, end, 33);
                    spannableString.setSpan(new StyleSpan(1), indexOf, end, 33);
                    mediaBindingHolder.getBinding().body.setText(spannableString);
                }
            }
        } else if (viewHolder instanceof PartBindingHolder) {
            String str = this.highlightQuery;
            if (str != null && str.length() > 0) {
                PartBindingHolder partBindingHolder = (PartBindingHolder) viewHolder;
                partBindingHolder.getBinding().body.setActivated(this.highlight == message.getContentId());
                CharSequence messageText = getMessageText(message);
                if (StringUtils.containsIgnoreCase(messageText, this.highlightQuery, true)) {
                    SpannableString spannableString = new SpannableString(messageText);
                    int indexOf = StringUtils.indexOf(0, messageText.toString(), this.highlightQuery, true);
                    int end = this.highlightQuery.length() + indexOf;
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), indexOf, end, 33);
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#1D6CFF")), indexOf, end, 33);
                    spannableString.setSpan(new StyleSpan(1), indexOf, end, 33);
                    partBindingHolder.getBinding().body.setText(spannableString);
                }
            }
        }
    }

    /**
     * Forced toggle with the same colour refresh and listener calls as onMessageClicked, but
     * without onMessageClick.
     */
    public final void selectMessage(RecyclerView.ViewHolder viewHolder, Message message) {
        toggleSelection(message.getContentId(), message, true);
        applyBodyColors(viewHolder, message);
        this.messagesItemSelectedListener.onMessagesLoaded(this.selectedMessagesList);
        this.messagesItemSelectedListener.onLoadingChanged(true);
        if (this.messagesIdSelectionList.size() == 0) {
            this.messagesItemSelectedListener.onLoadingChanged(false);
        }
        this.messagesItemSelectedListener.onItemsChanged(this.messagesIdSelectionList.size(), this.selectedMessagesList);
    }

    /**
     * Linear search in the id list.
     */
    public final boolean isSelected(long j) {
        return this.messagesIdSelectionList.contains(Long.valueOf(j));
    }

    /**
     * Gives the view a click listener and a long-click listener, both built from this adapter, the
     * message, the view and the holder. The click listener also gets the status view and the next
     * message. Each bind calls this for the row container and for the body, so both react the same
     * way.
     */
    public final void setClickListeners(RecyclerView.ViewHolder viewHolder, Message message, Message message2, View view, MessagesTextView messagesTextView) {
        view.setOnClickListener(new MessageClickListener(this, message, view, messagesTextView, message2, viewHolder));
        view.setOnLongClickListener(new MessageLongClickListener(this, message, view, viewHolder));
    }

    /**
     * Repeated values are ignored. A change rebinds every row, since both the old and the new
     * highlighted rows must change their look.
     */
    public final void setHighlight(long j) {
        if (this.highlight == j) {
            return;
        }
        this.highlight = j;
        notifyDataSetChanged();
    }

    public final void setAppPreference(AppPreferences appPreferences) {
        this.appPreference = appPreferences;
    }

    /**
     * Objects.equals makes null-to-null and an unchanged query no-ops. Any change rebinds all
     * rows, because every row's spans depend on the query.
     */
    public final void setHighlightQuery(String str) {
        if (Objects.equals(this.highlightQuery, str)) {
            return;
        }
        this.highlightQuery = str;
        notifyDataSetChanged();
    }

    /**
     * Reloads the SIM list and rebinds everything, since the badge text and frame of every row
     * depend on it.
     */
    public final void refreshSubscriptions() {
        this.subs = this.subscriptionManager.getSubscriptions();
        notifyDataSetChanged();
    }

    /**
     * The old list is cleared before it is dropped, so a reference taken earlier through
     * getMessageList ends up empty. The adapter then keeps its own copy, which later changes to
     * the argument do not reach.
     */
    public final void setMessages(ArrayList arrayList) {
        this.messageList.clear();
        this.messageList = new ArrayList<>(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Colours by holder type and by isSelected. Transaction rows switch background, secondary
     * body, arrow tint, divider and all texts. Incoming and own rows only switch the body
     * background and the text colour. The early return after the selected colours keeps the normal
     * colours from overwriting them.
     */
    public final void applyBodyColors(RecyclerView.ViewHolder viewHolder, Message message) {
        if (viewHolder instanceof PartBindingHolder) {
            TransListItemBinding binding = ((PartBindingHolder) viewHolder).getBinding();
            if (isSelected(message.getContentId())) {
                ConstraintLayout constraintLayout = binding.constBody;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_selected), constraintLayout);
                MessagesTextView messagesTextView = binding.bodySecondary;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_selected), messagesTextView);
                AppCompatImageView appCompatImageView = binding.transArrow;
                com.facebook.appevents.OooOO0O.Oooo0(appCompatImageView, ContextCompat.getColor(this.activity, R.color.white));
                binding.viewLine.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction_selected));
                binding.tvTransType.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.tvTransAc.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.tvTransAmount.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                messagesTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                return;
            }
            ConstraintLayout constraintLayout2 = binding.constBody;
            com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_in_transaction), constraintLayout2);
            MessagesTextView messagesTextView2 = binding.bodySecondary;
            com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_in_transaction), messagesTextView2);
            AppCompatImageView appCompatImageView2 = binding.transArrow;
            com.facebook.appevents.OooOO0O.Oooo0(appCompatImageView2, ContextCompat.getColor(this.activity, R.color.transArrowColor));
            binding.viewLine.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.divider_transaction));
            binding.tvTransType.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            binding.tvTransAc.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            binding.tvTransAmount.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
            binding.body.setTextColor(ContextCompat.getColor(this.activity, R.color.transTextColor));
            messagesTextView2.setTextColor(ContextCompat.getColor(this.activity, R.color.transTextColor));
        } else if (viewHolder instanceof MediaBindingHolder) {
            OutgoingMessageItemBinding binding2 = ((MediaBindingHolder) viewHolder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView messagesTextView3 = binding2.body;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_selected), messagesTextView3);
                binding2.body.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
                return;
            }
            MessagesTextView messagesTextView4 = binding2.body;
            com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_out), messagesTextView4);
            binding2.body.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
        } else if (viewHolder instanceof ItemBindingHolder) {
            MessageListItemBinding binding3 = ((ItemBindingHolder) viewHolder).getBinding();
            if (isSelected(message.getContentId())) {
                MessagesTextView messagesTextView5 = binding3.body;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_selected), messagesTextView5);
                binding3.body.setTextColor(ContextCompat.getColor(this.activity, R.color.onlyWhiteColor));
                return;
            }
            MessagesTextView messagesTextView6 = binding3.body;
            com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.message_body_in), messagesTextView6);
            binding3.body.setTextColor(ContextCompat.getColor(this.activity, R.color.black_color));
        }
    }

    /**
     * Gives imagesPartAdapter the message's parts minus the application/smil and text/plain ones;
     * text parts reach the screen through getMessageText instead. It relies on setupImagesRecycler
     * having made the adapter earlier in the same bind.
     */
    public final void loadImageParts(Message message) {
        MmsPartAdapter mmsPartAdapter = this.imagesPartAdapter;
        ArrayList<MmsPart> arrayList = new ArrayList<>();
        for (MmsPart mmsPart : (Iterable<MmsPart>) message.getParts()) {
            if (!"application/smil".equals(mmsPart.getType()) && !"text/plain".equals(mmsPart.getType())) {
                arrayList.add(mmsPart);
            }
        }
        mmsPartAdapter.setMessageAndParts(message, new ArrayList<>(arrayList));
        RecyclerView.Adapter partsAdapter = this.imagesPartAdapter;
        partsAdapter.notifyDataSetChanged();
    }

    /**
     * Makes a new MmsPartAdapter and a new vertical LinearLayoutManager on every bind, both
     * sharing the adapter's selection lists. For incoming and own rows both are attached to the
     * row's attachments list. A PartBindingHolder gets the adapter field set but no list attached.
     */
    public final void setupImagesRecycler(RecyclerView.ViewHolder viewHolder, Message message) {
        this.imagesPartAdapter = new MmsPartAdapter(this.activity, this.messagesIdSelectionList, this.selectedMessagesList, new SwitchedLambda(24, this, message), new SwitchFunction3(this, 0, message, viewHolder), new SwitchFunction3(this, 1, message, viewHolder));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 1, false);
        if (viewHolder instanceof MediaBindingHolder) {
            OutgoingMessageItemBinding binding = ((MediaBindingHolder) viewHolder).getBinding();
            RecyclerView recyclerView = binding.attachments;
            recyclerView.setAdapter(this.imagesPartAdapter);
            RecyclerView recyclerView2 = binding.attachments;
            // setHasFixedSize lets the inner list skip relayout of itself when its adapter
            // contents change.
            recyclerView2.setHasFixedSize(true);
            recyclerView2.setLayoutManager(linearLayoutManager);
        } else if (viewHolder instanceof ItemBindingHolder) {
            MessageListItemBinding binding2 = ((ItemBindingHolder) viewHolder).getBinding();
            RecyclerView recyclerView3 = binding2.attachments;
            recyclerView3.setAdapter(this.imagesPartAdapter);
            RecyclerView recyclerView4 = binding2.attachments;
            recyclerView4.setHasFixedSize(true);
            recyclerView4.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * With z false the message is appended, and the row that was last before is also rebound,
     * because its avatar and status line depend on the message after it. With z true and more than
     * one item, the item at index 0 is removed and the message is put at index 1. With z true the
     * whole list is rebound either way.
     */
    public final void addMessage(Message message, boolean z) {
        if (z) {
            if (this.messageList.size() > 1) {
                this.messageList.remove(0);
                this.messageList.add(1, message);
            }
            notifyDataSetChanged();
            return;
        }
        this.messageList.add(message);
        notifyItemInserted(this.messageList.size() - 1);
        if (this.messageList.size() > 1) {
            notifyItemChanged(this.messageList.size() - 2);
        }
    }

    /**
     * Puts the new state of a message already in the list in its place (matched by content id) and
     * rebinds it; a message not in the list is appended.
     */
    public final void updateMessage(Message message, boolean rebindAll) {
        for (int i = 0; i < this.messageList.size(); i++) {
            if (this.messageList.get(i).getContentId() == message.getContentId()) {
                this.messageList.set(i, message);
                if (rebindAll) {
                    notifyDataSetChanged();
                } else {
                    notifyItemChanged(i);
                }
                return;
            }
        }
        addMessage(message, false);
    }

    /** Appends the messages at the end of the list. */
    public final void addItems(List messages) {
        // The range starts at the old size. Unlike addMessage, the row that was last before is not
        // rebound.
        int start = this.messageList.size();
        this.messageList.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** Shows the messages waiting in compose as the list. */
    public final void setPendingItems(ArrayList messages) {
        setMessages(messages);
    }

    /** Shows a copy of the given messages. */
    public final void submitMessages(ArrayList messages) {
        setMessages(new ArrayList(messages));
    }

    /**
     * Returns false only when z is false and nothing is selected, which callers read as not in
     * selection mode. While MessagesBubbleActivity.isBubbleVisible() is true nothing changes, yet
     * true is returned. Otherwise the id and the message are added or removed together, and
     * selectionChanges receives the id list.
     */
    public final boolean toggleSelection(long j, Message message, boolean z) {
        if (!MessagesBubbleActivity.isBubbleVisible()) {
            if (!z && this.messagesIdSelectionList.isEmpty()) {
                return false;
            }
            if (this.messagesIdSelectionList.contains(Long.valueOf(j))) {
                this.messagesIdSelectionList.remove(Long.valueOf(j));
                // Removal goes by Message equality, so the passed message must equal the one
                // stored when it was selected.
                this.selectedMessagesList.remove(message);
            } else {
                this.messagesIdSelectionList.add(Long.valueOf(j));
                this.selectedMessagesList.add(message);
            }
            this.selectionChanges.onSelectionChanged(this.messagesIdSelectionList);
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        return this.messageList.size();
    }

    /**
     * Own messages are type 1. Others are 2 when getMessageCatType() is 1, and 0 otherwise. Any
     * exception, such as an index out of range, falls back to 1.
     */
    @Override
    public final int getItemViewType(int i) {
        int viewType = 1;
        try {
            Message message = this.messageList.get(i);
            if (!message.isMe()) {
                viewType = message.getMessageCatType() == 1 ? 2 : 0;
            }
        } catch (Exception unused) {
        }
        return viewType;
    }

    /**
     * Partial bind. Only the named parts change: star_message sets the star icon for each holder
     * type. message_status redoes the status line for MediaBindingHolder rows only, using the next
     * message or null on the last row. Other payload values change nothing.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Logger.d("MessageAppLog", "onBindViewHolder: payloads " + list.isEmpty());
        if (list.isEmpty()) {
            // With no payloads, RecyclerView's default for this overload runs the two-argument
            // full bind below.
            super.onBindViewHolder(holder, i, list);
            return;
        }
        Logger.d("MessageAppLog", "onBindViewHolder: payload " + list);
        for (Object next : list) {
            Message message = this.messageList.get(i);
            if (Objects.equals(next, "star_message")) {
                if (holder instanceof ItemBindingHolder) {
                    View view = ((ItemBindingHolder) holder).getBinding().star;
                    if (message.getStarred()) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else if (holder instanceof MediaBindingHolder) {
                    View view2 = ((MediaBindingHolder) holder).getBinding().starIcon;
                    if (message.getStarred()) {
                        view2.setVisibility(View.VISIBLE);
                    } else {
                        view2.setVisibility(View.GONE);
                    }
                } else if (holder instanceof PartBindingHolder) {
                    View view3 = ((PartBindingHolder) holder).getBinding().ivStar;
                    if (message.getStarred()) {
                        view3.setVisibility(View.VISIBLE);
                    } else {
                        view3.setVisibility(View.GONE);
                    }
                }
            } else if (Objects.equals(next, "message_status") && (holder instanceof MediaBindingHolder)) {
                // Next message, or null for the last row, matching what the full bind passes to
                // updateStatusText.
                Message message2 = i == this.messageList.size() - 1 ? null : this.messageList.get(i + 1);
                MessagesTextView messagesTextView = ((MediaBindingHolder) holder).getBinding().status;
                updateStatusText(message, message2, messagesTextView);
            }
        }
    }

    /**
     * Type 0 gives an ItemBindingHolder with MessageListItemBinding, and 2 a PartBindingHolder
     * with TransListItemBinding. Type 1 and any other value give a MediaBindingHolder with
     * OutgoingMessageItemBinding. If creation throws, the outgoing layout is tried once more.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            if (i == 0) {
                return new ItemBindingHolder(MessageListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            } else if (i == 1) {
                return new MediaBindingHolder(OutgoingMessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            } else if (i != 2) {
                return new MediaBindingHolder(OutgoingMessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            } else {
                return new PartBindingHolder(TransListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new MediaBindingHolder(OutgoingMessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }

    /**
     * Full bind. It reads the previous and next messages around position i, rebuilds the
     * attachment adapter, then fills the row for its holder type and returns. All of it sits in
     * one try, so any exception, including the one for an unknown holder, is only printed and
     * leaves the row partly bound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            Activity activity2 = this.activity;
            setAppPreference(new AppPreferences(activity2));
            // -1 is RecyclerView.NO_POSITION; it and positions past the end return without
            // binding.
            if (i == -1) {
                return;
            }
            if (i >= getItemCount()) {
                return;
            }
            Message message = this.messageList.get(i);
            Message previousMessage;
            // The first row has no previous message; the timestamp rule below treats that as
            // always true.
            if (i == 0) {
                previousMessage = null;
            } else {
                previousMessage = this.messageList.get(i - 1);
            }
            // The last row has no next message; the avatar, status and group rules treat null as a
            // change of sender.
            Message message2 = null;
            if (i != getItemCount() - 1) {
                message2 = this.messageList.get(i + 1);
            }
            // Runs for every holder type before the type checks, so during the rest of this bind
            // imagesPartAdapter belongs to this row.
            setupImagesRecycler(holder, message);
            if (holder instanceof ItemBindingHolder) {
                MessageListItemBinding binding = ((ItemBindingHolder) holder).getBinding();
                AvatarView avatarView = binding.avatar;
                MessagesTextView statusView = binding.status;
                MessagesTextView timestampView = binding.timestamp;
                MessagesTextView bodyView = binding.body;
                avatarView.setRecipient((Recipient) this.contactCache.get(message.getAddress()));
                // sameSenderNearby is true when the next message has the same sender and is under
                // 10 minutes away: 3 minutes gives true, 12 gives false. Its negation goes to
                // OooOO0O.Oooo0O0 with the avatar and 4.
                boolean sameSenderNearby = false;
                if (message2 != null) {
                    long gapMinutes = TimeUnit.MILLISECONDS.toMinutes(Math.abs(message.getDate() - message2.getDate()));
                    sameSenderNearby = message.compareSender(message2) && gapMinutes < 10L;
                }
                com.facebook.appevents.OooOO0O.Oooo0O0(avatarView, !sameSenderNearby, 4);
                // The condition is true for every SMS, even an empty one, and for MMS only when
                // getMessageText is not blank.
                com.facebook.appevents.OooOO0O.Oooo0OO(bodyView, message.isSms() || !StringUtils.isBlank(getMessageText(message)));
                bodyView.setText(getMessageText(message));
                applyHighlight(holder, message);
                // Minutes since the previous message. On the first row the previous date counts as
                // 0, giving a huge value, though previousMessage == null already makes the
                // condition true.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage != null ? previousMessage.getDate() : 0L));
                timestampView.setText(this.dateFormatter.formatTime(message.getDate()));
                SubscriptionInfoCompat subscriptionInfoCompat = null;
                // Finds the subscription whose id equals the message's sub id; the first match
                // wins.
                for (SubscriptionInfoCompat sub : this.subs) {
                    if (sub.getSubscriptionId() == message.getSubId()) {
                        subscriptionInfoCompat = sub;
                        break;
                    }
                }
                // Slot index 0 shows 1 and slot 1 shows 2. Higher slots, or a sub id with no match
                // in subs, show a question mark.
                if (subscriptionInfoCompat != null) {
                    if (subscriptionInfoCompat.getSimSlotIndex() > 1) {
                        binding.simIndex.setText("?");
                    } else {
                        binding.simIndex.setText(String.valueOf(subscriptionInfoCompat.getSimSlotIndex() + 1));
                    }
                } else {
                    binding.simIndex.setText("?");
                }
                // Example: previous message at 10:00, this one at 10:07 on the same sub id, so
                // minutes is 7 and the condition is false. A different sub id or a 10-minute gap
                // makes it true.
                com.facebook.appevents.OooOO0O.Oooo0OO(timestampView, minutes >= 10L || previousMessage == null || message.getSubId() != previousMessage.getSubId());
                FrameLayout frameLayout = binding.simFrame;
                // Reads the timestamp's visibility as left by the line above, so it must stay
                // after it. With fewer than two subscriptions the condition is always false.
                com.facebook.appevents.OooOO0O.Oooo0OO(frameLayout, timestampView.getVisibility() == 0 && this.subs.size() > 1);
                View starView = binding.star;
                if (message.getStarred()) {
                    starView.setVisibility(View.VISIBLE);
                } else {
                    starView.setVisibility(View.GONE);
                }
                View otpLayout = binding.otpViewLayout;
                // The OTP bar is only shown on the newest message
                if (i == getItemCount() - 1 && message.getMessageCatType() == 2) {
                    if (message.getOtpCode().length() > 0) {
                        otpLayout.setVisibility(View.VISIBLE);
                        // The code is shown wrapped in double quotes.
                        binding.textView2.setText("\"" + message.getOtpCode() + "\"");
                    } else {
                        otpLayout.setVisibility(View.GONE);
                    }
                    binding.otpView.setOnClickListener(new MultiClickListener(9, this, message));
                } else {
                    otpLayout.setVisibility(View.GONE);
                }
                // Status line, colours and listeners are applied on every bind, because holders
                // are reused for different messages.
                updateStatusText(message, message2, statusView);
                applyBodyColors(holder, message);
                ConstraintLayout constraintLayout = binding.rootLayout;
                setClickListeners(holder, message, message2, constraintLayout, statusView);
                setClickListeners(holder, message, message2, bodyView, statusView);
                // Attachments are loaded only when the message has parts.
                if (!((Collection<?>) message.getParts()).isEmpty()) {
                    loadImageParts(message);
                }
                return;
            }
            if (holder instanceof MediaBindingHolder) {
                OutgoingMessageItemBinding binding2 = ((MediaBindingHolder) holder).getBinding();
                MessagesTextView bodyView = binding2.body;
                MessagesTextView statusView = binding2.status;
                MessagesTextView timestampView = binding2.timestamp;
                ProgressBar progressBar2 = binding2.cancelProgress;
                bodyView.setText(getMessageText(message));
                // Makes the body itself clickable and focusable so the listeners set on it below
                // receive taps.
                bodyView.setClickable(true);
                bodyView.setFocusable(true);
                applyHighlight(holder, message);
                com.facebook.appevents.OooOO0O.Oooo0OO(bodyView, message.isSms() || !StringUtils.isBlank(getMessageText(message)));
                // z5 holds for a sending message whose date still lies ahead, the case that gets
                // the cancel progress bar.
                boolean z5 = message.isSending() && message.getDate() > System.currentTimeMillis();
                com.facebook.appevents.OooOO0O.Oooo0OO(progressBar2, z5);
                progressBar2.setProgress(2);
                // A new Handler on this thread's looper is made on every own-row bind and replaces
                // the previous one in stopHandler.
                Handler handler = new Handler(Looper.myLooper());
                handler.postAtTime(new StopRunnable(this, 0), 1000L);
                this.stopHandler = handler;
                if (z5) {
                    int sendDelay = getAppPreference().getInt(0, "sendDelay");
                    // sendDelay values 1, 2 and 3 map to 3000, 5000 and 10000 ms; any other value
                    // gives 0.
                    int delayMillis = sendDelay != 1 ? sendDelay != 2 ? sendDelay != 3 ? 0 : 10000 : 5000 : 3000;
                    long date = message.getDate();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Start the progress at the share of the send delay that has already passed
                    int[] progressValues = new int[]{(int) ((1f - ((float) (date - currentTimeMillis)) / delayMillis) * 100), 100};
                    // Example: a 5000 ms delay with the date 2000 ms ahead gives (1 - 2000/5000) *
                    // 100 = 60, so the bar animates from 60 to 100 over the remaining 2000 ms.
                    ObjectAnimator.ofInt(progressBar2, "progress", progressValues).setDuration(message.getDate() - System.currentTimeMillis()).start();
                }
                AdDebugLog.observeLayout(progressBar2, new SwitchLambda(this, 6, binding2, message));
                // Same timestamp and SIM badge rules as the incoming branch, computed from this
                // row's previous message.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage != null ? previousMessage.getDate() : 0L));
                timestampView.setText(this.dateFormatter.formatTime(message.getDate()));
                SubscriptionInfoCompat subscriptionInfoCompat2 = null;
                for (SubscriptionInfoCompat sub : this.subs) {
                    if (sub.getSubscriptionId() == message.getSubId()) {
                        subscriptionInfoCompat2 = sub;
                        break;
                    }
                }
                if (subscriptionInfoCompat2 != null) {
                    if (subscriptionInfoCompat2.getSimSlotIndex() > 1) {
                        binding2.simIndex.setText("?");
                    } else {
                        binding2.simIndex.setText(String.valueOf(subscriptionInfoCompat2.getSimSlotIndex() + 1));
                    }
                } else {
                    binding2.simIndex.setText("?");
                }
                com.facebook.appevents.OooOO0O.Oooo0OO(timestampView, minutes >= 10L || previousMessage == null || message.getSubId() != previousMessage.getSubId());
                FrameLayout frameLayout = binding2.simFrame;
                com.facebook.appevents.OooOO0O.Oooo0OO(frameLayout, timestampView.getVisibility() == 0 && this.subs.size() > 1);
                View starView = binding2.starIcon;
                if (message.getStarred()) {
                    starView.setVisibility(View.VISIBLE);
                } else {
                    starView.setVisibility(View.GONE);
                }
                // The status line uses the next message, so an own message that gains a successor
                // needs a rebind, which addMessage provides.
                updateStatusText(message, message2, statusView);
                applyBodyColors(holder, message);
                ConstraintLayout constraintLayout2 = binding2.container;
                setClickListeners(holder, message, message2, constraintLayout2, statusView);
                setClickListeners(holder, message, message2, bodyView, statusView);
                if (!((Collection<?>) message.getParts()).isEmpty()) {
                    loadImageParts(message);
                }
                return;
            }
            // At this point only a PartBindingHolder is expected. The throw lands in the outer
            // catch, so it is only printed.
            if (!(holder instanceof PartBindingHolder)) {
                throw new IllegalArgumentException("Invalid ViewHolder type");
            }
            // Transaction rows parse a one-line, trimmed copy of the body with regular
            // expressions, producing a debit or credit label, an amount and an account token.
            TransListItemBinding binding3 = ((PartBindingHolder) holder).getBinding();
            MessagesTextView bodyView = binding3.body;
            MessagesTextView timestampView = binding3.timestamp;
            TextView accountView = binding3.tvTransAc;
            View arrowView = binding3.transArrow;
            // These expanded settings are overwritten from expandList further down in this bind.
            bodyView.setMaxLines(100);
            arrowView.setRotation(90.0f);
            ViewGroup.MarginLayoutParams marginParams = new MarginParams();
            // Line breaks become spaces, so phrases split across lines of the body still match the
            // patterns below.
            String replace = StringUtils.trim(StringUtils.replace(message.getBody(), "\n", " ")).toString();
            String messageLanguage = message.getMessageLanguage();
            Logger.d("MessageAppLog", "(MessageTransactionViewHolder) messageLangCode: " + messageLanguage);
            String str2 = "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
            // Only en and pt get their own patterns. Any other language, or null, uses the English
            // ones.
            if (Objects.equals(messageLanguage, "en")) {
                str2 = "\\b(debited|Debit(?! card)|Dr|paid|You have paid|Sent|transferred|spent|Spent|transaction\\sof|Payment\\sof)\\b";
            } else if (Objects.equals(messageLanguage, "pt")) {
                str2 = "\\b(debitado|D\u00e9bito(?! cart\u00e3o)|Dr|pago|Voc\u00ea pagou|Enviado|transferido|Transfer\u00eancia|gasto|Pagamento|Gasto|transa\u00e7\u00e3o\\sof|Pagamento\\sof)\\b";
            }
            String str3 = "\\b(credited|received|deposited|credit(?! card))\\b";
            if (Objects.equals(messageLanguage, "en")) {
                str3 = "\\b(credited|received|deposited|credit(?! card))\\b";
            } else if (Objects.equals(messageLanguage, "pt")) {
                str3 = "\\b(creditado|recebido|depositado|cr\u00e9dito(?! cart\u00e3o)|dep\u00f3sito)\\b";
            }
            // Flag 2 is Pattern.CASE_INSENSITIVE. Debit is tested first, so a body that matches
            // both lists is labelled debit.
            if (Pattern.compile(str2, 2).matcher(replace).find()) {
                View view4 = binding3.viewTransColor;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.yes_btn_color), view4);
                binding3.tvTransType.setText(this.activity.getString(R.string.debit));
            } else if (Pattern.compile(str3, 2).matcher(replace).find()) {
                View view5 = binding3.viewTransColor;
                com.facebook.appevents.OooOO0O.OooOoo0(ContextCompat.getColor(this.activity, R.color.no_btn_color), view5);
                binding3.tvTransType.setText(this.activity.getString(R.string.credit));
            }
            // The same language choice picks the amount pattern; pt looks for an R$ amount, the
            // others for a currency word or symbol followed by digits.
            Matcher matcher = Pattern.compile(Objects.equals(messageLanguage, "en")
                    ? "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)"
                    : Objects.equals(messageLanguage, "pt") ? "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b"
                    : "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)").matcher(replace);
            MessagesTextView statusView = binding3.status;
            View constBody = binding3.constBody;
            // Without an amount match, the amount views and constBody are not touched in this
            // bind.
            if (matcher.find()) {
                // Example: for Rs. 500 debited, substring is Rs. 500.
                String substring = replace.substring(matcher.start(), matcher.end());
                // This inner pattern needs one of the four currency symbols. For Rs. 500 it finds
                // nothing, and the else branch below shows Rs. 500 as the amount.
                Matcher matcher2 = Pattern.compile("((?:\u20b9|\\$|\u00a3|\u20ac)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))").matcher(substring);
                TextView amountView = binding3.tvTransAmount;
                View body1 = binding3.bodySecondary;
                if (matcher2.find()) {
                    try {
                        // A zero amount hides the amount box and shows the plain body instead
                        String substring2 = substring.substring(matcher2.end());
                        // substring2 is whatever follows the symbol-and-number match inside
                        // substring. For $12.50 that match covers the whole string, so substring2
                        // is empty, Integer.parseInt throws, and the catch shows the amount.
                        if (StringUtils.contains(substring2, ",")) {
                            amountView.setText(substring);
                            constBody.setVisibility(View.VISIBLE);
                            body1.setVisibility(View.GONE);
                            // The amount layout indents the status line by _10sdp, and the
                            // plain-body layout uses _60sdp. Both add _2sdp at the bottom on the
                            // same MarginParams object.
                            marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                            statusView.setLayoutParams(marginParams);
                        } else if (StringUtils.contains(substring2, ".")) {
                            if (((int) Double.parseDouble(substring2)) == 0) {
                                constBody.setVisibility(View.GONE);
                                body1.setVisibility(View.VISIBLE);
                                marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                statusView.setLayoutParams(marginParams);
                            } else {
                                amountView.setText(substring);
                                constBody.setVisibility(View.VISIBLE);
                                body1.setVisibility(View.GONE);
                                marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                                statusView.setLayoutParams(marginParams);
                            }
                        } else if (Integer.parseInt(substring2) == 0) {
                            constBody.setVisibility(View.GONE);
                            body1.setVisibility(View.VISIBLE);
                            marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._60sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                            statusView.setLayoutParams(marginParams);
                        } else {
                            amountView.setText(substring);
                            constBody.setVisibility(View.VISIBLE);
                            body1.setVisibility(View.GONE);
                            marginParams.setMargins((int) this.activity.getResources().getDimension(R.dimen._10sdp), 0, 0, (int) this.activity.getResources().getDimension(R.dimen._2sdp));
                            statusView.setLayoutParams(marginParams);
                        }
                    } catch (Exception e) {
                        // A parse failure shows the amount but leaves statusView's layout params
                        // as they were.
                        amountView.setText(substring);
                        constBody.setVisibility(View.VISIBLE);
                        body1.setVisibility(View.GONE);
                    }
                } else {
                    amountView.setText(substring);
                    constBody.setVisibility(View.VISIBLE);
                    body1.setVisibility(View.GONE);
                }
            }
            // The account pattern is chosen by language too; en and unknown languages share the
            // keyword list, and pt looks for account or card phrases followed by digit groups.
            Matcher matcher3 = Pattern.compile(Objects.equals(messageLanguage, "en")
                    ? "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])"
                    : Objects.equals(messageLanguage, "pt")
                    ? "\\b(?:conta\\s+(?:corrente|poupan\u00e7a)|cart\u00e3o\\s+de\\s+d\u00e9bito|conta|CPF|Conta corrente)\\s+(\\d{4,5}-\\d{1,2}|\\d{9}-\\d{2}|\\d{5}-\\d{1})"
                    : "((?i)A\\/C No.|(?i)Acct|(?i)Acc|(?i)Bank Account|(?i)Account No.|(?i)Bank A\\/c|(?i)A\\/c|(?i)Paytm Ref:|(?i)Account|(\\b(?i)Ac\\b)|(?i)Card ending|(?i)ending with|(?i)Credit Card|(?i)creditcard|(?i)TXN|(?i)Bank|(?i)Ref. No|(?i)Ref No|(?i)reference number|(?i)Ref Num.|(?i)Card no.|(?i)Bank Card|(?i)Folio).([0-9]|\\.|(?i)x*.[0-9]|\\**.[0-9]|[A-Z]*.[0-9])").matcher(replace);
            if (matcher3.find()) {
                try {
                    List split = StringUtils.split(replace, new String[]{" "}, 0, 6);
                    // end() - 1 steps back one character so the first matched character of the
                    // number stays in substring3. Example: for Acct 1234 debited the match is Acct
                    // 1, substring3 is 1234 debited, its first token is 1234, and 1234 is shown.
                    String substring3 = replace.substring(matcher3.end() - 1);
                    List split2 = StringUtils.split(StringUtils.trim(substring3).toString(), new String[]{" "}, 0, 6);
                    Logger.d("MessageAppLog", "acMatcher: result-> " + split + " ------ find:-> " + split2);
                    if (!split2.isEmpty()) {
                        // Pick the word of the message that contains the first token after the account keyword
                        ArrayList<Object> arrayList = new ArrayList<>();
                        for (Object obj2 : split) {
                            if (StringUtils.contains((String) obj2, (CharSequence) split2.get(0))) {
                                arrayList.add(obj2);
                            }
                        }
                        // A dash is shown when no word of the body contains that token.
                        accountView.setText(!arrayList.isEmpty() ? (String) arrayList.get(0) : "-");
                    } else {
                        accountView.setText("-");
                    }
                } catch (Exception e) {
                    // Any exception while picking the account leaves an empty account label.
                    accountView.setText("");
                }
            }
            // Restores the expand state from expandList, overriding the expanded defaults set at
            // the start of this branch.
            boolean contains2 = this.expandList.contains(message.getContentId());
            if (contains2) {
                bodyView.setMaxLines(100);
                arrowView.setRotation(90.0f);
            } else {
                bodyView.setMaxLines(2);
                arrowView.setRotation(0.0f);
            }
            // The arrow and body listeners are built with this row's binding; the body one also
            // gets position i.
            arrowView.setOnClickListener(new SwitchClickListener(this, message, binding3, 2));
            bodyView.setOnClickListener(new ConversationClickListener(this, message, binding3, i, 4));
            // Same timestamp and SIM badge rules as the other branches, but the frame here is
            // flSim.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previousMessage != null ? previousMessage.getDate() : 0L));
            timestampView.setText(this.dateFormatter.formatTime(message.getDate()));
            SubscriptionInfoCompat subscriptionInfoCompat3 = null;
            for (SubscriptionInfoCompat sub : this.subs) {
                if (sub.getSubscriptionId() == message.getSubId()) {
                    subscriptionInfoCompat3 = sub;
                    break;
                }
            }
            if (subscriptionInfoCompat3 != null) {
                if (subscriptionInfoCompat3.getSimSlotIndex() > 1) {
                    binding3.simIndex.setText("?");
                } else {
                    binding3.simIndex.setText(String.valueOf(subscriptionInfoCompat3.getSimSlotIndex() + 1));
                }
            } else {
                binding3.simIndex.setText("?");
            }
            com.facebook.appevents.OooOO0O.Oooo0OO(timestampView, minutes >= 10L || previousMessage == null || message.getSubId() != previousMessage.getSubId());
            FrameLayout frameLayout = binding3.flSim;
            com.facebook.appevents.OooOO0O.Oooo0OO(frameLayout, timestampView.getVisibility() == 0 && this.subs.size() > 1);
            View starView = binding3.ivStar;
            if (message.getStarred()) {
                starView.setVisibility(View.VISIBLE);
            } else {
                starView.setVisibility(View.GONE);
            }
            // The body text is set after parsing, and applyHighlight must follow it because it
            // replaces the text with a styled copy.
            bodyView.setText(getMessageText(message));
            applyHighlight(holder, message);
            com.facebook.appevents.OooOO0O.Oooo0OO(bodyView, message.isSms() || !StringUtils.isBlank(getMessageText(message)));
            applyBodyColors(holder, message);
            // The status line is refreshed after the margins chosen above, so its text and
            // visibility use the current message and the next one.
            updateStatusText(message, message2, statusView);
            // setClickListeners sets new click and long-click listeners on constBody and the body;
            // a listener set earlier on the same view is replaced.
            setClickListeners(holder, message, message2, constBody, statusView);
            setClickListeners(holder, message, message2, bodyView, statusView);
        } catch (Exception e) {
            // Errors are printed and the row is left as far as the bind got.
            e.printStackTrace();
        }
    }
}
