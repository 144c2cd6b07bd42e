/*
 * Open core exception with nullable message and code, plus eligible, selectable and retryable
 * flags.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

open class BNPLCoreException(
    message: String?,
    val code: String?,
    val eligible: Boolean,
    val selectable: Boolean,
    val retryable: Boolean
) : Exception(message)
