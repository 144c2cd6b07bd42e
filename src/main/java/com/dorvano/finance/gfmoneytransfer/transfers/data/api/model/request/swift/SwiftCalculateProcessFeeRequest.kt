/*
 * Groups a nullable amount with the sender and sender fee account ids; every property defaults to
 * null, so any of them may be left unset.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

data class SwiftCalculateProcessFeeRequest(
    @param:Json(name = "amount") val amount: Double? = null,
    @param:Json(name = "selectedSenderAccountId") val selectedSenderAccountId: String? = null,
    @param:Json(name = "selectedSenderFeeAccountId") val selectedSenderFeeAccountId: String? = null
)
