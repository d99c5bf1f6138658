/*
 * Shows a bottom-anchored rating dialog that either sends a top rating to the store listing or
 * collects written feedback for lower ratings. onCreate styles the window, inflates and binds the
 * layout, starts a Timer that runs AutoScrollTask on the horizontal review carousel every 4000 ms,
 * and wires the listeners. onStart and onStop recreate and cancel that Timer as the dialog is
 * shown and hidden. The rating submit button first checks for a validated network, then, by the
 * star value, either swaps to the feedback panel or records the rating and opens the store. The
 * feedback submit button hands the text and rating to ratingApiCall, and the companion exposes the
 * private handlers as static methods.
 */
package sms.app.messages.app.message.box.message.me.rateus

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Timer

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.databinding.RateUsFeedbackBinding
import sms.app.messages.app.message.box.message.me.textstyle.CustomTextFontHelper
import sms.app.messages.app.message.box.message.me.graphics.DrawableUtils
import androidx.core.view.ViewCompat as InsetsUtils
import sms.app.messages.app.message.box.message.me.review.ReviewListAdapter
import androidx.recyclerview.widget.SnapHelper as BaseSnapHelper
import androidx.recyclerview.widget.LinearSnapHelper as ItemSnapHelper
import sms.app.messages.app.message.box.message.me.text.StringUtils
import sms.app.messages.app.message.box.message.me.theme.ColorUtils
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.DataModel

/**
 * The caller supplies every outcome as a callback: exitCallback for the exit button,
 * ratingCallBack with the star value, dialogDismissCallback and setOnCancelCallback from the
 * dialog's own listeners, and ratingApiCall with the feedback text, the rating as a string and
 * this dialog.
 */
