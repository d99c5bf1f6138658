/*
 * Shows a scrolling list of six caller-setting rows, gives each row a FragmentClickListener with
 * its own index, and tints the scroll background from a stored theme choice. onCreateView finds
 * every row by ID and builds a ScrollViewBinding only when all six exist. It also creates the
 * AppPreferences instance that onResume reads, so onResume depends on onCreateView having run
 * first. The companion's getLastCallNumber is independent of the view: it reads the call log and
 * reports through a callback.
 */
package sms.app.messages.app.message.box.message.me.caller

import android.database.Cursor
import android.os.Bundle
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder
import sms.app.messages.app.message.box.message.me.viewbinding.ScrollViewBinding

class ContactsTab : BaseCallerFragment() {
    private lateinit var binding: ScrollViewBinding
    private lateinit var callerPreference: AppPreferences

    companion object {
        /**
         * Passed to getInt2 with the callerThemeMode key; 0 matches neither 1 nor 2 in onResume,
         * so it selects the follow-the-system branch.
         */
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun getLastCallNumber(activity: FragmentActivity, type: LastCallCallback) {
            try {
                val cursor: Cursor?
                val uri = CallLog.Calls.CONTENT_URI
                val projection = arrayOf(CallLog.Calls.NUMBER)
                // Newest calls sort first, so the first row is the most recent call.
                val sortOrder = CallLog.Calls.DATE + " DESC"

                cursor = activity.contentResolver.query(uri, projection, null, null, sortOrder)
                // moveToFirst is false for an empty call log, which reports ("", false) just as a
                // null cursor does.
                if (cursor != null && cursor.moveToFirst()) {
                    // Index 0 is the NUMBER column, the only column in the projection.
                    val lastDialNumber = cursor.getString(0)

                    type.invoke(lastDialNumber, true)
                    cursor.close()
                } else {
                    cursor?.close()
                    type.invoke("", false)
                }
            } catch (e: Exception) {
                // Any exception, such as one from a missing call-log permission, is turned into
                // the same ("", false) result.
                type.invoke("", false)
            }
        }

    }

    fun applyLightBackground() {
        binding.scrollContainer.setBackgroundColor(
            resources.getColor(R.color.callercad_screen_bg_light)
        )
    }
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_four, viewGroup, false)
        // Tracks the ID currently being looked up, so the exception below names the first missing
        // row; e.g. if ll_call_setting is absent, currentId is ll_call_setting when the checks
        // fall through.
        var currentId = R.id.ll_add_caller_contact

        val llAddCallerContact = ViewFinder.findChildViewById(R.id.ll_add_caller_contact, view) as LinearLayout?

        if (llAddCallerContact != null ) {
            currentId = R.id.ll_call_setting

        val llCallSetting = ViewFinder.findChildViewById(R.id.ll_call_setting, view) as LinearLayout?
            if ( llCallSetting!= null ) {
                currentId = R.id.ll_choose_message

                val llChooseMessage = ViewFinder.findChildViewById(R.id.ll_choose_message, view) as LinearLayout?
                if ( llChooseMessage  != null) {
                    currentId = R.id.ll_choose_web

                    val llChooseWeb = ViewFinder.findChildViewById(R.id.ll_choose_web, view) as LinearLayout?
                    if ( llChooseWeb  != null) {
                        currentId = R.id.ll_open_calender

                        val llOpenCalender = ViewFinder.findChildViewById(R.id.ll_open_calender, view) as LinearLayout?
                        if (llOpenCalender != null){
                            currentId = R.id.ll_send_mail

                            val llSendMail = ViewFinder.findChildViewById(R.id.ll_send_mail, view) as LinearLayout?
                            if ( llSendMail  != null) {
                                // The layout root must be a NestedScrollView, or this cast throws.
                                val nestedScrollView = view as NestedScrollView
                                // The same NestedScrollView is passed as both the first and the
                                // last argument.
                                binding = ScrollViewBinding(
                                    nestedScrollView,
                                    llAddCallerContact,
                                    llCallSetting,
                                    llChooseMessage,
                                    llChooseWeb,
                                    llOpenCalender,
                                    llSendMail,
                                    nestedScrollView
                                )

                                callerPreference = AppPreferences(requireContext())
                                // The indices follow this call order, not the row names (first 0,
                                // third 1, sixth 2, fifth 3, fourth 4, second 5), so a row's
                                // action is changed by changing its index here.
                                binding.firstLayout.setOnClickListener(FragmentClickListener(this,0))
                                binding.thirdLayout.setOnClickListener(FragmentClickListener(this,1))
                                binding.sixthLayout.setOnClickListener(FragmentClickListener(this,2))
                                binding.fifthLayout.setOnClickListener(FragmentClickListener(this,3))
                                binding.fourthLayout.setOnClickListener(FragmentClickListener(this,4))
                                binding.secondLayout.setOnClickListener(FragmentClickListener(this,5))
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; currentId then holds the ID that failed.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(currentId)}")
    }

    override fun onResume() {
        super.onResume()

        // 1 forces the light background, 2 forces the dark one, and any other stored value follows
        // the system setting.
        when (callerPreference.getInt2(DEFAULT_MODE, "callerThemeMode")) {
            1 -> {
                // Light theme
                applyLightBackground()
            }
            2 -> {
                // Dark theme
                binding.scrollContainer.setBackgroundColor(
                    resources.getColor(R.color.callercad_screen_bg_dark)
                )
            }
            else -> {
                // Respect system theme
                if (isAdded) {
                    // This runs only while isAdded is true, because requireActivity throws when
                    // the fragment has no activity.
                    val systemMode = getNightModeType(requireActivity())
                    when (systemMode) {
                        1 -> {
                            // Light Mode
                            applyLightBackground()
                        }
                        2 -> {
                            // Night Mode
                            binding.scrollContainer.setBackgroundColor(
                                resources.getColor(R.color.callercad_screen_bg_dark)
                            )
                        }
                        else -> {
                            // Default
                            applyLightBackground()
                        }
                    }
                }
            }
        }
    }

}
