/*
 * Exposes one key string through backupKey, keeping its spelling in a single place.
 */
package sms.app.messages.app.message.box.message.me.preference

/**
 * Key names of the feedback library preferences. Changing one loses values stored under it.
 */
object PreferenceKeys {
    private const val IS_BACKUP_DISABLED = "isFeedbackBackupDisabled"

    @JvmStatic
    fun backupKey(): String = IS_BACKUP_DISABLED
}
