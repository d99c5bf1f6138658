/*
 * Passes the request to the manager's fetch service and returns its result unchanged.
 */
package sms.app.messages.app.message.box.message.me.reward

import sms.app.messages.app.message.box.message.me.fetch.FetchRequest

class FetchCoroutine {
     suspend operator fun invoke(manager: RewardInterstitialManager, request: FetchRequest): Any? {
         return manager.fetchService.fetch(request)
     }
}
