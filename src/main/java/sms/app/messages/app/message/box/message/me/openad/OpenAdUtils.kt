/*
 * Kotlin-facing open-ad switches that keep only one flag of their own; every other property and
 * function reads or writes AdClickState. @JvmStatic gives Java callers static getters and setters.
 */
package sms.app.messages.app.message.box.message.me.openad

import android.app.Activity

/**
 * Open-ad switches read by the Application and set through AdModuleController. The values live in
 * [AdClickState]; this object adds the property-style access the Kotlin callers use.
 */
object OpenAdUtils {

    /**
     * When false, the system-dialog/share flag is ignored and never blocks an open ad.
     */
    @JvmStatic
    var controlOnPreventOpenAdForSystemDialogAndShare: Boolean = true

    /**
     * Each read builds a new lambda that looks up AdClickState's callback only when it is invoked,
     * so a captured value follows later setter calls instead of freezing the callback that was
     * current at read time.
     */
    @JvmStatic
    var openAdEventCallback: (String, String, Activity, String, String, String) -> Unit
        get() = { a, b, c, d, e, f -> AdClickState.getOpenAdEventCallback().invoke(a, b, c, d, e, f) }
        set(value) = AdClickState.setOpenAdEventCallback(value)

    /**
     * Reads and writes go straight to AdClickState's list.
     */
    @JvmStatic
    var openAdPreventedActivity: ArrayList<Class<*>>
        get() = AdClickState.getPreventedActivityList()
        set(value) = AdClickState.setPreventedActivityList(value)

    @JvmStatic
    var wantToShowLogOfOpenAd: Boolean
        get() = AdClickState.isWantToShowLogOfOpenAd()
        set(value) = AdClickState.setWantToShowLogOfOpenAd(value)

    @JvmStatic
    fun getOpenAdEnableInOnResume(): Boolean = AdClickState.isOpenAdEnableInOnResume()

    @JvmStatic
    fun setOpenAdEnableInOnResume(value: Boolean) = AdClickState.setOpenAdEnableInOnResume(value)

    @JvmStatic
    fun getShowOpenAdAnyTime(): Boolean = AdClickState.isShowOpenAdAnyTime()

    @JvmStatic
    fun setShowOpenAdAnyTime(value: Boolean) = AdClickState.setShowOpenAdAnyTime(value)

    @JvmStatic
    fun getCanShowOpenAd(): Boolean = AdClickState.isCanShowOpenAd()

    @JvmStatic
    fun setCanShowOpenAd(value: Boolean) = AdClickState.setCanShowOpenAd(value)

    /**
     * Reads the same flag as getCanShowOpenAd.
     */
    @JvmStatic
    fun canShowOpenAd(): Boolean = AdClickState.isCanShowOpenAd()

    @JvmStatic
    fun canShowOpenAdAfterAd(): Boolean = AdClickState.isCanShowOpenAdAfterAd()

    /**
     * True while a system dialog or a share sheet opened by the app is on screen, so returning
     * from it does not count as an app resume.
     */
    @JvmStatic
    fun getPreventOpenAdForSystemDialogAndShare(): Boolean =
        controlOnPreventOpenAdForSystemDialogAndShare && AdClickState.isPreventOpenAdForSystemDialogAndShare()

    /**
     * Marks whether an app-triggered system dialog or share is showing; false lets the next resume
     * show an open ad again.
     */
    @JvmStatic
    fun setAdShowing(showing: Boolean) {
        // Writes only the stored flag; the getter still returns false while
        // controlOnPreventOpenAdForSystemDialogAndShare is false, e.g. setAdShowing(true) with the
        // control off reads back false.
        AdClickState.setPreventOpenAdForSystemDialogAndShare(showing)
    }

    /**
     * Same flag as wantToShowLogOfOpenAd.
     */
    @JvmStatic
    fun isOpenAdDebugEnabled(): Boolean = AdClickState.isWantToShowLogOfOpenAd()
}
