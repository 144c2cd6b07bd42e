package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

/**
 * Only two choices, so an exhaustive when must handle both.
 */
enum class VirtualCardLimitType {

    /**
     * User want to continue with new amount.
     */
    CHANGE_AMOUNT,

    /**
     * User want to continue with max limit.
     */
    CONTINUE_WITH_MAX_LIMIT,
}
