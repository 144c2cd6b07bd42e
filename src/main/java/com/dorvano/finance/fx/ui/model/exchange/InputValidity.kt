/*
 * Classifies an entered amount: Zero counts as acceptable alongside Valid, while BelowLimit and
 * AboveLimit are out of range.
 */
package com.dorvano.finance.fx.ui.model.exchange

sealed class InputValidity {
    object Zero : InputValidity()
    object Valid : InputValidity()
    object BelowLimit : InputValidity()
    object AboveLimit : InputValidity()

    val isOutOfRange: Boolean get() = this is AboveLimit || this is BelowLimit
    val isValid: Boolean get() = this is Valid
    val isAcceptable: Boolean get() = this is Valid || this is Zero
}
