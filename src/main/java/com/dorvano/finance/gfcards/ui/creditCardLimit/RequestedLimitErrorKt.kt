/*
 * Validates a requested limit against the card's bounds and returns the first rule it breaks.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

fun errorText(
    newLimit: Long?,
    limitScale: Long?,
    minLimit: Long?,
    cardLimit: Long?,
    maxLimit: Long? = null
): RequestedLimitError {
    // A null newLimit gives NONE, as does a null bound, which skips its own check.
    return newLimit?.let {
        when {
            // Checks run in order and the first match wins. Example: newLimit 5500, minLimit 10000
            // and limitScale 1000 give MIN_LIMIT, not SCALE; newLimit 15500 with the same values
            // gives SCALE because 15500 % 1000 is 500.
            minLimit != null && it < minLimit -> RequestedLimitError.MIN_LIMIT
            (limitScale != null && it % limitScale != 0L) -> RequestedLimitError.SCALE
            // A null cardLimit never equals a non-null limit, so SAME cannot be returned then.
            it == cardLimit -> RequestedLimitError.SAME
            (maxLimit != null && it > maxLimit) -> RequestedLimitError.MAX_LIMIT
            else -> RequestedLimitError.NONE
        }
    } ?: RequestedLimitError.NONE
}
