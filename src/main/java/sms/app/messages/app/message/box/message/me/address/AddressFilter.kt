/*
 * Marks an address as excluded when it holds no digit; an empty address counts as excluded too.
 */
package sms.app.messages.app.message.box.message.me.address

/**
 * Tells which conversation addresses cannot be written to: alphanumeric sender ids (bank or
 * service names such as "VK-BANK") carry no digits and do not take replies.
 */
object AddressFilter {

    @JvmStatic
    fun isExcluded(address: String): Boolean = address.none { it.isDigit() }
}
