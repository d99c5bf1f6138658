/*
 * Shows the saved reminders in a list and, in a second panel, a form with date, hour and minute
 * wheels plus a row of colour swatches for making a new one. The wheel and swatch listeners keep
 * the current picks in fields, which saveReminder checks against the clock before observeReminders
 * starts SaveReminderCoroutine. The list is fed by the view model's allReminders LiveData through
 * onRemindersChanged. The form and the list swap places by toggling the visibility of mBAddCaller,
 * recyclerView and mCLAddData. onResume picks a light or dark palette from a stored mode or the
 * system's, and the companion offers static wrappers around the private state and actions.
 */
package sms.app.messages.app.message.box.message.me.caller

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.demoapp.caller.database.reminder.Reminder
import com.example.demoapp.caller.database.reminder.ReminderViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapters.ColorListAdapter
import sms.app.messages.app.message.box.message.me.adapters.ItemSelector
import sms.app.messages.app.message.box.message.me.databinding.FragmentCallerBinding
import sms.app.messages.app.message.box.message.me.extensions.hideKeyboard
import sms.app.messages.app.message.box.message.me.extensions.ioScope
import sms.app.messages.app.message.box.message.me.extensions.mainScope
import sms.app.messages.app.message.box.message.me.extensions.showToast
import sms.app.messages.app.message.box.message.me.holder.IntBox
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.util.DateHelper

class ReminderFragment : BaseCallerFragment() {
    private lateinit var binding: FragmentCallerBinding
    private lateinit var adapter: ItemSelector
    /**
     * Starts on the first swatch, c1, so a reminder saved without tapping a swatch keeps that
     * colour.
     */
    private var colorSelect: Int = R.color.c1
    private lateinit var colorListAdapter: ColorListAdapter
    private lateinit var reminderViewModel: ReminderViewModel
    private var textSelect: String = ""
    /**
     * These defaults equal the first entry of each wheel ("Today", hour "0", minute "0"), so the
     * fields agree with the wheels before any scroll. They hold the displayed labels, not numbers,
     * and saveReminder parses hours and minutes with toInt.
     */
    private var dateSelect: String = "Today"
    private var hoursSelect: String = "0"
    private var minSelect: String = "0"
    private lateinit var callerPreference: AppPreferences


