/*
 * Lists five tab kinds, three for credit and two for debit.
 */
package com.dorvano.finance.gfcards.data.api.model.tabs

enum class SegmentTabType {
    CREDIT_STATEMENT,
    CREDIT_CURRENT_PERIOD,
    CREDIT_NEXT_PERIOD,
    DEBIT_PREVIOUS_PERIOD,
    DEBIT_CURRENT_PERIOD
}
