/*
 * Hands a URI to the component's intents and discards any result.
 */
package sms.app.messages.app.message.box.message.me.component

import android.net.Uri

class UriSuspendCoroutine {
    suspend fun invoke(component: AppComponent, data: Uri) {
        component.intents.createFromUri(data)
    }
}
