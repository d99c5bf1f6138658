/*
 * Pairs each structure kind with its delimiters. MAP writes braces like OBJ, and POLY_OBJ writes
 * brackets like LIST, so a polymorphic value is written as an array.
 */
package sms.app.messages.app.message.box.message.me.jsonmodes

/**
 * How a structure is written in JSON, with its opening and closing characters.
 */
enum class JsonWriteMode(val begin: Char, val end: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']')
}
