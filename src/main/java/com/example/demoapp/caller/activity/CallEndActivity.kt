/*
 * Shows a post-call screen with the call length, a three-page pager (quote, reminder, contacts)
 * and a collapsing header. onCreate inflates the binding that every other member and the static
 * companion helpers reach through, then wires tab clicks, page changes and an optional host hook
 * that gets the flAdsView container. Tab selection always goes through resetTabColors first, so
 * exactly one tab and indicator ends up highlighted. onResume and onPause keep the shared
 * visibility and overlay flags in step with the screen, and onPause and onDestroy both stop
 * pending handler work.
 */
package com.example.demoapp.caller.activity

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.demoapp.CallerBaseActivity
import com.example.demoapp.caller.receiver.CallStateReceiver
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.backpress.BackPressHandler
import sms.app.messages.app.message.box.message.me.caller.BaseCallerFragment
import sms.app.messages.app.message.box.message.me.caller.CallerPagerAdapter
import sms.app.messages.app.message.box.message.me.caller.ContactsTab
import sms.app.messages.app.message.box.message.me.caller.QuoteFragment
import sms.app.messages.app.message.box.message.me.caller.ReminderFragment
import sms.app.messages.app.message.box.message.me.callbacks.CallEndAction
import sms.app.messages.app.message.box.message.me.callbacks.CallEndHandler
import sms.app.messages.app.message.box.message.me.callbacks.CallEndThemeCoroutine
import sms.app.messages.app.message.box.message.me.callbacks.ViewClickListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.databinding.ActivityCallEndBinding
import sms.app.messages.app.message.box.message.me.events.DailySlot
import sms.app.messages.app.message.box.message.me.events.Schedulable
import sms.app.messages.app.message.box.message.me.events.SnoozeSlot
import sms.app.messages.app.message.box.message.me.callback.BackPressedCallback
import sms.app.messages.app.message.box.message.me.overlay.ToastUtils
import sms.app.messages.app.message.box.message.me.pager.PageChangeListener
import sms.app.messages.app.message.box.message.me.util.ActivityConstants
import sms.app.messages.app.message.box.message.me.util.ActivityVisibility
import sms.app.messages.app.message.box.message.me.util.CallDuration
import sms.app.messages.app.message.box.message.me.util.PermissionRequest
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher

class CallEndActivity : CallerBaseActivity() {

    /**
     * Nullable so the companion helpers can check for it; it is set once in onCreate, and callers
     * that arrive before then do nothing.
     */
    private var binding: ActivityCallEndBinding? = null

    /**
     * Last collapse fraction of the app bar, from 0 (expanded) to 1 (fully collapsed); it is kept
     * so repeated offsets with the same value skip the view updates.
     */
    private var scrollProgress = 0f
    private val handler = Handler(Looper.getMainLooper())
    private var managePermissions: PermissionRequest? = null
    /**
     * Request code that onRequestPermissionsResult matches against; it is reused when the
     * permission dialog asks again.
     */
    private var contactPermissionCode = 400
    private var hours = 0
    private var minutes = 0
    private var updateTimeRunnable: Runnable? = null
    /**
     * Registered with the dispatcher in onCreate and also called directly when a DailySlot event
     * arrives, so both paths share one back-press behaviour.
     */
    private val onBackPressedCallback: BackPressedCallback = BackPressHandler(this, 1)

    /**
     * Puts all three tab backgrounds, the tab strip and all four indicators into the unselected
     * state; each select helper calls this before it highlights one tab.
     */
    fun resetTabColors() {
        binding?.tabOne?.setBackgroundColor(getColor(R.color.callercad_unselectedColor))
        binding?.tabBackground?.setBackgroundColor(getColor(R.color.callercad_unselectedColor))
        binding?.tabTwo?.setBackgroundColor(getColor(R.color.callercad_unselectedColor))
        binding?.tabThree?.setBackgroundColor(getColor(R.color.callercad_unselectedColor))
        binding?.tabOneIndicator?.visibility = View.GONE
        binding?.tabFourIndicator?.visibility = View.GONE
        binding?.tabTwoIndicator?.visibility = View.GONE
        binding?.tabThreeIndicator?.visibility = View.GONE
    }

    /**
     * If a runnable is stored, only that callback is removed; otherwise every pending callback and
     * message on the main-thread handler is dropped. Both paths then clear the receiver's end-call
     * and duration flags, so they are reset even when nothing was pending.
     */
    fun stopTimeUpdates() {
        updateTimeRunnable?.let {
            handler.removeCallbacks(it)
        } ?: handler.removeCallbacksAndMessages(null)
        CallStateReceiver.resetEndCallFlag() // Reset the flag
        CallStateReceiver.resetCallDurationFlag()
    }

