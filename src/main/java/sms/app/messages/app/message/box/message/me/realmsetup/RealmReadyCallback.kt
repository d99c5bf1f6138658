/*
 * Callback selected by kind at construction. It stores the opened Realm in a static holder, so the
 * database outlives the callback. Any unhandled kind fails at once with AssertionError.
 */
package sms.app.messages.app.message.box.message.me.realmsetup

import io.realm.kotlin.Realm
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity

/**
 * Receives the legacy Realm database once it is open (kind 10: keep it on MessageBaseActivity for
 * the screens that read the old store).
 */
class RealmReadyCallback(private val kind: Int) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        when (kind) {
            10 -> MessageBaseActivity.setRealmDb(realm)
            else -> throw AssertionError(kind)
        }
    }
}
