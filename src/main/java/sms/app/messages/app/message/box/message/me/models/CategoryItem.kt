package sms.app.messages.app.message.box.message.me.models

/**
 * The list native ad setting (remote config "list_native_ad_control"): whether list ads are on
 * and which kind the list shows ("list_banner", "list_custom" or a native layout).
 */
data class CategoryItem(
    val isListNativeAdEnabled: Boolean = false,
    val nativeAdType: String = ""
) {
    /** Same as isListNativeAdEnabled. */
    val isEnabled: Boolean get() = isListNativeAdEnabled

    /** Same as isListNativeAdEnabled. */
    val enabled: Boolean get() = isListNativeAdEnabled

    /** Inline banners in lists follow the list ad switch. */
    val inlineBannerEnabled: Boolean get() = isListNativeAdEnabled

    /** The kind of list ad; same as nativeAdType. */
    val adListType: String get() = nativeAdType

    /** The kind of list ad; same as nativeAdType. */
    val value: String get() = nativeAdType

    /** The ad slot name, which carries the kind of list ad; same as nativeAdType. */
    val adUnitId: String get() = nativeAdType
}
