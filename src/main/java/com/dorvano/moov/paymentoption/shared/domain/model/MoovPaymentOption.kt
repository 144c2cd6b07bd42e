/*
 * Immutable record of one payment option, holding card, brand, bank and status values as nullable
 * strings, plus flags and an Int type.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

/**
 * Only isSelected has a default (false), so every other argument must be passed.
 */
data class MoovPaymentOption(
    val isSelected: Boolean = false,
    val logoUrl: String?,
    val type: Int,
    val cardNo: String?,
    val brandName: String?,
    val name: String?,
    val isDebitCard: Boolean,
    val isPrioritisedCard: Boolean,
    val isMasterPass: Boolean,
    val bankIca: String?,
    val eftCode: String?,
    val cardStatus: String?,
    val cardMonth: String?,
    val cardId: String?,
    val cardYear: String?,
    val productName: String?,
    val loyaltyCode: String?
)
