/*
 * Gathers the fields of a confirm call: sender and fee account ids, the chosen payment type,
 * subtype and intermediary bank ids, an explanation, an amount, a fingerprint and a toggle flag,
 * each nullable.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

/**
 * All nine properties default to null, so callers may name only the ones they set.
 */
data class SwiftConfirmRequest(
    @param:Json(name = "senderAccountId") val senderAccountId: String? = null,
    @param:Json(name = "selectedPaymentTypeId") val selectedPaymentTypeId: String? = null,
    @param:Json(name = "selectedPaymentSubTypeId") val selectedPaymentSubTypeId: String? = null,
    @param:Json(name = "explanation") val explanation: String? = null,
    @param:Json(name = "selectedFeeAccountId") val selectedFeeAccountId: String? = null,
    @param:Json(name = "selectedIntermediaryBankChooseId") val selectedIntermediaryBankChooseId: String? = null,
    @param:Json(name = "amount") val amount: Double? = null,
    @param:Json(name = "fingerprint") val fingerprint: String? = null,
    @param:Json(name = "kmhToggleStatus") val kmhToggleStatus: Boolean? = null
)
