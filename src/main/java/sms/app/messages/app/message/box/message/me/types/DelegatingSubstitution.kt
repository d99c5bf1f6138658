package sms.app.messages.app.message.box.message.me.types

import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/**
 * Substitution that answers through another one; used for the upper bounds of substituted type
 * parameters.
 */
class DelegatingSubstitution(substitution: TypeSubstitution) : DelegatedTypeSubstitution(substitution)
