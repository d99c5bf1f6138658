/*
 * Shows one guide dialog chosen by the "guide_type" intent extra. Type 1 shows a non-fullscreen
 * default-SMS dialog. Types 2, 3 and 4 switch the window to fullscreen, show a cancelable dialog
 * styled GuideDialog, and post AutoDismissRunnable after 6000 ms. GuideStateTask runs with false
 * when the activity is created and with true in the background when it is destroyed. Dialogs are
 * kept in fields so onDestroy can dismiss them, and the companion accessors let other classes
 * reach them.
 */
package sms.app.messages.app.message.box.message.me.presenter.permissionguide

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback
import sms.app.messages.app.message.box.message.me.inflater.ViewInflater
import sms.app.messages.app.message.box.message.buffer.AutoDismissRunnable
import sms.app.messages.app.message.box.message.me.background.BackgroundScope
import sms.app.messages.app.message.box.message.me.dialog.DefaultSmsDialog
import sms.app.messages.app.message.box.message.me.dialog.DialogDismissListener
import sms.app.messages.app.message.box.message.me.dialog.ScheduleAlarmPermDialog
import sms.app.messages.app.message.box.message.me.dialog.BubbleGuideDialog
import sms.app.messages.app.message.box.message.me.dialog.GuideAnimeDialog
import sms.app.messages.app.message.box.message.me.tasks.GuideStateTask

class GuideActivity : MessageBaseActivity() {
    /**
     * Each accessor returns null unless that guide type was shown in this instance.
     */
    companion object {
        /**
         * A missing extra, or any value other than 1 to 4, matches no branch, so only the layout
         * is shown.
         */
        const val GUIDE_TYPE_NONE = 0

        @JvmStatic
        fun getScheduleAlarmPermDialog(activity: GuideActivity): ScheduleAlarmPermDialog? = activity.scheduleAlarmPermDialog

        @JvmStatic
        fun getGuideAnimeDialog(activity: GuideActivity): GuideAnimeDialog? = activity.guideAnimeDialog

        @JvmStatic
        fun getBubbleGuideAnimeDialog(activity: GuideActivity): BubbleGuideDialog? = activity.bubbleGuideAnimeDialog
    }
    /**
     * Only one branch runs per onCreate, so at most one of these four fields is non-null.
     */
    private var defaultSmsAnimeDialog: DefaultSmsDialog? = null
    private var guideAnimeDialog: GuideAnimeDialog? = null
    private var scheduleAlarmPermDialog: ScheduleAlarmPermDialog? = null
    private var bubbleGuideAnimeDialog: BubbleGuideDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        // Runs synchronously on the main thread before any dialog is created.
        GuideStateTask(this@GuideActivity, false, 2).invoke()
        when (intent.getIntExtra("guide_type", GUIDE_TYPE_NONE)) {
            // default SMS app guide
            1 -> {
                defaultSmsAnimeDialog = DefaultSmsDialog(this@GuideActivity, AnimeCallback(this@GuideActivity, 14)).apply {
                    setCanceledOnTouchOutside(false)
                }
                // Skips showing a dialog window for an activity that is already finishing.
                if (!isFinishing) {
                    defaultSmsAnimeDialog?.show()
                }
                // The listener is attached after show here. It still receives the later dismissal.
                defaultSmsAnimeDialog?.setOnDismissListener(DialogDismissListener(this@GuideActivity, 0))
            }

            // Types 2, 3 and 4 follow the same steps and differ only in the dialog class.
            2 -> {
                // The fullscreen flags are set before the dialog is shown.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                guideAnimeDialog = GuideAnimeDialog(this@GuideActivity, R.style.GuideDialog).apply {
                    setCanceledOnTouchOutside(true)
                }
                // Back and outside touches both dismiss the dialog, and either one triggers the
                // listener below.
                guideAnimeDialog?.setCancelable(true)
                guideAnimeDialog!!.setOnDismissListener(DialogDismissListener(this@GuideActivity, 1))
                if (!isFinishing) {
                    guideAnimeDialog?.show()
                }
                // The Handler uses the current looper, which is the main looper in onCreate, and
                // runs the runnable after 6000 ms.
                Handler(Looper.myLooper()!!).postDelayed(AutoDismissRunnable(this@GuideActivity, 18), 6000)
            }

            // exact alarm permission guide
            3 -> {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                scheduleAlarmPermDialog = ScheduleAlarmPermDialog(this@GuideActivity, R.style.GuideDialog).apply {
                    setCanceledOnTouchOutside(true)
                }
                scheduleAlarmPermDialog?.setCancelable(true)
                scheduleAlarmPermDialog!!.setOnDismissListener(DialogDismissListener(this@GuideActivity, 1))
                if (!isFinishing) {
                    scheduleAlarmPermDialog?.show()
                }
                Handler(Looper.myLooper()!!).postDelayed(AutoDismissRunnable(this@GuideActivity, 18), 6000)
            }

            // bubble guide
            4 -> {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                bubbleGuideAnimeDialog = BubbleGuideDialog(this@GuideActivity, R.style.GuideDialog).apply {
                    setCanceledOnTouchOutside(true)
                }
                bubbleGuideAnimeDialog?.setCancelable(true)
                bubbleGuideAnimeDialog!!.setOnDismissListener(DialogDismissListener(this@GuideActivity, 1))
                if (!isFinishing) {
                    bubbleGuideAnimeDialog?.show()
                }
                Handler(Looper.myLooper()!!).postDelayed(AutoDismissRunnable(this@GuideActivity, 18), 6000)
            }
        }
    }

    override fun onDestroy() {
        // The closing state update runs off the main thread, so onDestroy does not wait for it.
        ViewInflater.runInBackground(GuideStateTask(this, true, 2), null, BackgroundScope.get(), null)
        // Dismisses the fullscreen guide dialogs before super.onDestroy so their windows do not
        // outlive the activity.
        scheduleAlarmPermDialog?.dismiss()
        bubbleGuideAnimeDialog?.dismiss()
        guideAnimeDialog?.dismiss()
        super.onDestroy()
    }

}
