/*
 * Takes the result of one ad request made for a list position, writes it onto the matching row of
 * a shared list of Conversation, ScheduledMessage or Starred items, and then starts the next ad
 * request. Each instance holds the list, the activity, the screen name, the ad map and the
 * item-changed function, and its kind picks one branch of the when in invoke. Most branches follow
 * the same three steps. They store the data and the loaded, requested and failed flags on the row.
 * They pass the value from AppUtils.putFromList to the item-changed function. They then find the
 * first row whose isAd is "AD" and that is not yet loaded, and request a banner or a native ad for
 * it. Every chained request gets new callback objects built from the same list and map, so one
 * list is updated by a chain of callbacks. The requested flags are set before each request so that
 * later scans do not request the same row again.
 */
package sms.app.messages.app.message.box.message.me.ads4

import android.app.Activity
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.utils.AppUtils
import sms.app.messages.app.message.box.message.me.util2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.ads3.AdModelCallback
import sms.app.messages.app.message.box.message.me.ads3.AdModelListener
import sms.app.messages.app.message.box.message.me.ads3.loadNativeAdInList
import sms.app.messages.app.message.box.message.me.ads3.loadInlineBannerInList

/**
 * Callback receiving a loaded or failed in-list ad together with its list position.
 * [kind] selects the list type (conversations, scheduled or starred messages) and
 * the ad type handled, and the next ad slot to request afterwards.
 */
class AdInListCallback : Function2<AdInListDataModel?, Int, Unit> {

    /**
     * Row list shared with every callback this class builds. Each branch casts the rows to one
     * type, and each scan casts every row it checks before a match, so a list that mixes row types
     * would throw ClassCastException.
     */
    @JvmField val conversationList: ArrayList<Any?>
    /**
     * Passed as the first argument to every ad load call made here.
     */
    @JvmField val activity: Activity
    /**
     * Passed unchanged as the second argument to every ad load call.
     */
    @JvmField val adFromActName: String
    /**
     * Never read directly here. It goes to AppUtils.putFromList and AppUtils.unboxInt, and it is
     * handed to every chained callback.
     */
    @JvmField val adItemList: Map<Any?, Any?>
    /**
     * Called with the Int that AppUtils.putFromList returns, once after each row update that
     * passes the guard.
     */
    @JvmField val notifyItemChanged: Function1<Int, Unit>
    /**
     * Values 0 to 13 select their own branch. Any other value falls to the else branch, which
     * handles Starred rows.
     */
    @JvmField val kind: Int

    /**
     * Takes a CallbackAdapter and stores it in a Function1<Int, Unit> field, so the adapter has to
     * be that function type. The argument order differs from the other constructor.
     */
    constructor(
        cList: ArrayList<Any?>,
        ctx: Activity,
        act: String,
        adList: Map<Any?, Any?>,
        function: CallbackAdapter,
        kind: Int,
    ) {
        this.kind = kind
        this.conversationList = cList
        this.activity = ctx
        this.adFromActName = act
        this.adItemList = adList
        this.notifyItemChanged = function
    }

    /**
     * Sets the same fields, with the ad map and the function before the activity. Every
     * AdInListCallback this class creates uses this constructor.
     */
    constructor(
        cList: ArrayList<Any?>,
        adList: Map<Any?, Any?>,
        function: Function1<Int, Unit>,
        ctx: Activity,
        act: String,
        kind: Int,
    ) {
        this.kind = kind
        this.conversationList = cList
        this.activity = ctx
        this.adFromActName = act
        this.adItemList = adList
        this.notifyItemChanged = function
    }

