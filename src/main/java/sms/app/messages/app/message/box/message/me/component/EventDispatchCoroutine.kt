/*
 * Forwards a URI and an input event to the component's intents and returns nothing.
 */
package sms.app.messages.app.message.box.message.me.component

import android.net.Uri
import android.view.InputEvent

class EventDispatchCoroutine {
    suspend fun invoke(component: AppComponent, data: Uri, event: InputEvent) {
        component.intents.createFromUriEvent(data, event)
    }
}
