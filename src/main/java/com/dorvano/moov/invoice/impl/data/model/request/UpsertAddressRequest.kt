/*
 * Request body for an address upsert, serialized through Gson; the SerializedName keys fix the
 * JSON names, so cityId, townshipId and districtId are sent as cityID, townshipID and districtID,
 * and every field may be null.
 */
package com.dorvano.moov.invoice.impl.data.model.request

import com.google.gson.annotations.SerializedName

data class UpsertAddressRequest(
    @SerializedName("addressTitle")
    val addressTitle: String?,
    @SerializedName("taxNo")
    val taxNo: String?,
    @SerializedName("companyTitle")
    val companyTitle: String?,
    @SerializedName("taxOffice")
    val taxOffice: String?,
    @SerializedName("cityID")
    val cityId: Int?,
    @SerializedName("townshipID")
    val townshipId: Int?,
    @SerializedName("districtID")
    val districtId: Int?,
    @SerializedName("address")
    val address: String?
)
