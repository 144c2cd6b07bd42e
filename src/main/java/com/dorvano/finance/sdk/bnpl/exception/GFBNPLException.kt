/*
 * Open exception carrying a non-null error code plus eligible and selectable flags.
 */
package com.dorvano.finance.sdk.bnpl.exception

open class GFBNPLException(
    message: String,
    val code: String,
    val eligible: Boolean,
    val selectable: Boolean,
) :
    Exception(message)
