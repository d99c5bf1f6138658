/*
 * Groups app-wide UI helpers with shared state: coroutine scopes on the main and IO dispatchers,
 * built when the object is first accessed, plus a mutable dark-mode flag and small keyboard, toast
 * and font routines.
 */
package sms.app.messages.app.message.box.message.me.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

object ActivityConstants {
    const val DEFAULT_VALUE = 0
    @JvmStatic
    val mainScope: CoroutineScope = DispatcherProvider.createScope(Dispatchers.Main)
    val backgroundScope: CoroutineScope = DispatcherProvider.createScope(Dispatchers.IO)

    /**
     * Starts true and can be read or changed from anywhere in the process.
     */
    var darkModeCheck: Boolean = true

    fun hideKeyboardCustom(editText: EditText) {
        editText.requestFocus()
        val imm =
            editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Lets Java call this extension as a static method taking the activity as its first argument.
     */
    @JvmStatic
    fun FragmentActivity.showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    // Falls back to the default typeface when the system font is chosen or the bundled font can't be loaded
    @JvmStatic
    fun loadAppTypeface(context: Context, appPrefs: AppPreferences): Typeface =
        if (appPrefs.getBooleanOrDefault("systemFont", false)) {
            Typeface.DEFAULT
        } else {
            try {
                val customFont = R.font.font_inter_regular
                ResourcesCompat.getFont(context, customFont) ?: Typeface.DEFAULT
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                Typeface.DEFAULT
            }
        }
}
