/*
 * Adapts a list of Starred items into a RecyclerView that mixes starred conversation rows with ad
 * rows. getItemViewType tags each item as ad or conversation, onCreateViewHolder inflates the
 * matching layout and checks its required child views, and onBindViewHolder either fills a
 * StarredConversationViewHolder with avatar, title or address, date and body, or hands a
 * BannerAdHolder its item. The static bindNativeAd and bindBannerAd methods are called back from
 * BannerAdHolder.bind and use the adapter's activity. The adapter reads the list passed to its
 * constructor directly, so the caller must keep that list and the adapter's change notifications
 * in step.
 */
package sms.app.messages.app.message.box.message.me.starred;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.ActionClickListener;
import sms.app.messages.app.message.box.message.me.utils.AdDebugLog;
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater;
import sms.app.messages.app.message.box.message.me.task.AdLoadCallback;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;
import sms.app.messages.app.message.box.message.me.ads3.AdEventDispatcher;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;
import sms.app.messages.app.message.box.message.me.binding.FrameContainerBinding;
import sms.app.messages.app.message.box.message.me.binding.GroupInfoBinding;
import sms.app.messages.app.message.box.message.me.binding.HomeListAdTemplateBinding;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.starred.ui.StarredActionFunction;
import sms.app.messages.app.message.box.message.me.adsection.AdListSection;

