/*
 * Ties each spinner dialog to its activity in a WeakHashMap, so showProgress and hideProgress find
 * the same dialog, and an entry whose activity has been collected can drop out.
 */
package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import java.util.WeakHashMap

private val progressDialogs = WeakHashMap<Activity, Dialog>()

/**
 * Shows a small spinner dialog over [activity]; [cancelable] lets back dismiss it. A second call
 * while one is showing does nothing.
 */
fun showProgress(activity: Activity, cancelable: Boolean) {
    // A dialog dismissed with back is still in the map but no longer showing, so this check lets a
    // new dialog replace it.
    if (activity.isFinishing || progressDialogs[activity]?.isShowing == true) return
    val dialog = Dialog(activity).apply {
        setCancelable(cancelable)
        setContentView(FrameLayout(activity).apply {
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            ))
        })
    }
    progressDialogs[activity] = dialog
    dialog.show()
}

/** Dismisses the spinner shown by [showProgress], if any. */
fun hideProgress(activity: Activity) {
    // The entry is removed even when the dialog is already gone, so the next showProgress always
    // builds a fresh dialog.
    progressDialogs.remove(activity)?.let { if (it.isShowing) it.dismiss() }
}
