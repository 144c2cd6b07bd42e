/*
 * Bundles one product with its legal price info and the isKuzeyden flag in a single response
 * model.
 */
package com.dorvano.water.core.data.model.productdetail

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.ProductLegalPriceInfo
import com.google.gson.annotations.SerializedName

/**
 * Gson reads productLegalPriceInfo from the JSON key productPriceInfo, and any field may be null.
 */
data class ProductDetailData(
    val product: Product?,
    @SerializedName("productPriceInfo")
    val productLegalPriceInfo: ProductLegalPriceInfo?,
    val isKuzeyden: Boolean?
) : ResponseModel
