/*
 * Defines two constants, CASH_ADVANCE and CASH_INSTALLMENT, that tell the kinds of cash advance
 * apart.
 */
package com.dorvano.finance.gfcards.domain.model.cashAdvance

enum class CashAdvanceTypeEnum {
    CASH_ADVANCE,
    CASH_INSTALLMENT
}
