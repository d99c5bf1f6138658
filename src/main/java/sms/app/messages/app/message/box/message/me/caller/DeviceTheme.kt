/*
 * Maps the caller-screen theme preference onto an enum by ordinal, so the stored int n selects the
 * n-th constant listed below.
 */
package sms.app.messages.app.message.box.message.me.caller

import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Caller-screen theme choices, stored as the "callerThemeMode" int: 0 follows the system, 1 is
 * light, 2 is dark and 3 follows the battery saver.
 */
enum class DeviceTheme {
    /**
     * The constant order is the stored encoding, so inserting or reordering constants changes what
     * every saved value means.
     */
    SYSTEM_THEME,
    LIGHT_THEME,
    DARK_THEME,
    SAVE_BATTERY_THEME
}

/** The caller-screen theme stored under "callerThemeMode"; unknown values follow the system. */
val AppPreferences.selectedTheme: DeviceTheme
    get() = DeviceTheme.values().getOrElse(getInt2(0, "callerThemeMode")) { DeviceTheme.SYSTEM_THEME }
