/*
 * Looks up the Chrome package's info through the PackageInfoFlags overload of getPackageInfo,
 * which exists only from API 33. Callers must check the SDK level before calling it, and JvmStatic
 * lets Java call it directly.
 */
package sms.app.messages.app.message.box.message.me.compat

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Package lookups through the flags-based API of Android 13 and later.
 */
object PackageInfoHelper {
    private const val CHROME_PACKAGE = "com.android.chrome"

    /** Chrome's package info; throws NameNotFoundException when Chrome is not installed. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getPackageInfoCompat(pm: PackageManager, flags: PackageManager.PackageInfoFlags): PackageInfo =
        pm.getPackageInfo(CHROME_PACKAGE, flags)
}
