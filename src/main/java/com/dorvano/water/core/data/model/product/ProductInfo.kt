/*
 * Holds a product's descriptive data: names, descriptions, image URL and status text, plus nested
 * display type, deposit carboy badge, brand and category objects.
 */
package com.dorvano.water.core.data.model.product

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.productdetail.ProductCategory

/**
 * Every property is nullable, so callers must handle any field being absent.
 */
data class ProductInfo(
    val description: String?,
    val displayName: String?,
    val id: String?,
    val productDisplayType: ProductDisplayType?,
    val depositCarboyBadge: DepositCarboyBadge?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?,
    val shortDescription: String?,
    val status: String?,
    val brand: Brand?,
    val category: ProductCategory?
) : ResponseModel
