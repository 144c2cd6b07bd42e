/*
 * Pairs ProductInfo with SalesInformation, and Gson's SerializedName reads them from the JSON keys
 * product and vendorProduct.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Either part may be null.
 */
data class Product(
    @SerializedName("product")
    val productInfo: ProductInfo?,
    @SerializedName("vendorProduct")
    val salesInformation: SalesInformation?
) : ResponseModel