    /**
     * A DailySlot is treated like a back press; a SnoozeSlot turns off both overlay flags before
     * finishing, so the overlay is not shown for this closed screen.
     */
    override fun handleEvents(event: Schedulable) {
        super.handleEvents(event)
        if (event is DailySlot) {
            onBackPressedCallback.handleBackPressed()
        } else if (event is SnoozeSlot) {
            ToastUtils.isOverlayEnabled = false
            ToastUtils.isOverlayVisible = false
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallEndBinding.inflate(layoutInflater)
        // The non-null assertion is safe only because inflate has just been assigned on the line
        // above.
        val view: View? = binding!!.root
        this.setContentView(view)
        this.callerDataHelper.addListener(CallEndAction(this, 0))
        // Falls back to the bundled icon when the helper supplies no icon resource.
        binding?.appIcon?.setImageResource(this.callerDataHelper.appIconRes ?: R.drawable.ic_app_icon)
        // Starts with the first tab highlighted to match the pager's initial page 0.
        resetTabColors()
        binding?.tabOne?.setBackgroundColor(this.getColor(R.color.callercad_selectedColor))
        binding?.tabOneIndicator?.visibility = View.VISIBLE

        // Receive and format the call duration
        hours = this.getIntent().getIntExtra("hours", 0)
        // Missing extras default to 0, giving "0:00".
        minutes = this.getIntent().getIntExtra("minutes", 0)
        val timeDisplay = StringBuilder()
        timeDisplay.append(hours).append(":")
        // Pads one-digit minutes: hours 1 and minutes 5 give "1:05", while minutes 12 give "1:12".
        if (minutes <= 9) {
            timeDisplay.append("0")
        }
        timeDisplay.append(minutes)
        binding?.timeText?.setText(timeDisplay.toString())

        // Initialize Fragments and ViewPager2
        val fragmentList: List<BaseCallerFragment> = listOf<BaseCallerFragment>(
            QuoteFragment(),
            ReminderFragment(),
            ContactsTab()
        )
        // Page order here must match the indexes the select helpers set: 0 quote, 1 reminder, 2
        // contacts.
        val pagerAdapter = CallerPagerAdapter(fragmentList, this)
        binding?.viewPager?.setAdapter(pagerAdapter)

        binding?.tabOne?.setOnClickListener(ViewClickListener(this, 0))
        binding?.tabTwo?.setOnClickListener(ViewClickListener(this, 1))
        binding?.tabThree?.setOnClickListener(ViewClickListener(this, 2))
        binding?.viewPager?.registerOnPageChangeCallback(PageChangeListener(this, 1))

        // Fade the header content out as the app bar collapses
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val scrollRange = appBarLayout.getTotalScrollRange()
            // verticalOffset runs from 0 down to minus the scroll range, so the absolute ratio
            // goes from 0 to 1; an offset of -150 with a range of 300 gives 0.5.
            val newProgress =
                Math.abs(verticalOffset.toFloat() / scrollRange.toFloat())
            if (newProgress == scrollProgress) {
                return@OnOffsetChangedListener
            }
            scrollProgress = newProgress
            binding?.motionHeader?.setProgress(scrollProgress)
            // Header items fade as the bar collapses: at progress 0.5 they are half transparent,
            // and at 1 they are invisible.
            val alpha = 1 - scrollProgress
            binding?.topIcon?.setAlpha(alpha)
            binding?.profileIcon?.setAlpha(alpha)
            binding?.tabFour?.setAlpha(alpha)
            binding?.durationText?.setAlpha(alpha)
            binding?.typeText?.setAlpha(alpha)
            binding?.timeText?.setAlpha(alpha)
            binding?.screenTop?.setAlpha(alpha)
            // The left padding shrinks with alpha, from the full _70sdp dimension when expanded to
            // 0 when collapsed; at alpha 0.5 it is half of it.
            binding?.headerText?.setPadding(
                (alpha * this.getResources().getDimension(R.dimen._70sdp).toInt()).toInt(), 0,
                0, 0
            )
        })

        val tabThree2 = binding?.tabFour
        tabThree2?.setOnClickListener(ViewClickListener(this, 3))

