/*
 * Shows a list of phone numbers, one row each, with the address in the primary text and the number
 * type in the secondary text. setNumbers swaps in a new list and flag and forces a full rebind.
 * onCreateViewHolder checks that both text views exist before building the binding.
 * onBindViewHolder fills each row and wires taps and long presses to the two no-argument
 * callbacks, which the companion functions can also fire directly.
 */
package sms.app.messages.app.message.box.message.me.numberlist

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.TwoTextBinding
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.utils2.ViewInflater
import sms.app.messages.app.message.box.message.me.viewlookup.ViewFinder

class NumberListAdapter(
    private val numberClick: () -> Unit,
    private val numberLongClick: () -> Unit
) :
    RecyclerView.Adapter<NumberViewHolder>() {

    /**
     * Holds the caller's list reference as given; getItemCount and onBindViewHolder both read it.
     */
    private var numberList: List<PhoneNumber> = ArrayList()
    /**
     * When true, onBindViewHolder removes the primary text's start margin.
     */
    private var isNewContact: Boolean = false

    /**
     * Keeps the passed list itself, not a copy, and redraws every row, since no diffing is done.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNumbers(numbers: List<PhoneNumber>, isNewContact: Boolean) {
        numberList = numbers
        this.isNewContact = isNewContact
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = numberList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
        // Inflated without attaching to parent; the RecyclerView attaches the row itself.
        val view = ViewInflater.inflate(parent, R.layout.contact_number_list_item, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.address
        // missingId is moved ahead before each lookup, so the exception names the first view not
        // found. For example, if address is found but type is not, the message names R.id.type.
        val address = ViewFinder.findChildView(R.id.address, view) as MessagesTextView?
        if (address != null) {
            missingId = R.id.type
            val type = ViewFinder.findChildView(R.id.type, view) as MessagesTextView?
            if (type != null) {
                return NumberViewHolder(
                    TwoTextBinding(view as LinearLayout, address, type)
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {

        // position comes from the RecyclerView and stays below getItemCount, which is
        // numberList.size.
        val number = numberList[position]
        val binding = holder.binding
        if (isNewContact) {
            // Edits the existing layout params object in place; when isNewContact is false the
            // margin is left as it is.
            val layoutParams = binding.primaryText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
        }
        binding.primaryText.text = number.contactAddress
        binding.secondaryText.text = number.type

        // Neither callback receives the position or the number, so both listeners report only that
        // some row was used.
        binding.rootView.setOnClickListener { numberClick() }
        binding.rootView.setOnLongClickListener {
            numberLongClick()
            // Returning true marks the long press as consumed.
            true
        }
    }

    companion object {
        /** Reports a tap on one of the adapter's number rows. */
        @JvmStatic
        fun notifyNumberClick(adapter: NumberListAdapter) {
            adapter.numberClick()
        }

        /** Reports a long press on one of the adapter's number rows. */
        @JvmStatic
        fun notifyNumberLongClick(adapter: NumberListAdapter) {
            adapter.numberLongClick()
        }
    }
}
