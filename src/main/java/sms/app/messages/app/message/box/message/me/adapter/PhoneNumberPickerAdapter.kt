/*
 * Keeps the single choice itself rather than through a RadioGroup: selectedId decides which button
 * is checked on bind, and a click sets it, stores it and rebinds every row. setNumbers resets the
 * choice, so hasSelectedNumber stays false until the user taps a row.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Lists one contact's numbers as radio rows in the number picker. The chosen number's id is
 * stored as "phoneNumber_id", where the picker's caller reads it back.
 */
class PhoneNumberPickerAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<PhoneNumberPickerAdapter.NumberHolder>() {

    class NumberHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton)

    private var numbers: List<PhoneNumber> = emptyList()
    private var selectedId: Long? = null

    /** Shows [numbers] with nothing chosen yet. */
    fun setNumbers(numbers: List<PhoneNumber>) {
        this.numbers = numbers
        selectedId = null
    }

    fun hasSelectedNumber(): Boolean = selectedId != null

    override fun getItemCount(): Int = numbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
        val button = RadioButton(parent.context)
        button.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return NumberHolder(button)
    }

    override fun onBindViewHolder(holder: NumberHolder, position: Int) {
        val number = numbers[position]
        // Example: address 12345 with type Mobile shows "12345  (Mobile)", and a blank type shows
        // the address alone.
        holder.radioButton.text =
            if (number.type.isBlank()) number.contactAddress else "${number.contactAddress}  (${number.type})"
        // A null selectedId matches no number, so no row is checked after setNumbers.
        holder.radioButton.isChecked = number.id == selectedId
        holder.radioButton.setOnClickListener {
            selectedId = number.id
            AppPreferences(context).sharedPreferences().edit().putLong("phoneNumber_id", number.id).apply()
            // Rebinding every row unchecks the button chosen before, since each button reads
            // isChecked from selectedId.
            notifyDataSetChanged()
        }
    }
}
