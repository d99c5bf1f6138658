package sms.app.messages.app.message.box.message.me.model

/**
 * A pair of values passed between the list, the swipe helper and the classifiers: a category
 * label and its state, a swiped row's id and direction, or a message class and extracted code.
 */
data class CategoryItem(val first: Any?, val second: Any?)
