/*
 * Adds each element it is invoked with to the target collection, choosing the action by the id
 * fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.lambdas

/**
 * Callback that gathers the elements it is handed into a collection (id 19: the conflicting
 * members met while grouping overridable members).
 */
class CollectingCallback(private val target: Any?, private val id: Int) : Function1<Any?, Unit> {

    override fun invoke(element: Any?) {
        // Only id 19 has an action; any other id throws IllegalStateException on the first call.
        when (id) {
            19 -> {
                // The target must be a MutableCollection, or the cast throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                (target as MutableCollection<Any?>).add(element)
            }
            else -> throw IllegalStateException("Unknown callback id $id")
        }
    }
}
