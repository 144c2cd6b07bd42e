/*
 * Wraps an application number with its nullable step data, and equality compares both.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit

data class CreditCardApplicationInitModel(
    val applicationNo: String?,
    val data: CreditCardApplicationInitData?
)
