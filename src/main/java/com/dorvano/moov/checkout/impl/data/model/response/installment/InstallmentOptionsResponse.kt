/*
 * Gson model of the installment section: a heading, a description and a nullable list of item
 * responses.
 */
package com.dorvano.moov.checkout.impl.data.model.response.installment

import com.google.gson.annotations.SerializedName

data class InstallmentOptionsResponse(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "items") val items: List<InstallmentItemResponse>?
)
