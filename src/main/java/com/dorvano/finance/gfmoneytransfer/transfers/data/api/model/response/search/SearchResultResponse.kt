/*
 * Models one search result entry as Moshi decodes it, reusing the avatar and tooltip response
 * types from the registeredreceiver package so search results share those nested shapes with
 * registered transfers.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.search

import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverTransferDetailAvatarResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverTransferDetailToolTipResponse
import com.squareup.moshi.Json

/**
 * All eleven properties default to null, so partial JSON still decodes; the inquiry and process
 * fields stay raw strings and are not checked here.
 */
data class SearchResultResponse(
    @Json(name = "avatar")
    val avatar: RegisteredReceiverTransferDetailAvatarResponse? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "subText")
    val subText: String? = null,
    @Json(name = "underText")
    val underText: String? = null,
    @Json(name = "inquiryType")
    val inquiryType: String? = null,
    @Json(name = "inquiryValue")
    val inquiryValue: String? = null,
    @Json(name = "inquiryValueType")
    val inquiryValueType: String? = null,
    @Json(name = "processType")
    val processType: String? = null,
    @Json(name = "toolTip")
    val toolTip: RegisteredReceiverTransferDetailToolTipResponse? = null,
    @Json(name = "verifyScreenNotShowed")
    val verifyScreenNotShowed: Boolean? = null,
)
