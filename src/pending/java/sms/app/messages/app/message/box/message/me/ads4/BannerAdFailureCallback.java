/*
 * Handles a failed in-list banner for a Conversation row. It marks the banner failed and notifies
 * the list's observer. Then, unless the row already has a native ad requested, it starts a
 * native-ad load for the same row. The list, map, notifier, activity and a name string are
 * captured at construction and passed on to the native load and its two result callbacks. Calls
 * with no model or with an out-of-range index change nothing.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.ads3.AdLoadingKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;

public final class BannerAdFailureCallback implements Function2 {
    public final ArrayList $conversationList;
    public final Map $adItemList;
    public final Function1 $notifyItemChanged;
    public final int $requestPosition;
    public final Activity $this_loadConvBannerAdsInList;
    public final String $adFromActName;

    public BannerAdFailureCallback(ArrayList arrayList, Activity activity, String str, Map map, Function1 function1, int i) {
        this.$conversationList = arrayList;
        this.$adItemList = map;
        this.$notifyItemChanged = function1;
        this.$requestPosition = i;
        this.$this_loadConvBannerAdsInList = activity;
        this.$adFromActName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInListDataModel model = (AdInListDataModel) obj;
        int intValue = (Integer) obj2;
        ArrayList arrayList = this.$conversationList;
        // Every captured value is null-checked before the range test, so a null capture throws
        // even for a result that would be ignored.
        Intrinsics.checkNotNullParameter(arrayList, "$conversationList");
        Map map = this.$adItemList;
        Intrinsics.checkNotNullParameter(map, "$adItemList");
        Function1 function1 = this.$notifyItemChanged;
        Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
        Activity activity = this.$this_loadConvBannerAdsInList;
        Intrinsics.checkNotNullParameter(activity, "$this_loadConvBannerAdsInList");
        String str = this.$adFromActName;
        Intrinsics.checkNotNullParameter(str, "$adFromActName");
        // The bounds check covers the index passed in. The requested-flag check below reads
        // the same index, so it is range-checked here too.
        if (model != null && intValue >= 0 && intValue < arrayList.size()) {
            ((Conversation) arrayList.get(intValue)).setAdListItem(model);
            ((Conversation) arrayList.get(intValue)).setBannerGotLoaded(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdRequested(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdGotFailed(true);
            // The failure state is published before any native load starts, so the observer sees
            // the banner failure first.
            function1.invoke(AppUtils.changedItemPosition(arrayList, intValue, map, intValue, intValue));
            // After a failed banner, fall back to a native ad for this item
            int i = intValue;
            // A row already marked as having requested a native ad is skipped. The flag is set
            // before the load call, so repeated failures for one row start at most one load until
            // something clears the flag.
            if (!((Conversation) arrayList.get(i)).isAdRequested()) {
                ((Conversation) arrayList.get(i)).setAdRequested(true);
                // The native load receives the current ad-setting value, the model just stored on
                // the row, and the row index. It also gets two AdResultCallbacks over the same
                // list, map and notifier, built with 9 and 10.
                AdLoadingKt.loadNativeAdInList(activity, str, (Boolean) AppUtilsKt.getAdSettingState().getValue(),
                        ((Conversation) arrayList.get(intValue)).getAdListItem(), intValue,
                        new AdResultCallback(arrayList, map, function1, 9), new AdResultCallback(arrayList, map, function1, 10));
            }
        }
        return Unit.INSTANCE;
    }
}
