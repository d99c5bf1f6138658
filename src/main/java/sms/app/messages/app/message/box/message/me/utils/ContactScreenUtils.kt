/*
 * getConfig parses a remote config value into an on/off flag and an ad key, and any exception
 * gives off with an empty key. getContactTitle picks a label for a contact.
 */
package sms.app.messages.app.message.box.message.me.utils

import org.json.JSONObject
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.me.config.AdConfig

/**
 * Reads a screen's ad placement from remote config: a JSON object whose "enable" turns the
 * placement on and whose "ad_key" names the ad unit. A missing or invalid value turns it off.
 */
fun getConfig(key: String): Pair<Boolean, String> = try {
    val json = JSONObject(AdConfig.getConfigValue(key))
    // The value {"enable":true,"ad_key":"home_banner"} gives (true, "home_banner"); a missing
    // field takes its default.
    Pair(json.optBoolean("enable", false), json.optString("ad_key", ""))
} catch (e: Exception) {
    Pair(false, "")
}

/** The contact's name, or its first number when it has no name. */
fun getContactTitle(contact: Contact): String =
    contact.name.ifBlank { contact.numbers.firstOrNull()?.contactAddress.orEmpty() }
