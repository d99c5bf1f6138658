/*
 * Applies the result of an in-list ad load to one row of a shared list, then tells the list's
 * observer that the row changed. The list, a companion map, a change notifier and a set of handled
 * positions are captured at construction and shared with whoever built this callback, so every
 * update made here is visible to them. The variant fixed at construction picks two things: the
 * element type the row is cast to, and whether the row is marked loaded or failed. Each call takes
 * the ad model and the row index. Results with no model or with an out-of-range index are ignored;
 * otherwise the row is updated, the notifier is called, and the index is recorded.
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
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;

/**
 * Implements the two-argument Kotlin function type so it can be passed wherever such a result
 * callback is expected. The first argument must be an AdInListDataModel or null, and the second
 * must be an Integer, or the casts in invoke throw ClassCastException.
 */
public final class AdItemUpdater implements Function2<Object, Object, Unit> {
    // Selects the item type (conversation, scheduled, starred) and the ad state to apply
    public final int variant;
    /**
     * Rows are updated by index. For variants 0 to 3 every element touched must be a Conversation,
     * for 4 to 7 a ScheduledMessage, and for 8 and above or any negative variant a Starred, or the
     * cast throws.
     */
    public final ArrayList $conversationList;
    /**
     * Only handed to AppUtils helpers together with the list; this class never reads or writes it
     * directly.
     */
    public final Map $adItemList;
    /**
     * Called once for each accepted result, with the value AppUtils.changedItemPosition returns
     * for that row; never called for an ignored result.
     */
    public final Function1 $notifyItemChanged;
    /**
     * Gets every index that received an accepted result, including the failure variants, so
     * membership means a result arrived, not that an ad is showing; as a set it keeps a repeated
     * index once.
     */
    public final HashSet $loadedPositions;

