/*
 * Holds one product as shown in a basket line and is parsed by Gson. Every field is nullable, so a
 * missing JSON key leaves null, and the key productShortDesc fills shortDescription.
 */
package com.dorvano.water.core.data.model.basket

import com.dorvano.water.core.data.model.product.DepositCarboyBadge
import com.dorvano.water.core.data.model.productdetail.ProductCategory
import com.google.gson.annotations.SerializedName

data class BasketProduct(
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    val price: Double?,
    val priceText: String?,
    val productId: String?,
    val productImageUrl: String?,
    val productName: String?,
    @SerializedName("productShortDesc")
    val shortDescription: String?,
    val productShortName: String?,
    val category: ProductCategory?,
    val depositCarboyBadge: DepositCarboyBadge?
)
