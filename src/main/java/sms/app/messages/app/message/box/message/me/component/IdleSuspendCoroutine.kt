/*
 * Returns whatever the component's intents produce from createFromRequest.
 */
package sms.app.messages.app.message.box.message.me.component

class IdleSuspendCoroutine {
    suspend fun invoke(component: AppComponent): Any? {
        return component.intents.createFromRequest()
    }
}
