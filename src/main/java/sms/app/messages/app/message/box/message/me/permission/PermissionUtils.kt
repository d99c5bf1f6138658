/*
 * Java-callable storage permission check that delegates entirely to
 * ViewFinder.hasStoragePermission.
 */
package sms.app.messages.app.message.box.message.me.permission

import android.content.Context
import sms.app.messages.app.message.box.message.me.ui.ViewFinder

/**
 * Storage permission check of the feedback image picker.
 */
object PermissionUtils {

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = ViewFinder.hasStoragePermission(context)
}
