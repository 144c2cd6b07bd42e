/*
 * Request body describing one payment card. Gson serializes it, and @SerializedName fixes each
 * JSON key, so renaming a Kotlin property leaves the wire format unchanged. Every field is
 * nullable, and by default Gson omits null fields from the output.
 */
package com.dorvano.moov.checkout.shared.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovCheckoutSelectedCardRequest(
    @SerializedName("isMasterPass") val isMasterPass: Boolean?,
    @SerializedName("bankIca") val bankIca: String?,
    @SerializedName("cardName") val cardName: String?,
    @SerializedName("eftCode") val eftCode: String?,
    @SerializedName("cardStatus") val cardStatus: String?,
    @SerializedName("expireMonth") val expireMonth: String?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("expireYear") val expireYear: String?,
    @SerializedName("productName") val productName: String?,
    @SerializedName("cardNo") val cardNo: String?
)
