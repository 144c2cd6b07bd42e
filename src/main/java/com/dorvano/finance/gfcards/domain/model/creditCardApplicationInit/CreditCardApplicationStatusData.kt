/*
 * Holds one code, placeholder and value triple, and any of the three may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit

data class CreditCardApplicationStatusData(
    val code: String?,
    val placeholder: String?,
    val value: String?
)
