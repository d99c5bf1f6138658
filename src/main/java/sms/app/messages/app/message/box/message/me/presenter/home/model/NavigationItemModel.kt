package sms.app.messages.app.message.box.message.me.presenter.home.model

/**
 * One row of the home navigation drawer. isVip: 1 may show the pro badge, 2 the free badge;
 * isArrowType 0 shows a message count instead of an arrow, taken from the archive when
 * isMessageType is 1; type 1 is a section title row.
 */
data class NavigationItemModel(
    val menuIcon: Int,
    val title: String,
    val position: Int,
    val isVip: Int = 0,
    val isArrowType: Int = 0,
    val isMessageType: Int = 0,
    val type: Int = 0
)
