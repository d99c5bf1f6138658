/*
 * Callback run when a native ad for a conversation list row has loaded or failed. Given the ad
 * model and the row position, it checks the position against the shared list and stamps the ad and
 * its state flags onto the Starred row there. It then passes the result of
 * AppUtils.changedPosition to the notifyItemChanged callback. The list is changed in place, so
 * every holder of the same ArrayList sees the new flags.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.AppUtils;

public final class AdListUpdater implements Function2 {
    // 1 marks the ad as failed, every other value marks it as loaded
    public final int variant;
    /**
     * Rows of the list, read and written by position; an ad result only touches an index inside
     * the list's current size.
     */
    public final ArrayList conversationList;
    /**
     * Map handed on to AppUtils together with the list for both index helpers.
     */
    public final Map adItemList;
    /**
     * Receives the value from AppUtils.changedPosition after a row is updated; it is not called
     * when the update is skipped.
     */
    public final Function1 notifyItemChanged;

    public AdListUpdater(ArrayList arrayList, Map map, Function1 function1, int i) {
        this.variant = i;
        this.conversationList = arrayList;
        this.adItemList = map;
        this.notifyItemChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                // Turns the raw Integer into the row index through AppUtils.toCheckedIndex, which
                // also receives the list and the map.
                int position = AppUtils.toCheckedIndex((Integer) obj2, this.conversationList, "$conversationList", this.adItemList, "$adItemList");
                Intrinsics.checkNotNullParameter(this.notifyItemChanged, "$notifyItemChanged");
                // A null ad or an index outside 0 to size - 1 leaves the list alone and just
                // returns Unit; with 5 rows, index 5 or -1 is ignored.
                if (adInListDataModel != null && position >= 0) {
                    ArrayList arrayList = this.conversationList;
                    // Past the size check, the row is marked loaded with the ad attached, and its
                    // requested and failed flags are cleared.
                    if (position < arrayList.size()) {
                        ((Starred) arrayList.get(position)).setAdListItem(adInListDataModel);
                        ((Starred) arrayList.get(position)).setAdLoaded(true);
                        ((Starred) arrayList.get(position)).setAdRequested(false);
                        ((Starred) arrayList.get(position)).setNativeAdGotFailed(false);
                        Function1 function1 = this.notifyItemChanged;
                        Map map = this.adItemList;
                        // Notifying only after all four setters have run means the redraw sees the
                        // row's final state.
                        function1.invoke(AppUtils.changedPosition(arrayList, position, map, position, position));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int position = AppUtils.toCheckedIndex((Integer) obj2, this.conversationList, "$conversationList", this.adItemList, "$adItemList");
                Intrinsics.checkNotNullParameter(this.notifyItemChanged, "$notifyItemChanged");
                if (adInListDataModel != null && position >= 0) {
                    ArrayList arrayList = this.conversationList;
                    // A failure still stores the ad model on the row, but marks the row not loaded
                    // and failed, and clears the requested flag.
                    if (position < arrayList.size()) {
                        ((Starred) arrayList.get(position)).setAdListItem(adInListDataModel);
                        ((Starred) arrayList.get(position)).setAdLoaded(false);
                        ((Starred) arrayList.get(position)).setAdRequested(false);
                        ((Starred) arrayList.get(position)).setNativeAdGotFailed(true);
                        Function1 function1 = this.notifyItemChanged;
                        Map map = this.adItemList;
                        function1.invoke(AppUtils.changedPosition(arrayList, position, map, position, position));
                    }
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 ends up here and applies the loaded state.
            default: {
                AdInListDataModel adInListDataModel = (AdInListDataModel) obj;
                int position = AppUtils.toCheckedIndex((Integer) obj2, this.conversationList, "$conversationList", this.adItemList, "$adItemList");
                Intrinsics.checkNotNullParameter(this.notifyItemChanged, "$notifyItemChanged");
                if (adInListDataModel != null && position >= 0) {
                    ArrayList arrayList = this.conversationList;
                    if (position < arrayList.size()) {
                        ((Starred) arrayList.get(position)).setAdListItem(adInListDataModel);
                        ((Starred) arrayList.get(position)).setAdLoaded(true);
                        ((Starred) arrayList.get(position)).setAdRequested(false);
                        ((Starred) arrayList.get(position)).setNativeAdGotFailed(false);
                        Function1 function1 = this.notifyItemChanged;
                        Map map = this.adItemList;
                        function1.invoke(AppUtils.changedPosition(arrayList, position, map, position, position));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
