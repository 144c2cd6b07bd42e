/*
 * Holds a product vendor's brand, rating, delivery types and scheduled walkthrough, with Gson
 * mapping the JSON fields.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.productlist.BrandAdditionalInfo
import com.google.gson.annotations.SerializedName

/**
 * Only hasExchangeFee is mutable and defaulted, and it is read from the JSON key isExchangeFee.
 */
data class VendorInfo(
    val brand: Brand?,
    val brandAdditionalInfos: List<BrandAdditionalInfo>?,
    val rate: Double?,
    val rateCountText: String?,
    val rateTitle: String?,
    val vendorId: String?,
    @SerializedName("isExchangeFee") var hasExchangeFee: Boolean? = null,
    val isKuzeyden: Boolean?,
    val deliveryTypes: List<Int>?,
    val scheduledWalkthrough: ScheduledWalkThrough
) : ResponseModel