class RateUsFeedbackDialog(
    private val activity: FragmentActivity,
    private val exitCallback: () -> Unit,
    private val ratingCallBack: (Float) -> Unit,
    private val dialogDismissCallback: () -> Unit,
    private val setOnCancelCallback: () -> Unit,
    private val isFromDeepLink: Boolean,
    private val ratingApiCall: (feedBack: String, rating: String, context: Dialog) -> Unit
) : Dialog(activity, R.style.Theme_Dialog) {

    private lateinit var binding: RateUsFeedbackBinding
    private val appPackageName = "sms.app.messages.app.message.box.message.me"
    private var firHandler: Handler? = null
    private var secHandler: Handler? = null
    /**
     * Non-null while the carousel auto-scroll is scheduled; onStop nulls it so onStart knows to
     * schedule a new one.
     */
    private var mTimer: Timer? = null
    /**
     * Built during construction from the Dialog's context, which the superclass constructor has
     * already set; the three entries are the carousel's only data.
     */
    private val topReviewList = listOf(
        DataModel(
            R.drawable.user_1,
            R.drawable.ic_rate_fill_3,
            context.resources.getString(R.string.rate_us_top_title1),
            context.resources.getString(R.string.user_review_name_1)
        ),
        DataModel(
            R.drawable.user_2,
            R.drawable.ic_rate_fill_2,
            context.resources.getString(R.string.rate_us_top_title2),
            context.resources.getString(R.string.user_review_name_2)
        ),
        DataModel(
            R.drawable.user_3,
            R.drawable.ic_rate_fill_3,
            context.resources.getString(R.string.rate_us_top_title3),
            context.resources.getString(R.string.user_review_name_3)
        )
    )

    private fun invokeDismissCallback() {
        dialogDismissCallback.invoke()
    }

    override fun onStart() {
        super.onStart()
        // On the first show, onCreate has already created the Timer, so nothing happens here;
        // after an onStop, a fresh Timer is needed because a cancelled Timer cannot schedule
        // again. The isInitialized check covers a null window, where onCreate never binds the
        // layout.
        if (mTimer == null && ::binding.isInitialized) {
            val layoutManager = binding.rvUserReview.layoutManager as LinearLayoutManager
            val mAdapter = binding.rvUserReview.adapter as ReviewListAdapter
            // Runs the task at once and then every 4000 ms on the Timer's own background thread.
            mTimer = Timer().also { it.schedule(AutoScrollTask(layoutManager, mAdapter, this), 0, 4000) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the auto-scroll while the dialog is hidden, so the task no longer touches the
        // views.
        mTimer?.cancel()
        mTimer = null
    }

    private fun scrollOnFocus(z: Boolean) {
        // Only gaining focus scrolls the container back to its top; losing focus leaves the
        // position alone.
        if (z) {
            binding.nestedScrollView.scrollBy(0, 0)
            binding.nestedScrollView.smoothScrollTo(0, 0)
        }
    }

    private fun onCancel() {
        setOnCancelCallback.invoke()
    }

    private fun onRatingChanged(rating: Float) {
        // Only an exact 5.0 swaps the panels here; lower ratings keep the current panel until the
        // rating submit button is pressed.
        if (rating == 5.0f) {
            binding.clRatingSubmit.visibility = View.VISIBLE
            binding.clFeedBackSubmit.visibility = View.GONE
            binding.tvOpinionSub.text = context.resources.getString(R.string.feedback_msg_desc1)
        }
    }

    private fun onEditTextTouch(view: View, motionEvent: MotionEvent) {
        if (view.id == binding.edtFeedback.id) {
            // Stops ancestors from intercepting the gesture so the feedback field receives the
            // drag itself; the listener in onCreate returns false, so the field still handles the
            // event normally.
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer-index bits, so the release is detected however the action
            // is encoded, and interception is allowed again once the finger lifts.
            if (motionEvent.action and android.view.MotionEvent.ACTION_MASK == android.view.MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    private fun updateFeedbackViews() {
        var isFeedback  = false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities gives null when there is no active network, and that case falls
        // through to the toast, the same as an unvalidated network.
        val cap = manager.getNetworkCapabilities(manager.activeNetwork)
        if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // Whole ratings 1.0 to 4.0 all get the same result: the feedback text and the feedback
            // panel. Any other value, 5.0 included, takes the store branch.
            if (binding.ratingBar.rating == 1.0f) {
                binding.tvOpinionSub.text =
                    context.resources.getString(R.string.feedback_msg_desc2)
                binding.clRatingSubmit.visibility = View.GONE
                binding.clFeedBackSubmit.visibility = View.VISIBLE
            } else if (binding.ratingBar.rating == 2.0f) {
                binding.tvOpinionSub.text =
                    context.resources.getString(R.string.feedback_msg_desc2)
                binding.clRatingSubmit.visibility = View.GONE
                binding.clFeedBackSubmit.visibility = View.VISIBLE
            } else if (binding.ratingBar.rating == 3.0f) {
                binding.tvOpinionSub.text =
                    context.resources.getString(R.string.feedback_msg_desc2)
                binding.clRatingSubmit.visibility = View.GONE
                binding.clFeedBackSubmit.visibility = View.VISIBLE
            } else if (binding.ratingBar.rating == 4.0f) {
                binding.tvOpinionSub.text =
                    context.resources.getString(R.string.feedback_msg_desc2)
                binding.clRatingSubmit.visibility = View.GONE
                binding.clFeedBackSubmit.visibility = View.VISIBLE
            } else {
                isFeedback = true
                ratingCallBack.invoke(binding.ratingBar.rating)
                val sharedPreferences = context.getSharedPreferences(
                    "ExitDialog",
                    Context.MODE_PRIVATE
                )
                // Always stores true here, because isFeedback is set just above; apply() writes in
                // the background.
                sharedPreferences.edit().putBoolean("showRateUsDialog", isFeedback).apply()
                try {
                    val storeIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    activity.startActivity(storeIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val storeIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    activity.startActivity(storeIntent)
                }

                // Dismissing also fires the dismiss listener set in onCreate, so
                // dialogDismissCallback runs as well.
                this.dismiss()
            }
        } else {
            ToastUtils.showToast(context, "No Internet")
        }
    }

    private fun onExitClicked() {
        // Both branches dismiss and then call exitCallback, so the label chosen in onCreate
        // changes only the text shown.
        if(binding.btnExit.text == context.getString(R.string.exit)) {
            this.dismiss()
            exitCallback.invoke()
        } else {
            this.dismiss()
            exitCallback.invoke()
        }
    }

    private fun submitRatingWithFeedback() {
        var isFeedback  = false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cap = manager.getNetworkCapabilities(manager.activeNetwork)
        if (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // The trimmed text is used only for the empty check; input made only of whitespace is
            // refused with a toast, while the untrimmed text is what ratingApiCall receives.
            if (TextUtils.isEmpty(StringUtils.trim(binding.edtFeedback.text!!).toString())) {
                ToastUtils.showToast(context, context.getString(R.string.please_write_something))
            } else {
                isFeedback = true

                ratingCallBack.invoke(binding.ratingBar.rating)

                val sharedPreferences = context.getSharedPreferences(
                    "ExitDialog",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit().putBoolean("showRateUsDialog", isFeedback).apply()

                // The rating goes out as Float.toString, so three stars arrive as "3.0". The
                // dialog is not dismissed here; it is handed to the callback instead.
                ratingApiCall.invoke(binding.edtFeedback.text.toString(), binding.ratingBar.rating.toString(), this)

            }
        } else {
            ToastUtils.showToast(context, context.getString(R.string.no_internet))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // All setup, including binding, happens only when a window exists; otherwise binding stays
        // uninitialized, which the guard in onStart takes into account.
        window?.let {
            // Initialize dialog styling
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            // Full width with wrapping height, together with BOTTOM gravity, pins the dialog to
            // the bottom edge of the screen.
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // On R and later, the inset listener below moves the content; older releases replace
            // this pan mode with resize mode in the else branch.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Pad the content at the bottom by the keyboard height minus the navigation bar height
                InsetsUtils.setOnApplyWindowInsetsListener(it.decorView) { _, insets ->
                    val bottom = insets.getInsets(8).bottom
                    // The result is clamped at zero, so a navigation inset larger than the other
                    // inset never produces a negative padding.
                    val navigationInsets = insets.getInsets(2)

                    // Subtracting the navigation inset avoids padding twice: with a 300px keyboard
                    // inset and a 48px navigation bar the content is lifted by 252px, and with no
                    // keyboard the padding is held at zero.
                    val bottomToSet = (bottom - navigationInsets.bottom).coerceAtLeast(0)
                    binding.root.setPadding(0, 0, 0, bottomToSet)
                    insets
                }
            } else {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // Touching outside the dialog or pressing back cancels it, which triggers onCancel and
            // then the dismiss callback, since cancelling also dismisses.
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            // Inflate the layout for this dialog
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(R.layout.dialog_rate__us_feedback, null)
            binding = RateUsFeedbackBinding.bind(contentView)
            setContentView(binding.root)

            firHandler = Handler(Looper.getMainLooper())
            secHandler = Handler(Looper.getMainLooper())

            // Both submit buttons' backgrounds are kept here and tinted with the same color key
            // further down.
            val background: Drawable = binding.btnRatingSubmit.background
            val background1: Drawable = binding.btnFeedbackSubmit.background

            val typeface = CustomTextFontHelper.getAppTypeface(context)
            // Only the font family changes; the button's current style is kept, with NORMAL used
            // when it has no typeface yet.
            binding.btnRatingSubmit.setTypeface(typeface, binding.btnRatingSubmit.typeface?.style ?: Typeface.NORMAL)
            val mAdapter = ReviewListAdapter(topReviewList)
            val layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.rvUserReview.layoutManager = layoutManager
            binding.rvUserReview.adapter = mAdapter
            val mSnapHelper: BaseSnapHelper = ItemSnapHelper()
            // Snapping brings each fling or scroll to rest on a single review card.
            mSnapHelper.attachToRecyclerView(binding.rvUserReview)
            // This local Timer is stored in the field before scheduling, so onStart sees it and
            // does not create a second one.
            val mTimer = Timer()
            this.mTimer = mTimer
            mTimer.schedule(
                AutoScrollTask(layoutManager, mAdapter, this),
                0,
                4000
            )

            binding.edtFeedback.setOnTouchListener { view, motionEvent ->
                onEditTextTouch(view, motionEvent)
                false
            }

            binding.rvUserReview.setOnFlingListener(FlingListener(this))

            binding.edtFeedback.setOnFocusChangeListener { _, hasFocus ->
                scrollOnFocus(hasFocus)
            }

            DrawableUtils.applyTint(background,
                ColorUtils.getColor(context,"rateUsSubmitBtnBgColor"))
            DrawableUtils.applyTint(background1,
                ColorUtils.getColor(context,"rateUsSubmitBtnBgColor"))


            // A failure while styling the rating bar is printed and ignored, so the exit button
            // and submit listeners below are still wired.
            try {
                binding.ratingBar.setEmptyDrawable(ColorUtils.getColor(context,"ratingBarUnSelected"))
                binding.ratingBar.setFilledDrawable(ColorUtils.getColor(context,"ratingBarSelected"))
            }catch (e:Exception){
                e.printStackTrace()
            }
            // The deep-link flag changes only this label; onExitClicked behaves the same for both
            // labels.
            binding.btnExit.text = if(isFromDeepLink) context.getString(R.string.feed_back_close) else context.getString(R.string.exit)

            binding.btnExit.setOnClickListener {
                onExitClicked()
            }

            binding.btnRatingSubmit.setOnClickListener {
                updateFeedbackViews()
            }
            binding.btnFeedbackSubmit.setOnClickListener {
                submitRatingWithFeedback()
            }
            // Sets the starting panels when the bar already shows five stars; unlike
            // onRatingChanged, it leaves the subtitle text unchanged.
            if (binding.ratingBar.rating == 5.0f) {
                binding.clRatingSubmit.visibility = View.VISIBLE
                binding.clFeedBackSubmit.visibility = View.GONE
            }
            binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                onRatingChanged(rating)
            }


            setOnCancelListener {
                onCancel()
            }
            setOnDismissListener {
                invokeDismissCallback()
            }
        }
    }

    companion object {
        /**
         * These wrappers take the dialog instance so Java callers can reach its private members as
         * static methods.
         */
        @JvmStatic
        fun handleTouch(dialog: RateUsFeedbackDialog, view: View, motionEvent: MotionEvent) = dialog.onEditTextTouch(view, motionEvent)

        @JvmStatic
        fun getBinding(dialog: RateUsFeedbackDialog): RateUsFeedbackBinding = dialog.binding

        @JvmStatic
        fun onExitClicked(dialog: RateUsFeedbackDialog) = dialog.onExitClicked()

        @JvmStatic
        fun updateFeedbackViews(dialog: RateUsFeedbackDialog) = dialog.updateFeedbackViews()

        @JvmStatic
        fun submitRatingWithFeedback(dialog: RateUsFeedbackDialog) = dialog.submitRatingWithFeedback()

        @JvmStatic
        fun applyInsetPadding(dialog: RateUsFeedbackDialog, view: View, insets: androidx.core.view.WindowInsetsCompat) {
            // Same clamped difference as the listener in onCreate: a type-8 bottom of 100 and a
            // type-2 bottom of 150 give -50, which is held at 0.
            val bottom = (insets.getInsets(8).bottom - insets.getInsets(2).bottom).coerceAtLeast(0)
            dialog.binding.root.setPadding(0, 0, 0, bottom)
        }
    }
}
