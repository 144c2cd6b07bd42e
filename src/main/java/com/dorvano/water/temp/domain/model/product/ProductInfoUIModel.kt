/*
 * Gathers a product's descriptive data for display: names, descriptions, image URL and status,
 * plus nested display-type, badge, brand and category models. Every field is nullable, so readers
 * must handle any absent.
 */
package com.dorvano.water.temp.domain.model.product

import com.dorvano.commonlibrary.domain.model.UIModel

data class ProductInfoUIModel(
    val description: String?,
    val displayName: String?,
    val id: String?,
    val productDisplayType: ProductDisplayTypeUIModel?,
    val depositCarboyBadge: DepositCarboyBadgeUIModel?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?,
    val shortDescription: String?,
    val status: String?,
    val brand: BrandUIModel?,
    val category: ProductCategoryUIModel?
): UIModel