    /**
     * Only stores references and checks none of them, so a null notifier or set surfaces later, at
     * the first invoke.
     */
    public AdItemUpdater(ArrayList arrayList, Map map, Function1 function1, HashSet hashSet, int i) {
        this.variant = i;
        this.$conversationList = arrayList;
        this.$adItemList = map;
        this.$notifyItemChanged = function1;
        this.$loadedPositions = hashSet;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        // The fields are copied to locals once, so every branch reads the same captured values.
        int i = this.variant;
        HashSet hashSet = this.$loadedPositions;
        Function1 function1 = this.$notifyItemChanged;
        Map map = this.$adItemList;
        ArrayList arrayList = this.$conversationList;
        switch (i) {
            // Banner success on a Conversation. This is the only variant that writes the banner
            // flags instead of the native-ad ones.
            case 0: {
                // A null model passes the cast and later turns the whole update into a no-op.
                AdInListDataModel model = (AdInListDataModel) obj;
                // The row index comes from AppUtils.unboxInt, which is given the boxed Integer
                // along with the list, the map and their names; only the int it returns is used
                // below.
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                // These null checks run before the range test, so a null notifier or set throws
                // even for a result that would be ignored.
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                // Both bounds are tested. Example: with three rows, index 3 fails the test, so no
                // flag is written, the notifier is not called, and the set stays unchanged.
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Conversation) arrayList.get(position)).setAdListItem(model);
                    ((Conversation) arrayList.get(position)).setBannerGotLoaded(true);
                    ((Conversation) arrayList.get(position)).setBannerAdRequested(false);
                    ((Conversation) arrayList.get(position)).setBannerAdGotFailed(false);
                    // The notifier runs only after all four setters, so the observer sees the
                    // row's final state. The same index is passed three times to
                    // changedItemPosition, along with the list and the map.
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    // The index is recorded last, after notification. A second result for the same
                    // index updates the row again but leaves the set unchanged.
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad success on a Conversation, identical in effect to variant 3.
            case 1: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Conversation) arrayList.get(position)).setAdListItem(model);
                    ((Conversation) arrayList.get(position)).setAdLoaded(true);
                    ((Conversation) arrayList.get(position)).setAdRequested(false);
                    ((Conversation) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad failure on a Conversation: loaded false and failed true, with the model
            // still attached to the row.
            case 2: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Conversation) arrayList.get(position)).setAdListItem(model);
                    ((Conversation) arrayList.get(position)).setAdLoaded(false);
                    ((Conversation) arrayList.get(position)).setAdRequested(false);
                    ((Conversation) arrayList.get(position)).setNativeAdGotFailed(true);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Writes the same flags as variant 1.
            case 3: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Conversation) arrayList.get(position)).setAdListItem(model);
                    ((Conversation) arrayList.get(position)).setAdLoaded(true);
                    ((Conversation) arrayList.get(position)).setAdRequested(false);
                    ((Conversation) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad failure on a ScheduledMessage; variant 6 writes the same values.
            case 4: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((ScheduledMessage) arrayList.get(position)).setAdListItem(model);
                    ((ScheduledMessage) arrayList.get(position)).setAdLoaded(false);
                    ((ScheduledMessage) arrayList.get(position)).setAdRequested(false);
                    ((ScheduledMessage) arrayList.get(position)).setNativeAdGotFailed(true);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad success on a ScheduledMessage; variant 7 writes the same values.
            case 5: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((ScheduledMessage) arrayList.get(position)).setAdListItem(model);
                    ((ScheduledMessage) arrayList.get(position)).setAdLoaded(true);
                    ((ScheduledMessage) arrayList.get(position)).setAdRequested(false);
                    ((ScheduledMessage) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Writes the same flags as variant 4.
            case 6: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((ScheduledMessage) arrayList.get(position)).setAdListItem(model);
                    ((ScheduledMessage) arrayList.get(position)).setAdLoaded(false);
                    ((ScheduledMessage) arrayList.get(position)).setAdRequested(false);
                    ((ScheduledMessage) arrayList.get(position)).setNativeAdGotFailed(true);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Writes the same flags as variant 5.
            case 7: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((ScheduledMessage) arrayList.get(position)).setAdListItem(model);
                    ((ScheduledMessage) arrayList.get(position)).setAdLoaded(true);
                    ((ScheduledMessage) arrayList.get(position)).setAdRequested(false);
                    ((ScheduledMessage) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad failure on a Starred row; variant 10 writes the same values.
            case 8: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Starred) arrayList.get(position)).setAdListItem(model);
                    ((Starred) arrayList.get(position)).setAdLoaded(false);
                    ((Starred) arrayList.get(position)).setAdRequested(false);
                    ((Starred) arrayList.get(position)).setNativeAdGotFailed(true);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Native-ad success on a Starred row; the default branch writes the same values.
            case 9: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Starred) arrayList.get(position)).setAdListItem(model);
                    ((Starred) arrayList.get(position)).setAdLoaded(true);
                    ((Starred) arrayList.get(position)).setAdRequested(false);
                    ((Starred) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Writes the same flags as variant 8.
            case 10: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Starred) arrayList.get(position)).setAdListItem(model);
                    ((Starred) arrayList.get(position)).setAdLoaded(false);
                    ((Starred) arrayList.get(position)).setAdRequested(false);
                    ((Starred) arrayList.get(position)).setNativeAdGotFailed(true);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 11 and above and for any negative variant; all of them are
            // treated as native-ad success on a Starred row.
            default: {
                AdInListDataModel model = (AdInListDataModel) obj;
                int position = AppUtils.unboxInt((Integer) obj2, arrayList, "$conversationList", map, "$adItemList");
                Intrinsics.checkNotNullParameter(function1, "$notifyItemChanged");
                Intrinsics.checkNotNullParameter(hashSet, "$loadedPositions");
                if (model != null && position >= 0 && position < arrayList.size()) {
                    ((Starred) arrayList.get(position)).setAdListItem(model);
                    ((Starred) arrayList.get(position)).setAdLoaded(true);
                    ((Starred) arrayList.get(position)).setAdRequested(false);
                    ((Starred) arrayList.get(position)).setNativeAdGotFailed(false);
                    function1.invoke(AppUtils.changedItemPosition(arrayList, position, map, position, position));
                    hashSet.add(position);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
