/*
 * Keeps a Double balance together with a separate balance text, both non-null.
 */
package com.dorvano.core.domain.model.dto

data class FinanceLoyaltyBalanceDTO(val balance: Double,
                                    val balanceText: String)