public final class StarredHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    /**
     * The caller's list itself, not a copy; getItemCount, getItemViewType and both
     * onBindViewHolder methods index into it by adapter position.
     */
    private final ArrayList<Starred> starredConvList;
    private final DateFormatter dateFormatter;
    /**
     * Invoked by onStarredClicked with the starred item to act on.
     */
    private final Function1<Starred, Unit> onClick;
    /**
     * Built from the activity at construction and passed to the custom ad inflater by
     * BannerAdHolder.
     */
    public final AppPreferences appPreference;

    public StarredHolder(Activity activity, ArrayList starredConvList, DateFormatter dateFormatter, StarredActionFunction onClick) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(starredConvList, "starredConvList");
        this.activity = activity;
        this.starredConvList = starredConvList;
        this.dateFormatter = dateFormatter;
        this.onClick = onClick;
        this.appPreference = new AppPreferences(activity);
    }

    /**
     * Shows a native ad in the holder's frame unless the item records a failed native ad. The
     * frame and divider are made visible first because a recycled holder may still carry the GONE
     * state from an earlier failed item; without this a successful ad would stay hidden.
     */
    public static final void bindNativeAd(StarredHolder adapter, BannerAdHolder bannerHolder, Starred starred) {
        adapter.getClass();
        FrameLayout listAds = bannerHolder.getBinding().frameEnd;
        Intrinsics.checkNotNullExpressionValue(listAds, "flListAds");
        listAds.setVisibility(View.VISIBLE);
        View viewDivider = bannerHolder.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
        viewDivider.setVisibility(View.VISIBLE);
        if (!starred.isNativeAdGotFailed()) {
            Activity activity = adapter.activity;
            String screenName = AppUtilsKt.getScreenName(activity);
            AdInListDataModel adListItem = starred.getAdListItem();
            // A fresh ad template is inflated on every bind and given to showNativeAdInList along
            // with the frame it should go into and a callback tied to this holder.
            HomeListAdTemplateBinding binding = HomeListAdTemplateBinding.inflate(LayoutInflater.from(adapter.activity));
            ConstraintLayout layout = binding.getRootLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
            FrameLayout listAds2 = bannerHolder.getBinding().frameEnd;
            Intrinsics.checkNotNullExpressionValue(listAds2, "flListAds");
            AdLoadCallback adLoadCallback = new AdLoadCallback(bannerHolder, 23);
            AdLoadingKt.showNativeAdInList(activity, screenName, adListItem, layout, listAds2, adLoadCallback);
        } else {
            // The ad failed to load: hide its row
            FrameLayout listAds3 = bannerHolder.getBinding().frameEnd;
            Intrinsics.checkNotNullExpressionValue(listAds3, "flListAds");
            listAds3.setVisibility(View.GONE);
            View viewDivider2 = bannerHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(viewDivider2, "viewDivider");
            viewDivider2.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards a tap on a conversation row to the onClick function supplied at construction; both
     * arguments are checked for null first.
     */
    public static void onStarredClicked(StarredHolder adapter, Starred starredMessage) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(starredMessage, "$starredMessage");
        adapter.onClick.invoke(starredMessage);
    }

    /**
     * Static accessor so BannerAdHolder can reach the private activity for colors and custom ads.
     */
    public static final Activity getActivity(StarredHolder adapter) {
        return adapter.activity;
    }

    /**
     * Shows an inline banner in the holder's frame unless the item records a failed native ad; the
     * frame is emptied first so rebinding a recycled row does not leave the previous banner's
     * views in it.
     */
    public static final void bindBannerAd(StarredHolder adapter, BannerAdHolder bannerHolder, Starred starred) {
        adapter.getClass();
        if (!starred.isNativeAdGotFailed()) {
            FrameLayout frame = bannerHolder.getBinding().frameEnd;
            frame.removeAllViews();
            Activity activity = adapter.activity;
            AdInListDataModel adListItem = starred.getAdListItem();
            // Stays null when the item has no ad list entry, and is passed to showInlineBanner as
            // is.
            AdDataModel model = null;
            if (adListItem != null) {
                model = adListItem.getAdDataModel();
            }
            FrameLayout listAds = bannerHolder.getBinding().frameEnd;
            Intrinsics.checkNotNullExpressionValue(listAds, "flListAds");
            AdEventDispatcher adEventDispatcher = new AdEventDispatcher(new AdListSection(bannerHolder), 3);
            AdLoadingKt.showInlineBanner(activity, model, listAds, adEventDispatcher);
        } else {
            // The ad failed to load: hide its row
            FrameLayout listAds2 = bannerHolder.getBinding().frameEnd;
            Intrinsics.checkNotNullExpressionValue(listAds2, "flListAds");
            listAds2.setVisibility(View.GONE);
            View viewDivider = bannerHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
            viewDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // Counts ad rows and conversation rows alike, since both live in the same list.
        return starredConvList.size();
    }

    // Ad rows use view type 1, starred conversations view type 0
    @Override
    public final int getItemViewType(int index) {
        Object item = starredConvList.get(index);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Starred starred = (Starred) item;
        int viewType;
        // areEqual is null-safe, so a null or any other isAd value yields the conversation type.
        if (Intrinsics.areEqual(starred.isAd(), "AD")) {
            int adTypeBase = StarredViewType.position;
            viewType = 1;
        } else {
            int itemTypeBase = StarredViewType.position;
            viewType = 0;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = starredConvList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        Starred starred = (Starred) item;
        // Which branch runs is decided by the holder class that onCreateViewHolder made for this
        // position's view type.
        if (holder instanceof BannerAdHolder) {
            BannerAdHolder bannerHolder = (BannerAdHolder) holder;
            Object bannerItem = starredConvList.get(position);
            Intrinsics.checkNotNullExpressionValue(bannerItem, "get(...)");
            bannerHolder.bind((Starred) bannerItem);
        } else if (holder instanceof StarredConversationViewHolder) {
            StarredConversationViewHolder starredConV = (StarredConversationViewHolder) holder;
            GroupInfoBinding binding = starredConV.getBinding();
            binding.avatar.setRecipients(starred.getRecipientList());
            // Collapse is enabled only for rows with more than one recipient, e.g. a group of 3
            // but not a one-to-one thread.
            boolean size = starred.getRecipientList().size() > 1;
            MessagesTextView detail = binding.detail;
            detail.setCollapseEnabled(size);
            // An empty title falls back to the item's address.
            if (starred.getTitle().length() > 0) {
                detail.setText(starred.getTitle());
            } else {
                detail.setText(starred.getAddress());
            }
            DateFormatter timeStampFormatter = this.dateFormatter;
            long date = starred.getDate();
            timeStampFormatter.getClass();
            // today holds the current time and c the message time; the two calendars are compared
            // to pick a date pattern.
            Calendar today = Calendar.getInstance();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(date);
            Intrinsics.checkNotNull(today);
            // The older the message, the more of the date is shown
            SimpleDateFormat simpleDateFormat = AdDebugLog.isSameDay(today, c) ? timeStampFormatter.getFormatter("hh:mm a") : AdDebugLog.isSameWeek(today, c) ? timeStampFormatter.getFormatter("E h:mm a") : AdDebugLog.isSameYear(today, c) ? timeStampFormatter.getFormatter("MMM d, h:mm a") : timeStampFormatter.getFormatter("MMM d yyyy, h:mm a");
            // For a message at 21:05, in an English locale "hh:mm a" gives "09:05 PM" while "E
            // h:mm a" adds the weekday, as in "Tue 9:05 PM".
            String format = simpleDateFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            binding.title.setText(format);
            // The click listener is set on every bind, replacing the one left by the row's
            // previous item, so a tap reports the item currently shown.
            binding.getRootView().setOnClickListener(new ActionClickListener(15, (StarredHolder) this, starred));
            binding.subtitle.setText(starred.getBody());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int typeBase = StarredViewType.position;
        // Any view type other than 1 falls through to the conversation layout below.
        if (viewType == 1) {
            View view = ViewInflater.inflate(parent, R.layout.layout_native_ads_stared, parent, false);
            // Tracks the view being looked up, to name it if it is missing
            int missingId = R.id.conv_info_banner_ads;
            FrameLayout convInfoBannerAds = (FrameLayout) ViewFinder.findChildViewById(R.id.conv_info_banner_ads, view);
            if (convInfoBannerAds != null) {
                missingId = R.id.fl_list_ads;
                FrameLayout flListAds = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_list_ads, view);
                if (flListAds != null) {
                    missingId = R.id.ll_banner_ads;
                    // ll_banner_ads is only checked for presence; the binding does not keep it.
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.ll_banner_ads, view) != null) {
                        missingId = R.id.view_divider;
                        View viewDivider = ViewFinder.findChildViewById(R.id.view_divider, view);
                        if (viewDivider != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            FrameContainerBinding frameContainerBinding = new FrameContainerBinding(root, convInfoBannerAds, flListAds, viewDivider);
                            return new BannerAdHolder(this, frameContainerBinding);
                        }
                    }
                }
            }
            // Reached when any lookup returns null; missingId then names the first absent view,
            // e.g. if fl_list_ads is missing the message names fl_list_ads even when later views
            // are missing too.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = ViewInflater.inflate(parent, R.layout.starred_list_item, parent, false);
        // Same pattern as the ad layout: views are looked up in order and missingId always holds
        // the one being checked.
        int missingId = R.id.avatars;
        GroupAvatarView avatars = (GroupAvatarView) ViewFinder.findChildViewById(R.id.avatars, view);
        if (avatars != null) {
            missingId = R.id.date;
            MessagesTextView dateView = (MessagesTextView) ViewFinder.findChildViewById(R.id.date, view);
            if (dateView != null) {
                missingId = R.id.ivStar;
                // ivStar must exist but is not kept in the binding.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivStar, view) != null) {
                    missingId = R.id.message;
                    MessagesTextView messageView = (MessagesTextView) ViewFinder.findChildViewById(R.id.message, view);
                    if (messageView != null) {
                        missingId = R.id.title;
                        MessagesTextView titleView = (MessagesTextView) ViewFinder.findChildViewById(R.id.title, view);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            GroupInfoBinding binding3 = new GroupInfoBinding(root, avatars, dateView, messageView, titleView);
                            return new StarredConversationViewHolder(binding3);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Rebinds only the ad rows when an "ad_payload" update arrives
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind, which routes through the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Iterator it = payloads.iterator();
            while (it.hasNext()) {
                Object payload = it.next();
                // Payloads other than "ad_payload", and any payload on a conversation holder, are
                // ignored; each "ad_payload" occurrence rebinds the ad row once, so two in the
                // list bind it twice.
                if (Intrinsics.areEqual(payload, "ad_payload") && (holder instanceof BannerAdHolder)) {
                    BannerAdHolder bannerHolder = (BannerAdHolder) holder;
                    Object bannerItem = starredConvList.get(position);
                    Intrinsics.checkNotNullExpressionValue(bannerItem, "get(...)");
                    bannerHolder.bind((Starred) bannerItem);
                }
            }
        }
    }
}
