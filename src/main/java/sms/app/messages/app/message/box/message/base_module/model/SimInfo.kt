/*
 * Immutable value describing one SIM; as a data class, it compares equal field by field.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class SimInfo(
    val operator: String = "",
    val color: Int = 0,
    val simIndex: String = "",
    val subId: Int = 0
)
