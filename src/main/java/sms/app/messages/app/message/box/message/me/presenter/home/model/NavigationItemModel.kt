/*
 * A data holder for one navigation row that @Keep leaves in place during code shrinking; every Int
 * flag defaults to 0 except isArrowType, which defaults to 1.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.model

import androidx.annotation.Keep

@Keep
data class NavigationItemModel(
    var menuIcon: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var isVip: Int = 0,
    var isArrowType: Int = 1,
    var isMessageType: Int = 0
)