    /**
     * The LocalDate and DateTimeFormatter used below are java.time classes, which need API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallerBinding.inflate(inflater, container, false)
        callerPreference = AppPreferences(requireContext())

        // Scoped to this fragment, so the adapter and the observers below share one instance, and
        // it survives configuration changes.
        reminderViewModel = ViewModelProviders.of(this)[ReminderViewModel::class.java]


        binding.recyclerView.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.setHasFixedSize(true)

        adapter = ItemSelector(requireActivity(), reminderViewModel)
        binding.recyclerView.adapter = adapter

        binding.mRVColor.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.mRVColor.setHasFixedSize(true)

        // The tap callback stores the tapped swatch's colour resource id.
        colorListAdapter = ColorListAdapter(requireActivity()) {
            colorSelect = it.value
        }
        binding.mRVColor.adapter = colorListAdapter

        // Observes with this fragment's view lifecycle, so delivery stops when the view is destroyed.
        reminderViewModel.allReminders.observe(viewLifecycleOwner) {
            onRemindersChanged(it)
        }


        val colorList = arrayListOf<IntBox>(
            IntBox(R.color.c1),
            IntBox(R.color.c2),
            IntBox(R.color.c3),
            IntBox(R.color.c4),
            IntBox(R.color.c5),
            IntBox(R.color.c6),
            IntBox(R.color.c7),
        )

        colorListAdapter.differ.submitList(colorList)


        val dateFormatter: DateTimeFormatter = DateHelper.dateFormatter()

        val today: LocalDate = LocalDate.now()
        val tomorrow: LocalDate = DateHelper.tomorrow(today)

        //add dates for the next 365 days starting today
        val dates = ArrayList<String>()
        // Index 0 is today, so 0..364 gives 365 labels. The first two become the words "Today" and
        // "Tomorrow", which saveReminder compares against, while later dates use DateHelper's
        // format.
        for (i in 0..364) {
            val date = today.plusDays(i.toLong())
            val formattedDate: String = date.format(dateFormatter)
            if (date == today) {
                dates.add("Today")
            } else if (date == tomorrow) {
                dates.add("Tomorrow")
            } else {
                dates.add(formattedDate)
            }
        }

        //add date
        binding.datePicker.setData(dates)
        // Stores the label itself, so for the first two days dateSelect holds the word rather than
        // a date string.
        binding.datePicker.setOnItemSelectedListener { picker, data, index ->
            dateSelect = data.toString()
        }

        //add hour
        val hours = ArrayList<String>()
        for (i in 0..23) {
            hours.add(i.toString())
        }
        binding.hourPicker.setData(hours)
        binding.hourPicker.setOnItemSelectedListener { picker, data, index ->
            hoursSelect = data.toString()
        }

        //add minutes in steps of 2, repeated 24 times
        val minutes = ArrayList<String>()
        // Adds 0, 2, …, 58 (30 labels). When j reaches 60 it starts again at 0 and counts a round,
        // so 24 rounds give 720 labels.
        var i = 0
        var j = 0
        while (i < 24) {
            minutes.add(j.toString())
            j += 2
            if (j == 60) {
                i++
                j = 0
            }

        }
        binding.minutesPicker.setData(minutes)
        binding.minutesPicker.setOnItemSelectedListener { picker, data, index ->
            minSelect = data.toString()

        }

        // The fragment opens on the list, with the form hidden.
        binding.mBAddCaller.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.mCLAddData.visibility = View.GONE
        // Each button gets the same listener type with its own code: 0 for add, 1 for cancel, 2
        // for save.
        binding.mBAddCaller.setOnClickListener(CallerOptionClickListener(this, 0))

        binding.mTVCancel.setOnClickListener(CallerOptionClickListener(this, 1))
        binding.mTVSave.setOnClickListener(CallerOptionClickListener(this, 2))
        return binding.root
    }

    private fun saveReminder() {
        // For hour 0 today, the save is rejected once the clock is past hour 0, or when the chosen
        // minute is not later than the current one. At 00:10, 0:10 is rejected and 0:12 passes.
        if (hoursSelect == "0" && dateSelect == "Today") {
            val calendar = Calendar.getInstance()
            if (calendar.get(Calendar.HOUR_OF_DAY) > 0 || minSelect.toInt() <= calendar.get(Calendar.MINUTE)) {
                activity?.showToast("Selected time is in the past. Please enter a valid time.")
                return
            }
            binding.mBAddCaller.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.mCLAddData.visibility = View.GONE
            observeReminders()

        } else {
            // For today with a non-zero hour, only the hours are compared. At 14:30, hour 13 is
            // rejected and hours 14 and up pass.
            if (dateSelect == "Today") {
                val calendar = Calendar.getInstance()
                val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                val currentMinute = calendar.get(Calendar.MINUTE)
                if (hoursSelect.toInt() < currentHour) {
                    activity?.showToast("Selected time is in the past. Please enter a valid time.")
                    return
                } else {
                    binding.mBAddCaller.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.mCLAddData.visibility = View.GONE
                    observeReminders()
                }
            } else {
                // Tomorrow or any later date is accepted without a time check.
                binding.mBAddCaller.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                binding.mCLAddData.visibility = View.GONE
                observeReminders()
            }
        }
    }

    /**
     * Saves the reminder and schedules its alarm (SaveReminderCoroutine), then re-registers the
     * observer on the reminder list.
     */
    fun observeReminders() {
        binding.editText.hideKeyboard()
        // launch returns without waiting for the save to complete, so the observer swap below does
        // not depend on the save having finished.
        mainScope().launch(block = SaveReminderCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // removeObservers drops every observer tied to the view lifecycle, including the one from
        // onCreateView. Re-observing here therefore leaves a single observer instead of adding
        // another on each save, and the new observer receives the current list when it registers.
        reminderViewModel.allReminders.removeObservers(viewLifecycleOwner)
        reminderViewModel.allReminders.observe(viewLifecycleOwner) {
            onRemindersChanged(it)
        }

    }

    private fun onRemindersChanged(reminders: List<Reminder>?) {
        // A non-null empty list hides the list view. A null or non-empty list shows it and is
        // handed to the differ.
        if (reminders != null && reminders.size == 0) {
            mainScope().launch {
                binding.recyclerView.visibility = View.GONE
            }
        } else {
            mainScope().launch {
                binding.recyclerView.visibility = View.VISIBLE
            }
            // Submitted directly, outside the launched visibility change.
            adapter.differ.submitList(reminders)
        }
    }


    /**
     * Opens the form in place of the list and leaves mBAddCaller's visibility as it is.
     */
    private fun showAddCallerTheme2() {
        binding.mCLAddData.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE

    }

    /**
     * Closes the form without saving and restores the same list state that the accepting branches
     * of saveReminder set.
     */
    private fun addCallerBack() {
        binding.editText.hideKeyboard()
        binding.mBAddCaller.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        binding.mCLAddData.visibility = View.GONE

    }


    override fun onResume() {
        super.onResume()
        // Redraws all rows each time the fragment resumes.
        adapter.notifyDataSetChanged()

        // Stored mode 1 forces the light palette and 2 the dark one; any other value follows the
        // system, and an unrecognised system mode falls back to light. The isAdded check guards
        // requireActivity, which throws when the fragment is not attached.
        when (callerPreference.getInt2(0, "callerThemeMode")) {
            1 -> applyLightTheme()
            2 -> applyDarkTheme()
            else -> if (isAdded) {
                when (getSystemThemeMode(requireActivity())) {
                    1 -> applyLightTheme()
                    2 -> applyDarkTheme()
                    else -> applyLightTheme()
                }
            }
        }
    }

    /**
     * Changes only the wheel highlight colour, the form background, the text field colour and the
     * root background; the two adapters are left untouched.
     */
    fun applyDarkTheme() {
        binding.datePicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_dark))
        binding.hourPicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_dark))
        binding.minutesPicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_dark))
        binding.mCLAddData.setBackgroundColor(resources.getColor(R.color.callercad_white_special_dark))
        binding.editText.setTextColor(resources.getColor(R.color.callercad_black_dark))
        binding.main.setBackgroundColor(resources.getColor(R.color.callercad_screen_bg_dark))
    }

    fun applyLightTheme() {
        binding.datePicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_light))
        binding.hourPicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_light))
        binding.minutesPicker.setSelectedItemTextColor(resources.getColor(R.color.callercad_black_light))
        binding.mCLAddData.setBackgroundColor(resources.getColor(R.color.callercad_white_special_light))
        binding.editText.setTextColor(resources.getColor(R.color.callercad_black_light))
        binding.main.setBackgroundColor(resources.getColor(R.color.callercad_screen_bg_light))
    }

    companion object {

        /**
         * Static entry points that run the private form actions for a given fragment.
         */
        @JvmStatic
        fun showAddData(fragment: ReminderFragment) = fragment.showAddCallerTheme2()

        @JvmStatic
        fun showAddCaller(fragment: ReminderFragment) = fragment.addCallerBack()

        @JvmStatic
        fun saveReminder(fragment: ReminderFragment) = fragment.saveReminder()

        /** The color list's pick becomes the reminder's color. */
        @JvmStatic
        fun onColorSelected(fragment: ReminderFragment, color: IntBox): Any {
            // Does the same as the swatch callback set in onCreateView.
            fragment.colorSelect = color.value
            return Unit
        }

        /** The fragment's view binding, or null before onCreateView has set it. */
        @JvmStatic
        fun getBinding(fragment: ReminderFragment): FragmentCallerBinding? =
            if (fragment::binding.isInitialized) fragment.binding else null

        /** The date wheel's label ("Today", "Tomorrow" or a formatted date). */
        @JvmStatic
        fun getDateSelect(fragment: ReminderFragment): String = fragment.dateSelect

        /** The hour wheel's label. */
        @JvmStatic
        fun getHoursSelect(fragment: ReminderFragment): String = fragment.hoursSelect

        /** The minute wheel's label. */
        @JvmStatic
        fun getMinSelect(fragment: ReminderFragment): String = fragment.minSelect

        /** The colour picked for the reminder. */
        @JvmStatic
        fun getColorSelect(fragment: ReminderFragment): Int = fragment.colorSelect

        /** The reminder view model, or null before onCreateView has made it. */
        @JvmStatic
        fun getReminderViewModel(fragment: ReminderFragment): ReminderViewModel? =
            if (fragment::reminderViewModel.isInitialized) fragment.reminderViewModel else null

        /** The caller preferences, or null before onCreateView has opened them. */
        @JvmStatic
        fun getCallerPreference(fragment: ReminderFragment): AppPreferences? =
            if (fragment::callerPreference.isInitialized) fragment.callerPreference else null
    }
}
