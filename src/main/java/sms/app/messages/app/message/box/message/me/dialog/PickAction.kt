/*
 * Choices reported by the number picker's three buttons.
 */
package sms.app.messages.app.message.box.message.me.dialog

/**
 * What the user chose in the number picker: use the number this time only, make it the
 * contact's default, or nothing.
 */
enum class PickAction {
    JUST_ONCE,
    ALWAYS,
    CANCEL
}
