/*
 * Snapshots the box, then hands the snapshot and a load block to CoroutineLauncher.load.
 */
package sms.app.messages.app.message.box.message.me.loader

import sms.app.messages.app.message.box.message.me.support.CoroutineLauncher

internal suspend fun BoxLoader.loadBox(): Any? {
    val snapshot = box.snapshot()
    // Returns the launcher's result unchanged.
    return CoroutineLauncher.load(
        snapshot,
        BoxLoadBlock(this, null),
    )
}
