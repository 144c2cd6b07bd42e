/*
 * Carries a Long hint and two strings, all required and non-null.
 */
package com.dorvano.core.domain.model.dto

data class CustomAmountDTO(val amountHint: Long,
                           val amountSymbol: String,
                           val amountTitle: String)
