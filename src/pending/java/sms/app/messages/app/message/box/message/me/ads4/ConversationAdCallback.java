/*
 * Handles an in-list ad that failed to load by updating the matching conversation row and then
 * requesting the other ad format for that row. Each call gets the failed ad's data model and its
 * list index. It writes the model and the failure flags onto the Conversation at that index, then
 * passes AppUtils.putFromList's result to notifyItemChanged. The conversation list, ad map and
 * loadedPositions set are held by reference and handed on to the callbacks created for the new
 * request.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter;

/**
 * Fallback for in-list ads: type 0 handles a failed banner by requesting a native ad,
 * any other type handles a failed native ad by requesting a banner.
 */
public final class ConversationAdCallback implements Function2 {
    /**
     * Selects the branch in invoke: 0 runs the banner-failure path, and any other value runs the
     * native-failure path.
     */
    public final int type;
    public final ArrayList conversations;
    public final Map adItems;
    public final Function1 notifyItemChanged;
    public final Activity activity;
    public final String adFromActName;
    /**
     * Only null-checked here; it is passed on to the AdItemUpdater and BannerAdLoadedCallback
     * instances that handle the follow-up load.
     */
    public final HashSet loadedPositions;

    /**
     * Stores the caller's list, map and set objects directly, so rows changed in invoke are the
     * caller's own objects.
     */
    public ConversationAdCallback(ArrayList list, Map map, CallbackAdapter notifyItemChanged, MessageBaseActivity activity, String adFromActName, HashSet set, int type) {
        this.type = type;
        this.conversations = list;
        this.adItems = map;
        this.notifyItemChanged = notifyItemChanged;
        this.activity = activity;
        this.adFromActName = adFromActName;
        this.loadedPositions = set;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        // Fields are copied into locals so both branches and the nested callbacks share the same
        // references.
        int i = this.type;
        HashSet set = this.loadedPositions;
        String s = this.adFromActName;
        Activity activity = this.activity;
        Function1 function = this.notifyItemChanged;
        Map map = this.adItems;
        ArrayList list = this.conversations;
        switch (i) {
            case 0: {
                AdInListDataModel model = (AdInListDataModel) item;
                int position = AppUtils.unboxInt((Integer) index, list, "$conversationList", map, "$adItemList");
                NullChecks.checkNotNullParameter(function, "$notifyItemChanged");
                NullChecks.checkNotNullParameter(activity, "$this_loadCovBannerAdsScrollInList");
                NullChecks.checkNotNullParameter(s, "$adFromActName");
                NullChecks.checkNotNullParameter(set, "$loadedPositions");
                // A null model or an index outside the list skips all updates; with five rows,
                // index 5 returns without changes.
                if (model != null && position >= 0 && position < list.size()) {
                    ((Conversation) list.get(position)).setAdListItem(model);
                    ((Conversation) list.get(position)).setBannerGotLoaded(false);
                    ((Conversation) list.get(position)).setBannerAdRequested(false);
                    ((Conversation) list.get(position)).setBannerAdGotFailed(true);
                    // The notification is sent after the flags are set, so the row refreshes in
                    // its failed-banner state.
                    function.invoke(AppUtils.putFromList(list, position, map, position, position));
                    // A row whose native ad is already marked requested is not requested again, so
                    // each row starts at most one native load from this path.
                    if (!((Conversation) list.get(position)).isAdRequested()) {
                        ((Conversation) list.get(position)).setAdRequested(true);
                        ArrayList list1;
                        Map map1;
                        Function1 function1;
                        HashSet set1;
                        // Whether the native request is enabled comes from the native ad config.
                        // The success and failure callbacks are AdItemUpdater modes 2 and 3, and
                        // both share this call's list, map, notifier and set.
                        AdLoadingKt.loadNativeAdInList(activity, s, (Boolean) AppUtilsKt.getNativeAdConfig().getEnabled(), ((Conversation) list.get(position)).getAdListItem(), position, new AdItemUpdater(list1=list, map1=map, function1=function, set1=set, 2), new AdItemUpdater(list1, map1, function1, set1, 3));
                    }
                }
                // Function2 must return an Object, so Unit is returned whether or not the row was
                // updated.
                return Unit.INSTANCE;
            }
            default: {
                AdInListDataModel model = (AdInListDataModel) item;
                int position = AppUtils.unboxInt((Integer) index, list, "$conversationList", map, "$adItemList");
                NullChecks.checkNotNullParameter(function, "$notifyItemChanged");
                NullChecks.checkNotNullParameter(activity, "$this_loadCovNativeAdsScrollInList");
                NullChecks.checkNotNullParameter(s, "$adFromActName");
                NullChecks.checkNotNullParameter(set, "$loadedPositions");
                // Same guard as the banner path: a null model or an out-of-range index leaves the
                // list untouched.
                if (model != null && position >= 0 && position < list.size()) {
                    ((Conversation) list.get(position)).setAdListItem(model);
                    ((Conversation) list.get(position)).setAdLoaded(false);
                    ((Conversation) list.get(position)).setAdRequested(false);
                    ((Conversation) list.get(position)).setNativeAdGotFailed(true);
                    function.invoke(AppUtils.putFromList(list, position, map, position, position));
                    ((Conversation) list.get(position)).setBannerAdRequested(true);
                    // The enabled flag is fixed to true. The position is passed to
                    // BannerAdLoadedCallback so it can update this row.
                    AdLoadingKt.loadInlineBannerInList(activity, s, true, ((Conversation) list.get(position)).getAdListItem(), position, new AdSuccessCallback(list, map, function, 0), new BannerAdLoadedCallback(list, map, function, set, position), 192);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
