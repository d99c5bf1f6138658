/*
 * Sets up the quote screen when its view is created. It inflates the layout, picks a greeting and
 * icon from the current hour, draws one quote pair at random and wires the share button to that
 * pair. It then moves the shared caller view into this screen's frame. Colours are left out of
 * creation: each onResume launches applyTheme, which reads the stored theme choice and the
 * night-mode bits and calls one companion colour routine, so those routines rely on onCreateView
 * having set binding first.
 */
package sms.app.messages.app.message.box.message.me.caller

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.joda.time.LocalTime
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper
import sms.app.messages.app.message.box.message.me.databinding.QuoteBinding
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Shows a time-based greeting and a random quote, and hosts the caller view held by CallerDataHelper.
 */
class QuoteFragment : BaseCallerFragment() {

    /**
     * Assigned only in onCreateView, and being lateinit, any read before that throws, including
     * reads from the companion colour routines.
     */
    private lateinit var binding: QuoteBinding
    /**
     * Stays null until onCreateView creates it, and while it is null applyTheme falls to its else
     * branch and changes no colours.
     */
    private var callerPreference: AppPreferences? = null

    companion object {
        const val defaultIndex = 0

        /** The fragment's preferences, or null before onViewCreated has opened them. */
        @JvmStatic
        fun getCallerPreference(fragment: QuoteFragment): AppPreferences? = fragment.callerPreference

        /**
         * Sets the same three text colours, root background, three card backgrounds and frame
         * drawable as applyDarkTheme, only with light resources, so a view added to one routine
         * needs the matching line in the other.
         */
        @JvmStatic
        fun applyLightTheme(fragment: QuoteFragment) {
            fragment.binding.author.setTextColor(fragment.resources.getColor(R.color.callercad_black_light))
            fragment.binding.quotes.setTextColor(fragment.resources.getColor(R.color.callercad_black_light))
            fragment.binding.mTVEditor.setTextColor(fragment.resources.getColor(R.color.callercad_black_light))
            fragment.binding.root.setBackgroundColor(fragment.resources.getColor(R.color.callercad_screen_bg_light))
            fragment.binding.greetingView.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_light))
            fragment.binding.mCVTop.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_light))
            fragment.binding.rlCustomViewFromApp.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_light))
            fragment.binding.customViewFromApp.setBackgroundResource(R.drawable.recent_call_rounded_light)
        }

        @JvmStatic
        fun applyDarkTheme(fragment: QuoteFragment) {
            fragment.binding.author.setTextColor(fragment.resources.getColor(R.color.callercad_black_dark))
            fragment.binding.quotes.setTextColor(fragment.resources.getColor(R.color.callercad_black_dark))
            fragment.binding.mTVEditor.setTextColor(fragment.resources.getColor(R.color.callercad_black_dark))
            fragment.binding.root.setBackgroundColor(fragment.resources.getColor(R.color.callercad_screen_bg_dark))
            fragment.binding.greetingView.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_dark))
            fragment.binding.mCVTop.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_dark))
            fragment.binding.rlCustomViewFromApp.setCardBackgroundColor(fragment.resources.getColor(R.color.callercad_white_special_dark))
            fragment.binding.customViewFromApp.setBackgroundResource(R.drawable.recent_call_rounded_dark)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the view is returned for the fragment manager to
        // attach rather than being added to container here.
        val view = inflater.inflate(R.layout.fragment_one, container, false)
        binding = QuoteBinding.bind(view)
        callerPreference = AppPreferences(requireContext())

        // hourOfDay runs 0 to 23, so 11:59 gives 11 and "Good Morning", 12:00 gives "Good
        // Afternoon", and 18:00 onward falls to the else branch, "Good Evening".
        val currentHour = LocalTime.now().hourOfDay
        val (greeting: String, drawableResource: Int) =
            when (currentHour) {
                in 0..11 -> "Good Morning" to R.drawable.ic_morning
                in 12..17 -> "Good Afternoon" to R.drawable.ic_afternoon
                else -> "Good Evening" to R.drawable.ic_evening
            }
        binding.mTVEditor.text = greeting
        binding.mIVWeather.setImageResource(drawableResource)

        // Picks from 0 to size minus 1, which is 0 to 8 for the nine pairs. An empty list would
        // make random() throw.
        val randomIndex = (0 until quoteList.size).random()
        val (quote, author) = quoteList[randomIndex]
        binding.quotes.text = quote
        binding.author.text = author

        // The listener captures this creation's quote and author, so the shared text always
        // matches what is shown, e.g. "Strive not to be a success, but rather to be of value. -
        // Albert Einstein".
        binding.shareQuote.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "$quote - $author")
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        val frameLayout = binding.customViewFromApp
        // When customView is null, the frame keeps its inflated contents untouched.
        val customView = CallerDataHelper.with().customView

        // A view can have only one parent, and addView throws if it is still attached elsewhere,
        // so it is detached from its previous screen before the frame is cleared and it is added.
        customView?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            frameLayout.removeAllViews()
            frameLayout.addView(view)
        }

        return binding.root
    }

    /**
     * Initialised at construction, so it is filled before onCreateView reads it even though it is
     * declared after. Each pair holds quote text first and author second.
     */
    private var quoteList = arrayListOf(
        "Hard work beats talent when talent doesn't work hard." to "Tim Notke",
        "The road to success and the road to failure are almost exactly the same." to "Colin R. Davis",
        "Don't be afraid to give up the good to go for the great." to "John D. Rockefeller",
        "I find that the harder I work, the more luck I seem to have." to " Thomas Jefferson",
        "It is not the strongest of the species that survive, nor the most intelligent, but the one most responsive to change." to "Charles Darwin",
        "Strive not to be a success, but rather to be of value." to "Albert Einstein",
        "You don't have to be great to start, but you have to start to be great." to "Zig Ziglar",
        "Success is walking from failure to failure with no loss of enthusiasm." to "Winston Churchill",
        "The only limit to our realization of tomorrow is our doubts of today." to "Franklin D. Roosevelt"
    )


    override fun onResume() {
        super.onResume()
        // Skips theming when the fragment is not attached, since applyTheme calls requireContext,
        // which would throw.
        if (isAdded) {
            MainScope().launch {
                applyTheme()
            }
        }
    }


    private fun applyTheme() {
        // A null preference object or any unlisted value matches else, so the current colours stay
        // as they are.
        when (callerPreference?.selectedTheme) {
            DeviceTheme.SYSTEM_THEME -> {
                // Masks uiMode down to its night bits, and here any value other than
                // UI_MODE_NIGHT_YES counts as light.
                if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
                ) {
                    applyDarkTheme(this@QuoteFragment)
                } else {
                    applyLightTheme(this@QuoteFragment)
                }
            }

            DeviceTheme.LIGHT_THEME -> {
                applyLightTheme(this@QuoteFragment)
            }

            DeviceTheme.DARK_THEME -> {
                applyDarkTheme(this@QuoteFragment)
            }

            // For this theme, a night mode that equals neither constant changes no colours.
            DeviceTheme.SAVE_BATTERY_THEME -> if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            ) {
                applyDarkTheme(this@QuoteFragment)
            } else if ((requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO
            ) {
                applyLightTheme(this@QuoteFragment)
            }

            else -> {}
        }
    }
}
