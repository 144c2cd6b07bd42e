/*
 * Maps a JSON object with keys chooseId, text, subText and info through Moshi; every field is
 * nullable and defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

data class SwiftIntermediaryBankFeeChooseResponse(
    @Json(name = "chooseId")
    val chooseId: String? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "subText")
    val subText: String? = null,

    @Json(name = "info")
    val info: String? = null
)