    /**
     * Handles kind 0, the Conversation banner failure. It marks the row banner-failed and
     * notifies. It falls back to a native ad unless one is already requested. It then requests a
     * banner for the next Conversation ad row that is neither banner-loaded nor banner-failed.
     */
    private fun handleBannerFailed(data: AdInListDataModel?, posDecl: Int) {
        val _cList = conversationList
        val _ctx = activity
        val _act = adFromActName
        val _adList = adItemList
        val function = notifyItemChanged

        // If data is null or the position is out of range, the row update is skipped but the scan
        // below still runs. For example, with a size of 5, positions -1 and 5 both skip.
        if (data != null && posDecl >= 0 && posDecl < _cList.size) {
            (_cList[posDecl] as Conversation).adListItem = data
            (_cList[posDecl] as Conversation).isBannerGotLoaded = false
            (_cList[posDecl] as Conversation).isBannerAdRequested = false
            (_cList[posDecl] as Conversation).isBannerAdGotFailed = true
            // putFromList gets the list, the position, the map, and the position twice more. Its
            // Int result is what the item-changed function receives.
            function.invoke(
                AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
            // Banner failed: fall back to a native ad for this slot.
            if (!(_cList[posDecl] as Conversation).isAdRequested) {
                (_cList[posDecl] as Conversation).isAdRequested = true
                // Uses the adListItem just set from data. The enabled flag comes from
                // getNativeAdConfig(), and the outcomes go to AdSuccessCallback kinds 6 and 7.
                loadNativeAdInList(
                    _ctx,
                    _act,
                    getNativeAdConfig().isEnabled(),
                    (_cList[posDecl] as Conversation).adListItem,
                    posDecl,
                    AdSuccessCallback(_cList, _adList, function, 6),
                    AdSuccessCallback(_cList, _adList, function, 7),
                )
            }
        }

        // Also excludes banner-failed rows, so a row whose banner failed is not picked again by
        // this scan.
        val posTmp = _cList.indexOfFirst {
            it as Conversation
            it.isAd == "AD" && !it.isBannerGotLoaded && !it.isBannerAdGotFailed
        }
        // indexOfFirst returns -1 when nothing matches, and posTmp >= 0 is what skips the request
        // in that case. A row already marked banner-requested is also skipped, which stops a
        // second request for the same slot.
        if (posTmp >= 0 && _cList.size > posTmp &&
            !(_cList[posTmp] as Conversation).isBannerAdRequested &&
            !(_cList[posTmp] as Conversation).isBannerGotLoaded
        ) {
            (_cList[posTmp] as Conversation).isBannerAdRequested = true
            // One outcome goes to a new AdInListCallback of kind 6, whose branch marks the row
            // banner-failed and tries a native ad. The other goes to AdSuccessCallback kind 8.
            loadInlineBannerInList(
                _ctx,
                _act,
                getNativeAdConfig().isEnabled(),
                (_cList[posTmp] as Conversation).adListItem,
                posTmp,
                AdInListCallback(
                    _cList,
                    _adList,
                    function,
                    _ctx,
                    _act,
                    6,
                ),
                AdSuccessCallback(_cList, _adList, function, 8),
            )
        }
    }

    /**
     * This is the Function2 entry point that the ad loaders call. The fields are copied into
     * locals, and then the work dispatches on kind.
     */
    override fun invoke(
        data: AdInListDataModel?,
        position: Int,
    ) {
        val _cList = conversationList
        val _ctx = activity
        val _act = adFromActName
        val _adList = adItemList
        val function = notifyItemChanged
        val posDecl = position

        when (kind) {
            // Kind 0 is kept in its own method. Every other kind runs inline below.
            0 -> handleBannerFailed(data, posDecl)

            // Kind 1 marks a Conversation row banner-loaded and clears its requested and failed
            // flags.
            1 -> {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Conversation).adListItem = data
                    (_cList[posDecl] as Conversation).isBannerGotLoaded = true
                    (_cList[posDecl] as Conversation).isBannerAdRequested = false
                    (_cList[posDecl] as Conversation).isBannerAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                // Unlike kind 0, this scan does not exclude banner-failed rows. A row that failed
                // and is not loaded can match again, unless its requested flag is still set.
                val posTmp = _cList.indexOfFirst {
                    it as Conversation
                    it.isAd == "AD" && !it.isBannerGotLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Conversation).isBannerAdRequested &&
                    !(_cList[posTmp] as Conversation).isBannerGotLoaded
                ) {
                    (_cList[posTmp] as Conversation).isBannerAdRequested = true
                    // Requests a banner for the found row. The outcomes go to a
                    // BannerAdFailureCallback built with this callback's own position and to
                    // AdSuccessCallback kind 2.
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as Conversation).adListItem,
                        posTmp,
                        BannerAdFailureCallback(
                            _cList,
                            _ctx,
                            _act,
                            _adList,
                            function,
                            posDecl,
                        ),
                        AdSuccessCallback(_cList, _adList, function, 2),
                    )
                }
            }

            // Kind 2 marks a Conversation row native-failed. It then requests an inline banner for
            // the same row right away, passing true instead of the config flag, with
            // AdSuccessCallback kinds 3 and 4.
            2 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Conversation).adListItem = data
                    (_cList[posDecl] as Conversation).isAdLoaded = false
                    (_cList[posDecl] as Conversation).isAdRequested = false
                    (_cList[posDecl] as Conversation).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                    (_cList[posDecl] as Conversation).isBannerAdRequested = true
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        true,
                        (_cList[posDecl] as Conversation).adListItem,
                        posDecl,
                        AdSuccessCallback(_cList, _adList, function, 3),
                        AdSuccessCallback(_cList, _adList, function, 4),
                    )
                }

                // Rows whose native ad failed are skipped, so the chain moves on to rows that have
                // not been tried.
                val posTmp = _cList.indexOfFirst {
                    it as Conversation
                    it.isAd == "AD" && !it.isAdLoaded && !it.isNativeAdGotFailed
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Conversation).isAdRequested &&
                    !(_cList[posTmp] as Conversation).isAdLoaded
                ) {
                    (_cList[posTmp] as Conversation).isAdRequested = true
                    // Calls AdModuleController directly with the row's adListItem?.adDataModel,
                    // which is null when the row has no adListItem. The AdModelListener wraps code
                    // 1 around AdSuccessCallback kind 5, and code 0 around AdInListCallback kind
                    // 5, whose branch applies the banner fallback.
                    AdModuleController.with().loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        false,
                        (_cList[posTmp] as Conversation).adListItem?.adDataModel,
                        posTmp,
                        "inl",
                        AdModelListener(
                            AdModelCallback(
                                1,
                                AdSuccessCallback(_cList, _adList, function, 5),
                            ),
                            AdModelCallback(
                                0,
                                AdInListCallback(
                                    _cList,
                                    _adList,
                                    function,
                                    _ctx,
                                    _act,
                                    5,
                                ),
                            ),
                            1,
                        ),
                    )
                }
            }

            // Kind 3 marks a Conversation row native-loaded and clears its requested and failed
            // flags.
            3 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Conversation).adListItem = data
                    (_cList[posDecl] as Conversation).isAdLoaded = true
                    (_cList[posDecl] as Conversation).isAdRequested = false
                    (_cList[posDecl] as Conversation).isNativeAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                // Only isAdLoaded is checked, so a native-failed row that is not loaded can still
                // be found. It is passed over while its isAdRequested stays true.
                val posTmp = _cList.indexOfFirst {
                    it as Conversation
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Conversation).isAdRequested &&
                    !(_cList[posTmp] as Conversation).isAdLoaded
                ) {
                    (_cList[posTmp] as Conversation).isAdRequested = true
                    // Same direct native request as kind 2. Here the code-1 path goes to
                    // AdSuccessCallback kind 1, and the code-0 path goes to AdInListCallback kind
                    // 4.
                    AdModuleController.with().loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        false,
                        (_cList[posTmp] as Conversation).adListItem?.adDataModel,
                        posTmp,
                        "inl",
                        AdModelListener(
                            AdModelCallback(
                                1,
                                AdSuccessCallback(_cList, _adList, function, 1),
                            ),
                            AdModelCallback(
                                0,
                                AdInListCallback(
                                    _cList,
                                    _adList,
                                    function,
                                    _ctx,
                                    _act,
                                    4,
                                ),
                            ),
                            1,
                        ),
                    )
                }
            }

            4 -> run {
                // For kinds 4 to 6, the incoming position is first run through AppUtils.unboxInt
                // with the list, the map and two string literals, and the result is the index
                // actually used.
                val localPos = AppUtils.unboxInt(posDecl, _cList, "\$conversationList", _adList, "\$adItemList")
                // Kind 4 does no scan and starts no further native request. It only marks the row
                // native-failed and falls back to a banner at that row, using AdSuccessCallback
                // kinds 11 and 12.
                if (data != null && localPos >= 0 && localPos < _cList.size) {
                    (_cList[localPos] as Conversation).adListItem = data
                    (_cList[localPos] as Conversation).isAdLoaded = false
                    (_cList[localPos] as Conversation).isAdRequested = false
                    (_cList[localPos] as Conversation).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, localPos, _adList, localPos, localPos))
                    (_cList[localPos] as Conversation).isBannerAdRequested = true
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        true,
                        (_cList[localPos] as Conversation).adListItem,
                        localPos,
                        AdSuccessCallback(_cList, _adList, function, 11),
                        AdSuccessCallback(_cList, _adList, function, 12),
                    )
                }
            }

            5 -> run {
                val localPos = AppUtils.unboxInt(posDecl, _cList, "\$conversationList", _adList, "\$adItemList")
                // Kind 5 matches kind 4 except for its success callback kinds, 13 and 14. Kind 2
                // reaches it through the code-0 wrapper.
                if (data != null && localPos >= 0 && localPos < _cList.size) {
                    (_cList[localPos] as Conversation).adListItem = data
                    (_cList[localPos] as Conversation).isAdLoaded = false
                    (_cList[localPos] as Conversation).isAdRequested = false
                    (_cList[localPos] as Conversation).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, localPos, _adList, localPos, localPos))
                    (_cList[localPos] as Conversation).isBannerAdRequested = true
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        true,
                        (_cList[localPos] as Conversation).adListItem,
                        localPos,
                        AdSuccessCallback(_cList, _adList, function, 13),
                        AdSuccessCallback(_cList, _adList, function, 14),
                    )
                }
            }

            6 -> run {
                val localPos = AppUtils.unboxInt(posDecl, _cList, "\$conversationList", _adList, "\$adItemList")
                // Kind 6 marks a Conversation row banner-failed. Both handleBannerFailed and kind
                // 0's next banner request route here.
                if (data != null && localPos >= 0 && localPos < _cList.size) {
                    (_cList[localPos] as Conversation).adListItem = data
                    (_cList[localPos] as Conversation).isBannerGotLoaded = false
                    (_cList[localPos] as Conversation).isBannerAdRequested = false
                    (_cList[localPos] as Conversation).isBannerAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, localPos, _adList, localPos, localPos))
                    // The native fallback starts only if no native request is already marked for
                    // this row. That avoids two native loads for the same slot.
                    if (!(_cList[localPos] as Conversation).isAdRequested) {
                        (_cList[localPos] as Conversation).isAdRequested = true
                        loadNativeAdInList(
                            _ctx,
                            _act,
                            getNativeAdConfig().isEnabled(),
                            (_cList[localPos] as Conversation).adListItem,
                            localPos,
                            AdSuccessCallback(_cList, _adList, function, 15),
                            AdSuccessCallback(_cList, _adList, function, 16),
                        )
                    }
                }
            }

            7 -> run {
                // Kinds 7 to 10 handle ScheduledMessage rows. Each one stores data, sets
                // isAdLoaded, clears isAdRequested and notifies. Kinds 7 and 8 then request
                // banners, and kinds 9 and 10 request native ads.
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as ScheduledMessage).adListItem = data
                    (_cList[posDecl] as ScheduledMessage).isAdLoaded = true
                    (_cList[posDecl] as ScheduledMessage).isAdRequested = false
                    (_cList[posDecl] as ScheduledMessage).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                // Because the stored row is marked loaded, this scan passes over it. Example: rows
                // [loaded AD, unloaded requested AD, unloaded AD] give index 1. That row is
                // already requested, so nothing is sent for index 2 by this callback.
                val posTmp = _cList.indexOfFirst {
                    it as ScheduledMessage
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as ScheduledMessage).isAdRequested &&
                    !(_cList[posTmp] as ScheduledMessage).isAdLoaded
                ) {
                    (_cList[posTmp] as ScheduledMessage).isAdRequested = true
                    // The next banner's outcomes go to AdSuccessCallback kinds 19 and 20. Kind 8
                    // below uses kinds 17 and 18.
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as ScheduledMessage).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 19),
                        AdSuccessCallback(_cList, _adList, function, 20),
                    )
                }
            }

            8 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as ScheduledMessage).adListItem = data
                    (_cList[posDecl] as ScheduledMessage).isAdLoaded = true
                    (_cList[posDecl] as ScheduledMessage).isAdRequested = false
                    (_cList[posDecl] as ScheduledMessage).isNativeAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as ScheduledMessage
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as ScheduledMessage).isAdRequested &&
                    !(_cList[posTmp] as ScheduledMessage).isAdLoaded
                ) {
                    (_cList[posTmp] as ScheduledMessage).isAdRequested = true
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as ScheduledMessage).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 17),
                        AdSuccessCallback(_cList, _adList, function, 18),
                    )
                }
            }

            9 -> run {
                // Kind 9 stores the row like kind 7, but it chains a native request instead of a
                // banner.
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as ScheduledMessage).adListItem = data
                    (_cList[posDecl] as ScheduledMessage).isAdLoaded = true
                    (_cList[posDecl] as ScheduledMessage).isAdRequested = false
                    (_cList[posDecl] as ScheduledMessage).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as ScheduledMessage
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as ScheduledMessage).isAdRequested &&
                    !(_cList[posTmp] as ScheduledMessage).isAdLoaded
                ) {
                    (_cList[posTmp] as ScheduledMessage).isAdRequested = true
                    // The native request's outcomes go to AdSuccessCallback kinds 21 and 22. Kind
                    // 10 below uses kinds 23 and 24.
                    loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as ScheduledMessage).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 21),
                        AdSuccessCallback(_cList, _adList, function, 22),
                    )
                }
            }

            10 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as ScheduledMessage).adListItem = data
                    (_cList[posDecl] as ScheduledMessage).isAdLoaded = true
                    (_cList[posDecl] as ScheduledMessage).isAdRequested = false
                    (_cList[posDecl] as ScheduledMessage).isNativeAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as ScheduledMessage
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as ScheduledMessage).isAdRequested &&
                    !(_cList[posTmp] as ScheduledMessage).isAdLoaded
                ) {
                    (_cList[posTmp] as ScheduledMessage).isAdRequested = true
                    loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as ScheduledMessage).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 23),
                        AdSuccessCallback(_cList, _adList, function, 24),
                    )
                }
            }

            11 -> run {
                // Kinds 11 to 13 and the else branch handle Starred rows, with the same store,
                // notify and scan steps as the ScheduledMessage kinds.
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Starred).adListItem = data
                    (_cList[posDecl] as Starred).isAdLoaded = true
                    (_cList[posDecl] as Starred).isAdRequested = false
                    (_cList[posDecl] as Starred).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as Starred
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Starred).isAdRequested &&
                    !(_cList[posTmp] as Starred).isAdLoaded
                ) {
                    (_cList[posTmp] as Starred).isAdRequested = true
                    // Kind 11 chains an inline banner with AdSuccessCallback kinds 25 and 26.
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as Starred).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 25),
                        AdSuccessCallback(_cList, _adList, function, 26),
                    )
                }
            }

            12 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Starred).adListItem = data
                    (_cList[posDecl] as Starred).isAdLoaded = true
                    (_cList[posDecl] as Starred).isAdRequested = false
                    (_cList[posDecl] as Starred).isNativeAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as Starred
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Starred).isAdRequested &&
                    !(_cList[posTmp] as Starred).isAdLoaded
                ) {
                    (_cList[posTmp] as Starred).isAdRequested = true
                    // The second callback here is AdListUpdater with code 0 rather than an
                    // AdSuccessCallback.
                    loadInlineBannerInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as Starred).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 29),
                        AdListUpdater(_cList, _adList, function, 0),
                    )
                }
            }

            13 -> run {
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Starred).adListItem = data
                    (_cList[posDecl] as Starred).isAdLoaded = true
                    (_cList[posDecl] as Starred).isAdRequested = false
                    (_cList[posDecl] as Starred).isNativeAdGotFailed = true
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as Starred
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Starred).isAdRequested &&
                    !(_cList[posTmp] as Starred).isAdLoaded
                ) {
                    (_cList[posTmp] as Starred).isAdRequested = true
                    // Kind 13 chains a native request with AdSuccessCallback kinds 27 and 28.
                    loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as Starred).adListItem,
                        posTmp,
                        AdSuccessCallback(_cList, _adList, function, 27),
                        AdSuccessCallback(_cList, _adList, function, 28),
                    )
                }
            }

            else -> run {
                // Reached for any kind outside 0 to 13. It marks a Starred row loaded with failure
                // cleared, then chains a native request.
                if (data != null && posDecl >= 0 && posDecl < _cList.size) {
                    (_cList[posDecl] as Starred).adListItem = data
                    (_cList[posDecl] as Starred).isAdLoaded = true
                    (_cList[posDecl] as Starred).isAdRequested = false
                    (_cList[posDecl] as Starred).isNativeAdGotFailed = false
                    function.invoke(
                        AppUtils.putFromList(_cList, posDecl, _adList, posDecl, posDecl))
                }

                val posTmp = _cList.indexOfFirst {
                    it as Starred
                    it.isAd == "AD" && !it.isAdLoaded
                }
                if (posTmp >= 0 && _cList.size > posTmp &&
                    !(_cList[posTmp] as Starred).isAdRequested &&
                    !(_cList[posTmp] as Starred).isAdLoaded
                ) {
                    (_cList[posTmp] as Starred).isAdRequested = true
                    // Both outcomes of this native request go to AdListUpdater, with codes 1 and
                    // 2.
                    loadNativeAdInList(
                        _ctx,
                        _act,
                        getNativeAdConfig().isEnabled(),
                        (_cList[posTmp] as Starred).adListItem,
                        posTmp,
                        AdListUpdater(_cList, _adList, function, 1),
                        AdListUpdater(_cList, _adList, function, 2),
                    )
                }
            }
        }
    }
}
