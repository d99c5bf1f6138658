package sms.app.messages.app.message.box.message.me.scopes

/**
 * A scope of declarations that can tell the names it holds.
 */
interface DeclarationScope {

    /** The names declared in this scope, or null when the scope cannot list them. */
    fun getNames(): Set<Any?>?
}