        // The hook runs only if the helper has one set; it receives this activity, the flAdsView
        // container and two callback objects.
        this.callerDataHelper.mCallEndHook
            ?.let { it1 ->
                it1.invoke(
                    this,
                    binding?.flAdsView,
                    CallEndAction(this, 1),
                    CallEndHandler(this, 0)
                )
            }

        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The duration label is filled in only when the launching intent carries this action;
        // otherwise it keeps its layout text.
        if (this.getIntent()?.getAction() == "CALL_ENDED_ACTION") {
            val durationText = java.lang.StringBuilder()
                .append("Duration:").append(CallDuration.getCallDuration())
            // Set the duration to the TextView
            binding?.durationText?.setText(durationText.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared visible flag and the overlay flags whenever the screen leaves the
        // foreground, and cancels pending handler work.
        ActivityVisibility.setActivityVisible(false)
        ToastUtils.isOverlayEnabled = false
        ToastUtils.isOverlayVisible = false
        stopTimeUpdates()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for the contacts request are handled; any result other than 0, the granted
        // value, rebuilds the request and shows the explanation dialog once, then stops checking.
        if (requestCode == contactPermissionCode) {
            for (result in grantResults) {
                if (result != 0) {
                    this.managePermissions =
                        PermissionRequest(
                            this,
                            listOf("android.permission.READ_CONTACTS"),
                            contactPermissionCode
                        )
                    var message = this.getResources().getString(R.string.caller_read_contact)
                    managePermissions?.showPermissionDialog(message)
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared visibility flag again, since onPause clears it each time, and launches
        // the theme coroutine on the main scope.
        ActivityVisibility.setActivityVisible(true)
        CoroutineLauncher.launch(ActivityConstants.mainScope, null, CallEndThemeCoroutine(this, null), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending handler work a second time, in case onPause did not run first, before the
        // helper's destroy action receives this activity.
        this.stopTimeUpdates()
        this.callerDataHelper.mOnDestroyAction?.invoke(this)
    }

    /**
     * Static helpers that take the activity as a parameter. As companion members they can read the
     * private binding, and each one does nothing to a view when the binding is null.
     */
    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun showBannerDivider(activity: CallEndActivity) {
            activity.binding?.viewDivider?.setVisibility(View.VISIBLE)
        }

        /**
         * Shows or hides the divider and the flAdsView container together, so one is never visible
         * without the other.
         */
        @JvmStatic
        fun setDividerVisible(activity: CallEndActivity, visible: Boolean) {
            val binding = activity.binding
            if (binding != null) {
                binding.viewDivider.setVisibility(if (visible) View.VISIBLE else View.GONE)
                binding.flAdsView.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }
        }

        /**
         * Each select helper resets all tabs first, then highlights one tab, shows its indicator
         * and moves the pager to that page index.
         */
        @JvmStatic
        fun selectFirstTab(activity: CallEndActivity) {
            activity.resetTabColors()
            activity.binding?.tabOne?.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor))
            activity.binding?.tabOneIndicator?.visibility = View.VISIBLE
            activity.binding?.viewPager?.currentItem = INITIAL_INDEX
        }

        @JvmStatic
        fun selectSecondTab(activity: CallEndActivity) {
            activity.resetTabColors()
            activity.binding?.tabTwo?.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor))
            activity.binding?.tabTwoIndicator?.visibility = View.VISIBLE
            activity.binding?.viewPager?.currentItem = 1
        }

        @JvmStatic
        fun selectThirdTab(activity: CallEndActivity) {
            activity.resetTabColors()
            activity.binding?.tabThree?.setBackgroundColor(activity.getColor(R.color.callercad_selectedColor))
            activity.binding?.tabThreeIndicator?.visibility = View.VISIBLE
            activity.binding?.viewPager?.currentItem = 2
        }

        /**
         * Recolours the header texts, bars, ad container and system bars with the light palette.
         */
        @JvmStatic
        fun applyLightTheme(activity: CallEndActivity) {
            activity.binding?.rootBackground?.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_light
                )
            )
            activity.binding?.timeText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_light))
            activity.binding?.typeText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_light))
            activity.binding?.durationText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_light))
            activity.binding?.headerText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_light))
            activity.binding?.topBar?.setBackgroundColor(
                activity.getResources().getColor(R.color.callercad_uper_top_light)
            )
            activity.binding?.screenTop?.setBackgroundColor(
                activity.getResources()
                    .getColor(R.color.callercad_screen_bg_top_light)
            )
            activity.binding?.flAdsView?.setBackgroundColor(
                activity.getResources()
                    .getColor(R.color.calldorado_native_bg_light)
            )
            activity.getWindow()?.setStatusBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_light
                )
            )
            activity.getWindow()?.setNavigationBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_light
                )
            )
            // Replaces all decor-view flags with 8192; on API 26 and higher the
            // light-navigation-bar flag is then ORed on top, so it is kept together with 8192.
            activity.getWindow()?.getDecorView()?.setSystemUiVisibility(8192)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val decorView: View? = activity.getWindow()?.getDecorView()
                if (decorView != null) {
                    decorView.systemUiVisibility = activity.getWindow().decorView
                        .getSystemUiVisibility() or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
            }
        }

        /**
         * Mirrors applyLightTheme with the dark palette. Setting the flags to 0 clears every
         * system UI flag, including the ones the light theme set.
         */
        @JvmStatic
        fun applyDarkTheme(activity: CallEndActivity) {
            activity.binding?.rootBackground?.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_dark
                )
            )
            activity.binding?.timeText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_dark))
            activity.binding?.typeText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_dark))
            activity.binding?.durationText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_dark))
            activity.binding?.headerText?.setTextColor(activity.getResources().getColor(R.color.callercad_black_dark))
            activity.binding?.topBar?.setBackgroundColor(
                activity.getResources().getColor(R.color.callercad_uper_top_dark)
            )
            activity.binding?.screenTop?.setBackgroundColor(
                activity.getResources()
                    .getColor(R.color.callercad_screen_bg_top_dark)
            )
            activity.binding?.flAdsView?.setBackgroundColor(
                activity.getResources()
                    .getColor(R.color.calldorado_native_bg_dark)
            )
            activity.getWindow()?.setStatusBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_dark
                )
            )
            activity.getWindow()?.setNavigationBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.callercad_screen_bg_dark
                )
            )
            activity.getWindow()?.getDecorView()?.setSystemUiVisibility(0)
        }
    }
}
