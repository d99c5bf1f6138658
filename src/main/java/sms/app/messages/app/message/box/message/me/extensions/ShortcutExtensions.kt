package sms.app.messages.app.message.box.message.me.extensions

import android.os.Build

/**
 * Whether the platform can rank shortcuts with pushDynamicShortcut (Android 11 and later); older
 * versions only add them.
 */
fun supportsShortcutPush(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
