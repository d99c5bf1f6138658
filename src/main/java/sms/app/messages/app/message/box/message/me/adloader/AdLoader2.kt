/*
 * Keeps the ad rows of a conversation list in step with their loaded ads, using list positions as
 * the link. When load finishes an ad, it stores the loaded Conversation under its position in a
 * map. loadAds puts an entry from such a map back into the row at that same index. Ad rows must
 * therefore keep their indices between a load and the next loadAds; otherwise a saved ad goes to
 * whichever ad row now has that index.
 */
package sms.app.messages.app.message.box.message.me.adloader

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.ads3.loadNativeAdInList

/**
 * Ad rows inside conversation lists. loadAds collects the ids of the "AD" rows and puts ads that
 * already loaded back into their rows; load and loadAd request the ad of one visible row and
 * report its position when the row changed.
 */
object AdLoader2 {

    @JvmStatic
    fun loadAds(
        activity: Activity,
        callerFrom: String,
        items: ArrayList<Conversation>,
        savedAdItemList: MutableMap<Int, Conversation>,
        onAdIds: (List<Long>) -> Unit
    ) {
        // Ids come out in list order, one per "AD" row, with duplicates kept. For example, rows
        // [chat, AD id 7, chat, AD id 9] give [7, 9].
        val ids = ArrayList<Long>()
        for (pos in items.indices) {
            val item = items[pos]
            if (item.isAd != "AD") continue
            ids.add(item.adIndexId)
            val saved = savedAdItemList[pos]
            // A saved entry replaces the row only if it is itself an ad that finished loading as a
            // native ad or a banner; a pending or failed entry leaves the fresh row as it is.
            if (saved != null && saved.isAd == "AD" && (saved.isAdLoaded || saved.isBannerGotLoaded)) {
                items[pos] = saved
            }
        }
        onAdIds(ids)
    }

    @JvmStatic
    fun loadAds(
        activity: Activity,
        items: ArrayList<Conversation>,
        adIdsList: ArrayList<Long>,
        savedAdItemList: MutableMap<Int, Conversation>
    ) {
        // Replaces the contents of adIdsList in place, so anyone holding that list sees the new
        // ids without needing a new reference.
        loadAds(activity, "home", items, savedAdItemList) { ids ->
            adIdsList.clear()
            adIdsList.addAll(ids)
        }
    }

    /** Requests the ad of the row at position; onRowChanged gets the position once it loaded or failed. */
    @JvmStatic
    fun load(
        position: Int,
        activity: Activity,
        from: String,
        list: ArrayList<Conversation>,
        loadedPositions: MutableCollection<Int>,
        itemMap: MutableMap<Int, Conversation>,
        onRowChanged: (Int) -> Any?,
        conversation: Conversation
    ) {
        // The position is marked before the request starts, so it counts as taken while the ad is
        // pending and stays taken if the ad fails.
        loadedPositions.add(position)
        loadNativeAdInList(
            activity, from, true, conversation.adListItem, position,
            { _, _ ->
                conversation.isAdLoaded = true
                itemMap[position] = conversation
                // The list may have shrunk or been rebuilt while the ad loaded, so the row is
                // swapped only if the index still exists and still holds an ad row.
                if (position < list.size && list[position].isAd == "AD") list[position] = conversation
                onRowChanged(position)
            },
            { _, _ ->
                conversation.isNativeAdGotFailed = true
                // A failed ad is never put in itemMap, so a later loadAds cannot restore it.
                onRowChanged(position)
            }
        )
    }

    @JvmStatic
    fun loadAd(
        position: Int,
        activity: Activity,
        from: String,
        list: ArrayList<Conversation>,
        loadedPositions: MutableCollection<Int>,
        itemMap: MutableMap<Int, Conversation>,
        onRowChanged: (Int) -> Any?,
        conversation: Conversation
    ) = load(position, activity, from, list, loadedPositions, itemMap, onRowChanged, conversation)
}
