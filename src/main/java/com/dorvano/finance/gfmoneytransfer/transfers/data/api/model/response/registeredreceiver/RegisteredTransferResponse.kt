/*
 * Holds one registered transfer entry as Moshi decodes it from JSON, with the avatar and each
 * element of the details list parsed through their own response types.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a key missing from the JSON yields null
 * instead of failing the parse; callers must null-check each field, including the three booleans
 * and orderNo.
 */
data class RegisteredTransferResponse(
    @Json(name = "transferUnionId")
    val transferUnionId: String? = null,
    @Json(name = "nameSurname")
    val nameSurname: String? = null,
    @Json(name = "nickName")
    val nickName: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "subText")
    val subText: String? = null,
    @Json(name = "underText")
    val underText: String? = null,
    @Json(name = "avatar")
    val avatar: RegisteredReceiverTransferDetailAvatarResponse? = null,
    @Json(name = "registeredTransferDetails")
    val registeredTransferDetails: List<RegisteredTransferDetailResponse>? = null,
    @Json(name = "swipeable")
        val swipeable: Boolean? = null,
    @Json(name = "isBetweenAccounts")
        val isBetweenAccounts: Boolean? = null,
    @Json(name = "isFrequent")
        val isFrequent: Boolean? = null,
    @Json(name = "orderNo")
        val orderNo: Int? = null,
    @Json(name = "searchKeywordList")
        val searchKeywordList: List<String>? = null
)
