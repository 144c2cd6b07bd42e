/*
 * Lists four limit categories: havale, EFT, SWIFT and ATM withdrawal.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.enums

enum class LimitType {
    HAVALE, EFT, SWIFT, ATM_WITHDRAWAL
}
