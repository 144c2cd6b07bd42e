/*
 * Outcomes of validating a requested card limit, with NONE meaning no error.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

enum class RequestedLimitError {
    NONE,
    MIN_LIMIT,
    MAX_LIMIT,
    SCALE,
    SAME
}
