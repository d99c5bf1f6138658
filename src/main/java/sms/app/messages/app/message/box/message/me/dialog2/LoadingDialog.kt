/*
 * Builds a centered, cancelable dialog that shows a title, a video icon and an indeterminate
 * progress bar, styled from the map returned by AdConfig.getRewardAdDialogDataMap(). All the work
 * happens in onCreate. It sets up the window, inflates the layout, looks up three required views
 * one after another, wraps them with the inflated root in a CardBinding, and styles each one. Each
 * style value is fetched with a key read from a string resource, and a null map or an absent key
 * falls back to a built-in color or drawable. If any of the three views is missing, onCreate
 * throws instead of setting content.
 */
package sms.app.messages.app.message.box.message.me.dialog2

import android.app.Activity
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config.AdConfig
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.cards.CardBinding
import sms.app.messages.app.message.box.message.me.util.ViewFinder

/**
 * The activity serves as the dialog's context and is also used for inflation, resource strings and
 * color or drawable resolution.
 */
class LoadingDialog(private val activity: Activity) : AlertDialog(activity, R.style.Ad_Lib_Theme_Dialog) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Access the current window
        val window = getWindow()
        // When getWindow() returns null, only the super call runs, so the dialog gets no content
        // view at all.
        if (window != null) {
            // The map may be null, and every lookup below uses ?., so a null map takes each
            // default branch.
            val map = AdConfig.getRewardAdDialogDataMap()

            // Set background and layout properties
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.CENTER)
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            // Set dialog cancellation properties
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            // Inflate the layout and look up its required views
            val inflater: LayoutInflater = LayoutInflater.from(activity)
            // The layout is inflated with no parent. The returned root is cast to CardView further
            // down, so the layout's root element must be a CardView or a ClassCastException
            // follows.
            val view = inflater.inflate(R.layout.ads_lib_dialog_ad_loading, null, false)
            // Id reported when a required view is missing
            var missingId = R.id.dialogTitle
            val dialogTitle = ViewFinder.findChildViewById(R.id.dialogTitle, view) as TextView?
            if (dialogTitle != null) {
                missingId = R.id.lib_ads_video_icon
                val videoIcon = ViewFinder.findChildViewById(R.id.lib_ads_video_icon, view) as ImageView?
                if (videoIcon != null) {
                    missingId = R.id.progressBar
                    val progressBar = ViewFinder.findChildViewById(R.id.progressBar, view) as ProgressBar?
                    if (progressBar != null) {
                        val binding = CardBinding(view as CardView, dialogTitle, videoIcon, progressBar)

                        // Apply dynamic styling based on data map configuration
                        if (map?.get(activity.getResources().getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)) != null) {
                            ContextCompat.getColor(
                                activity,
                                (map?.get(activity.getResources().getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)) as Int)
                            )?.let {
                                binding.getRoot().setCardBackgroundColor(
                                    it
                                )
                            }
                        } else {
                            binding.getRoot().setCardBackgroundColor(
                                ContextCompat.getColor(
                                    activity, R.color.ads_lib_white
                                )
                            )
                        }
                        // Only the indeterminate drawable is tinted. The map value is again
                        // treated as a color resource id.
                        if (map?.get(activity.getResources()
                                .getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR)) != null
                        ) {
                            ContextCompat.getColor(
                                activity,
                                (map?.get(activity.getResources()
                                    .getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR)) as Int)
                            )?.let {
                                ColorStateList.valueOf(
                                    it
                                )
                            }?.let {
                                progressBar.setIndeterminateTintList(
                                    it
                                )
                            }
                        } else {
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    activity, R.color.ads_dialog_progressbar
                                )
                            )?.let {
                                progressBar.setIndeterminateTintList(
                                    it
                                )
                            }
                        }
                        // The map value here is a drawable resource id, and the resolved drawable
                        // replaces the layout's icon.
                        if (map?.get(activity.getResources()
                                .getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null
                        ) {
                            videoIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity,
                                    (map?.get(activity.getResources().getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) as Int)
                                )
                            )
                        } else if (map?.get(activity.getResources()
                                .getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null
                        ) {
                            videoIcon.setColorFilter(
                                PorterDuffColorFilter(
                                    Color.RED,
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            )
                        } else {
                            // With no configured drawable, the icon is reset to the library's
                            // default video icon.
                            videoIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    activity, R.drawable.ads_lib_img_ads_video_icon
                                )
                            )
                        }
                        // The value is a style resource id applied through the single-argument
                        // setTextAppearance. Without an entry, the title keeps the appearance from
                        // the layout.
                        if (map?.get(activity.getResources()
                                .getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)) != null
                        ) {
                            dialogTitle.setTextAppearance(
                                map?.get(
                                    activity.getResources().getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)
                                ) as Int
                            )
                        }

                        // Set the content view of the dialog using the root of the binding
                        setContentView(binding.getRoot())
                        // This return is reached only when all three views were found, so it skips
                        // the throw below.
                        return
                    }
                }
            }
            // getResourceName returns the full package:type/entry name, which makes the exception
            // message identify the absent view.
            val resourceName = view.getResources().getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
