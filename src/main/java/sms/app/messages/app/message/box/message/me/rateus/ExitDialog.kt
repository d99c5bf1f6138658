/*
 * Shows a bottom-anchored exit dialog with a pulsing game button, an exit area and a native ad
 * slot. onCreate sets up the window, inflates the binding, hands the ad container to isFrameLayout
 * and shows that container only when the active network has validated internet. The pulse animator
 * is created in onCreate, cancelled by onStop and restarted by onStart. Every dismissal runs
 * onDismissCallback through the dismiss listener; the game and exit actions run their own
 * callbacks and then dismiss, so onDismissCallback follows them too.
 */
package sms.app.messages.app.message.box.message.me.rateus

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda
import sms.app.messages.app.message.box.message.me.callbacks4.HomeActivityFunction
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest
import sms.app.messages.app.message.box.message.me.databinding.DialogExitDialogBinding

class ExitDialog(
    private val activity: FragmentActivity,
    private val playGameCallback: () -> Any?,
    private val exitCallback: HomeActivityFunction,
    private val onDismissCallback: RefreshRequest,
    private val isFrameLayout: SwitchedLambda,
) : Dialog(activity, R.style.Theme_Dialog) {
    /**
     * Assigned in onCreate. The pulse update and the click handlers read it, so they depend on
     * onCreate having run.
     */
    private lateinit var binding: DialogExitDialogBinding
    private var pulseAnimator: ValueAnimator? = null

    override fun onStart() {
        super.onStart()
        // On the first show the animator was already started in onCreate, so isStarted is true and
        // it is not started again. After onStop has cancelled it, isStarted is false, so it
        // restarts.
        if (pulseAnimator?.isStarted == false) pulseAnimator?.start()
    }

    override fun onStop() {
        // Cancelling stops the infinite animator from updating the binding while the dialog is
        // hidden.
        pulseAnimator?.cancel()
        super.onStop()
    }
    private fun onPlayGameClicked() {
        playGameCallback.invoke()
        dismiss()
    }

    private fun onDismissClicked() {
        // Runs from the dismiss listener, so it fires on every dismissal, including those from the
        // game and exit handlers.
        onDismissCallback.invoke()
    }

    private fun onExitClicked() {
        exitCallback.invoke()
        dismiss()
    }

    private fun onPulseAnimationUpdate(animation: ValueAnimator) {
        // The animated value runs between 1.0 and 1.1, and both axes get the same value, so the
        // button scales evenly.
        binding.gameBtnLay.scaleX = animation.animatedValue as Float
        binding.gameBtnLay.scaleY = animation.animatedValue as Float
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // All setup, including content, listeners and the animator, happens only when the window
        // is non-null.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // The dialog can be cancelled with back, and that still reaches onDismissCallback
            // through the dismiss listener.
            this.setCancelable(true)
            binding =
                DialogExitDialogBinding.inflate(LayoutInflater.from(context))
            setContentView(binding.root)

            // The ad container goes to the callback before its visibility is set, and it is hidden
            // afterwards when offline.
            this.isFrameLayout.invoke(binding.admobNativeTemplate)

            val nativeLayout = binding.admobNativeTemplate
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            var isInternetAvailable = false
            // Only a validated network counts as online. With no active network, the capabilities
            // are null and the ad slot stays hidden.
            networkCapabilities?.let {
                isInternetAvailable =
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            if (isInternetAvailable) {
                nativeLayout.visibility = View.VISIBLE

            } else {
                nativeLayout.visibility = View.GONE
            }
            binding.gameBtnLay.setOnClickListener {
                onPlayGameClicked()
            }
            this.setOnDismissListener {
                onDismissClicked()
            }


            // Pulse the game button while the dialog is shown
            val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
            // With 1000 ms, REVERSE and INFINITE, the scale grows from 1.0 to 1.1 over one second,
            // shrinks back over the next, and repeats until cancelled.
            animator.setDuration(1000)
            animator.addUpdateListener { animation: ValueAnimator ->


                onPulseAnimationUpdate(
                    animation
                )
            }
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            pulseAnimator = animator
            animator.start()
            binding.clExit.setOnClickListener {
                onExitClicked()
            }
        }

    }

    /**
     * Static entry points that run the private handlers on a given dialog, including its
     * dismissal.
     */
    companion object {
        @JvmStatic
        fun onExitClicked(dialog: ExitDialog) = dialog.onExitClicked()

        @JvmStatic
        fun onPlayGameClicked(dialog: ExitDialog) = dialog.onPlayGameClicked()
    }
}
