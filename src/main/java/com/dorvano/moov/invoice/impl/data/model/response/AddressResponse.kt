/*
 * Holds one address record as Gson parses it from the JSON keys in @SerializedName. Every field is
 * nullable, so a missing key stays null and the mapping extensions pick the defaults.
 */
package com.dorvano.moov.invoice.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each location level comes as an id and a name (cityID/city and so on), and the mappers keep each
 * pair together.
 */
data class AddressResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("addressTitle") val addressTitle: String?,
    @SerializedName("maskedTaxNo") val maskedTaxNo: String?,
    @SerializedName("taxNo") val taxNo: String?,
    @SerializedName("companyTitle") val companyTitle: String?,
    @SerializedName("taxOffice") val taxOffice: String?,
    @SerializedName("cityID") val cityID: Int?,
    @SerializedName("townshipID") val townshipID: Int?,
    @SerializedName("districtID") val districtID: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("township") val township: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("address") val address: String?
)
