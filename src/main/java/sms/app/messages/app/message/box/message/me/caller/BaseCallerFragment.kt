/*
 * Gives caller screens a Fragment base that registers with the app's EventBus in onCreateView and
 * unregisters in onDestroyView and onDestroy, and offers a night-mode check that subclasses use
 * when choosing colors. Subclasses override handleEvents to react to Schedulable events.
 */
package sms.app.messages.app.message.box.message.me.caller

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.ThreadMode
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe
import sms.app.messages.app.message.box.message.me.events.Schedulable

open class  BaseCallerFragment : Fragment() {
    // Returns 2 when the system is in night mode, 1 otherwise
    fun getNightModeType(context: Context): Int {
        val resources = context.resources
        val nightMode = resources.configuration.uiMode and 48
        // Any value equal to 32 already differs from 16, so only a masked value of 32 gives 2;
        // every other value, including 0, gives 1.
        return if (nightMode != 16 && nightMode == 32) {
            2
        } else {
            1
        }
    }
    /**
     * Delegates directly, so it returns the same 1 or 2.
     */
    fun getSystemThemeMode(context: Context): Int = getNightModeType(context)

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // This registration is undone in onDestroyView, so events stop arriving once the view is
        // destroyed.
        EventBus.getDefault().register(this)
        // The Fragment here is built with the no-argument constructor, so super usually returns
        // null and subclasses are expected to inflate their own view.
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    final override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    /**
     * Empty by default; the annotation asks for sticky delivery on the main thread.
     */
    open fun handleEvents(event: Schedulable) {}
}
