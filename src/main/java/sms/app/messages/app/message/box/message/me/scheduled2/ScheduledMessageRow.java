/*
 * Adapts a list of ScheduledMessage entries, some of which stand for ads, into a RecyclerView.
 * getItemViewType gives 1 to entries whose isAd() equals "AD" and 0 to the rest, and
 * onCreateViewHolder turns that into a ListAdsHolder or an ItemViewHolder. onBindViewHolder fills
 * message rows with recipients, formatted date, body and an attachments list backed by a fresh
 * ScheduledImagesAdapter, while ad rows go to ListAdsHolder.bind. A payload bind carrying
 * "ad_payload" redoes only the ad part. Static helpers expose the activity, preferences and two ad
 * display routines outside the instance.
 */
package sms.app.messages.app.message.box.message.me.scheduled2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.ads3.AdEventDispatcher;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.binding.GroupMembersBinding;
import sms.app.messages.app.message.box.message.me.binding.HomeListAdTemplateBinding;
import sms.app.messages.app.message.box.message.me.binding.NativeAdsBinding;
import sms.app.messages.app.message.box.message.me.task.AdLoadCallback;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduleCallback;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.adpanel.AdListPanel;

public final class ScheduledMessageRow extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final AppPreferences appPreference;
    /**
     * Overwritten on every bind, so it refers to the adapter made for the row bound most recently.
     */
    private ScheduledImagesAdapter imagesPartAdapter;
    /**
     * Held by reference, not copied, so changes the caller makes show up after a notify call.
     */
    private final ArrayList<ScheduledMessage> scheduleMessagesList;
    private final DateFormatter dateFormatter;
    /**
     * Called by notifyMessageClick with the message of a tapped row.
     */
    private final Function1<ScheduledMessage, Unit> scheduleMessageClick;

    public ScheduledMessageRow(Activity activity2,
                               AppPreferences appPreferences,
                               ArrayList<ScheduledMessage> arrayList,
                               DateFormatter dateFormatter,
                               ScheduleCallback scheduleCallback) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "scheduleMessagesList");
        this.activity = activity2;
        this.appPreference = appPreferences;
        this.scheduleMessagesList = arrayList;
        this.dateFormatter = dateFormatter;
        this.scheduleMessageClick = scheduleCallback;
    }

    /**
     * Shows the ad container and divider. Unless the entry is marked as a failed native ad, it
     * inflates a fresh HomeListAdTemplateBinding layout as the template and asks
     * showNativeAdInList to fill listAds using this activity's screen name. A failed entry instead
     * has both views set to GONE, so the row takes no space.
     */
    public static final void showListAd(ScheduledMessageRow scheduledMessageRow, ListAdsHolder listAdsHolder,
                                        ScheduledMessage scheduledMessage) {
        // getClass() on a null adapter throws NullPointerException here, before any view is
        // touched.
        scheduledMessageRow.getClass();
        FrameLayout frameLayout = listAdsHolder.getBinding().listAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
        frameLayout.setVisibility(View.VISIBLE);
        View view = listAdsHolder.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
        view.setVisibility(View.VISIBLE);
        if (!scheduledMessage.isNativeAdGotFailed()) {
            Activity activity2 = scheduledMessageRow.activity;
            String screenName = AppUtilsKt.getScreenName(activity2);
            AdInListDataModel adListItem = scheduledMessage.getAdListItem();
            ConstraintLayout rootLayout =
                    HomeListAdTemplateBinding.inflate(LayoutInflater.from(scheduledMessageRow.activity)).getRootLayout();
            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
            FrameLayout frameLayout2 = listAdsHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout2, "flListAds");
            AdLoadingKt.showNativeAdInList(activity2, screenName, adListItem,
                    rootLayout, frameLayout2, new AdLoadCallback(listAdsHolder, 20));
            return;
        }
        FrameLayout frameLayout3 = listAdsHolder.getBinding().listAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "flListAds");
        frameLayout3.setVisibility(View.GONE);
        View view2 = listAdsHolder.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(view2, "viewDivider");
        view2.setVisibility(View.GONE);
    }

    /**
     * Unlike showListAd, this does not make the container visible first. It clears earlier
     * children from listAds before asking showInlineBanner to load a banner with the entry's
     * AdDataModel, which is null when the entry has no ad list item. A failed entry hides the
     * container and divider.
     */
    public static final void showNativeAd(ScheduledMessageRow scheduledMessageRow, ListAdsHolder listAdsHolder,
                                          ScheduledMessage scheduledMessage) {
        scheduledMessageRow.getClass();
        if (!scheduledMessage.isNativeAdGotFailed()) {
            listAdsHolder.getBinding().listAds.removeAllViews();
            Activity activity2 = scheduledMessageRow.activity;
            AdInListDataModel adListItem = scheduledMessage.getAdListItem();
            AdDataModel adDataModel = null;
            if (adListItem != null) {
                adDataModel = adListItem.getAdDataModel();
            }
            FrameLayout frameLayout = listAdsHolder.getBinding().listAds;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flListAds");
            AdLoadingKt.showInlineBanner(activity2, adDataModel, frameLayout,
                    new AdEventDispatcher(new AdListPanel(listAdsHolder), 2));
            return;
        }
        FrameLayout frameLayout2 = listAdsHolder.getBinding().listAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "flListAds");
        frameLayout2.setVisibility(View.GONE);
        View view = listAdsHolder.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(view, "viewDivider");
        view.setVisibility(View.GONE);
    }

    /**
     * Null-checks both arguments, then passes the message to the click callback given at
     * construction.
     */
    public static void notifyMessageClick(ScheduledMessageRow scheduledMessageRow,
                                          ScheduledMessage scheduledMessage) {
        Intrinsics.checkNotNullParameter(scheduledMessageRow, "this$0");
        Intrinsics.checkNotNullParameter(scheduledMessage, "$scheduledMessage");
        scheduledMessageRow.scheduleMessageClick.invoke(scheduledMessage);
    }

    public static final Activity getActivity(ScheduledMessageRow scheduledMessageRow) {
        return scheduledMessageRow.activity;
    }

    public static final AppPreferences getAppPreference(ScheduledMessageRow scheduledMessageRow) {
        return scheduledMessageRow.appPreference;
    }

    @Override
    public final int getItemCount() {
        return this.scheduleMessagesList.size();
    }

    /**
     * Example: an entry whose isAd() returns "AD" gives 1 and gets an ad holder; any other value,
     * null included, gives 0 and a message row. The match is on the exact string, case included.
     */
    @Override
    public final int getItemViewType(int i) {
        Object obj = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        boolean isAd = Intrinsics.areEqual(((ScheduledMessage) obj).isAd(), "AD");
        int viewType = ScheduledViewTypes.VIEW_TYPE;
        return isAd ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.scheduleMessagesList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ScheduledMessage scheduledMessage = (ScheduledMessage) obj;
        // A new ScheduledImagesAdapter and a vertical, non-reversed LinearLayoutManager are made
        // on every bind, ad rows included, so each message row gets its own attachments adapter
        // instead of sharing one.
        this.imagesPartAdapter = new ScheduledImagesAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, 1, false);
        if (holder instanceof ItemViewHolder) {
            GroupMembersBinding binding = ((ItemViewHolder) holder).getBinding();
            RecyclerView recyclerView = binding.participants;
            ScheduledImagesAdapter scheduledImagesAdapter = this.imagesPartAdapter;
            if (scheduledImagesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                throw null;
            }
            recyclerView.setAdapter(scheduledImagesAdapter);
            RecyclerView recyclerView2 = binding.participants;
            // setHasFixedSize tells RecyclerView that content changes in the inner adapter do not
            // change the inner list's own size.
            recyclerView2.setHasFixedSize(true);
            recyclerView2.setLayoutManager(linearLayoutManager);
        }
        // Ad rows bind through their holder; message rows are filled below from the same entry.
        if (holder instanceof ListAdsHolder) {
            ListAdsHolder listAdsHolder = (ListAdsHolder) holder;
            Object obj2 = this.scheduleMessagesList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            listAdsHolder.bind((ScheduledMessage) obj2);
        } else if (holder instanceof ItemViewHolder) {
            GroupMembersBinding binding2 = ((ItemViewHolder) holder).getBinding();
            binding2.avatar.setRecipients(scheduledMessage.getRecipientsList());
            // Heading text choice: a non-empty name wins, otherwise the recipients' names joined
            // by CollectionUtils3.joinToString, otherwise the title. Example: name "" with names
            // [A, B] shows the joined names; name "" with no names shows the title.
            binding2.details.setText((scheduledMessage.getName().length() > 0 ||
                    !((Collection) scheduledMessage.getRecipientsNameList()).isEmpty()) ?
                    (scheduledMessage.getName().length() > 0) ? scheduledMessage.getName() :
                            CollectionUtils3.joinToString((Iterable) scheduledMessage.getRecipientsNameList(),
                            (CharSequence) null, (CharSequence) null, (CharSequence) null, (Function1) null, 63) :
                    scheduledMessage.getTitle());
            // The date goes through the shared DateFormatter into subtitle, and the body goes into
            // the name view.
            String format = this.dateFormatter.format(scheduledMessage.getDate());
            MessagesTextView messagesTextView = binding2.subtitle;
            messagesTextView.setText(format);
            binding2.name.setText(scheduledMessage.getBody());

            // With attachments, the inner list is shown, given a copy of the attachment strings
            // and then notified, because setScheduledPartsList does not notify. With none, it is
            // set to GONE so a recycled row no longer shows earlier thumbnails.
            if (!((Collection) scheduledMessage.getAttachmentsList()).isEmpty()) {
                RecyclerView recyclerView = binding2.participants;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "attachments");
                recyclerView.setVisibility(View.VISIBLE);
                ScheduledImagesAdapter scheduledImagesAdapter2 = this.imagesPartAdapter;
                if (scheduledImagesAdapter2 != null) {
                    // The copy keeps later changes to the message's own list from reaching the
                    // inner adapter without a notify.
                    scheduledImagesAdapter2.setScheduledPartsList(new ArrayList<>(scheduledMessage.getAttachmentsList()));
                    RecyclerView.Adapter attachmentsAdapter = this.imagesPartAdapter;
                    if (attachmentsAdapter != null) {
                        attachmentsAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imagesPartAdapter");
                    throw null;
                }
            } else {
                RecyclerView recyclerView2 = binding2.participants;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "attachments");
                recyclerView2.setVisibility(View.GONE);
            }
            // setOnClickListener replaces any listener from an earlier bind of this recycled view
            // with one built for this row's message.
            binding2.getRoot().setOnClickListener(new ActionClickListener(11, this, scheduledMessage));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int viewType = ScheduledViewTypes.VIEW_TYPE;
        // Any type other than 1 builds a message row; type 1 builds an ad holder from
        // NativeAdsBinding.
        if (i != 1) {
            View inflate =
                    ViewInflater.inflate(viewGroup, R.layout.scheduled_message_list_item, viewGroup, false);
            // i2 follows each required id in turn (attachments, avatars, body, date, recipients,
            // then scheduledSeparator), so the exception names the first one missing. Example: if
            // body is absent, i2 holds R.id.body when the check fails.
            int i2 = R.id.attachments;
            RecyclerView recyclerView =
                    (RecyclerView) ViewFinder.findChildViewById(R.id.attachments, inflate);
            if (recyclerView != null) {
                i2 = R.id.avatars;
                GroupAvatarView groupAvatarView =
                        (GroupAvatarView) ViewFinder.findChildViewById(R.id.avatars, inflate);
                if (groupAvatarView != null) {
                    i2 = R.id.body;
                    MessagesTextView messagesTextView =
                            (MessagesTextView) ViewFinder.findChildViewById(R.id.body, inflate);
                    if (messagesTextView != null) {
                        i2 = R.id.date;
                        MessagesTextView messagesTextView2 =
                                (MessagesTextView) ViewFinder.findChildViewById(R.id.date, inflate);
                        if (messagesTextView2 != null) {
                            i2 = R.id.recipients;
                            MessagesTextView messagesTextView3 =
                                    (MessagesTextView) ViewFinder.findChildViewById(R.id.recipients, inflate);
                            if (messagesTextView3 != null) {
                                i2 = R.id.scheduledSeparator;
                                View findChildViewById = ViewFinder.findChildViewById(R.id.scheduledSeparator, inflate);
                                if (findChildViewById != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root must be one.
                                    GroupMembersBinding binding = new GroupMembersBinding((ConstraintLayout) inflate,
                                            recyclerView, groupAvatarView, messagesTextView, messagesTextView2, messagesTextView3,
                                            findChildViewById);
                                    return new ItemViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        NativeAdsBinding binding =
                NativeAdsBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                        viewGroup);
        return new ListAdsHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), "ad_payload") && (holder instanceof ListAdsHolder)) {
                ListAdsHolder listAdsHolder = (ListAdsHolder) holder;
                Object obj = this.scheduleMessagesList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                listAdsHolder.bind((ScheduledMessage) obj);
            }
        }
    }
}
