/*
 * Holds voucher details as Gson reads them: a title, icon text, an icon URL and a code, each read
 * through a getter.
 */
package com.dorvano.moov.core.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovVoucherDetailResponse(
    @SerializedName("title")
    private val title: String?,
    @SerializedName("iconText")
    private val iconText: String?,
    @SerializedName(value = "icon", alternate = ["iconUrl"])
    private val iconUrl: String?,
    @SerializedName("code")
    private val code: String?,
) {
    val titleText: String?
        get() = title
    val iconLabel: String?
        get() = iconText
    val iconSource: String?
        get() = iconUrl
    val codeValue: String?
        get() = code
}
