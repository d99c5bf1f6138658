/*
 * Marks a Conversation row's banner as loaded when an in-list banner result arrives, then notifies
 * the list's observer and records a position. The list, map, notifier, set and a position are
 * captured at construction, and each call supplies the ad model and the row index. Results with no
 * model or with an index outside the list change nothing.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;

public final class BannerAdLoadedCallback implements Function2 {
    public final ArrayList $conversationList;
    public final Map $adItemList;
    public final Function1 $notifyItemChanged;
    public final HashSet $loadedPositions;
    /**
     * Fixed at construction. This value, not the index the result carries, is what goes into the
     * set on success.
     */
    public final int $position;

    public BannerAdLoadedCallback(ArrayList arrayList, Map map, Function1 function1, HashSet hashSet, int i) {
        this.$conversationList = arrayList;
        this.$adItemList = map;
        this.$notifyItemChanged = function1;
        this.$loadedPositions = hashSet;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdInListDataModel model = (AdInListDataModel) obj;
        int intValue = (Integer) obj2;
        ArrayList arrayList = this.$conversationList;
        // Each captured value is null-checked before use, so a null capture throws even when the
        // result would be ignored.
        Intrinsics.checkNotNullParameter(arrayList, "$conversationList");
        Map map = this.$adItemList;
        Intrinsics.checkNotNullParameter(map, "$adItemList");
        Function1 function1 = this.$notifyItemChanged;
        Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
        HashSet hashSet = this.$loadedPositions;
        Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
        if (model != null && intValue >= 0 && intValue < arrayList.size()) {
            ((Conversation) arrayList.get(intValue)).setAdListItem(model);
            ((Conversation) arrayList.get(intValue)).setBannerGotLoaded(true);
            ((Conversation) arrayList.get(intValue)).setBannerAdRequested(false);
            ((Conversation) arrayList.get(intValue)).setBannerAdGotFailed(false);
            function1.invoke(AppUtils.changedItemPosition(arrayList, intValue, map, intValue, intValue));
            // Example: built with position 7 and called with index 3, the callback updates and
            // notifies row 3 but adds 7, not 3, to the set.
            hashSet.add(this.$position);
        }
        return Unit.INSTANCE;
    }
}
