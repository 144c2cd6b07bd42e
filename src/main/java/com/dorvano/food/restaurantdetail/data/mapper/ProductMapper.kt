/*
 * Turns one product response into a Product and adds the sliding flag and category name supplied
 * by the caller.
 */
package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.data.model.ProductResponse
import javax.inject.Inject

/**
 * This class maps product data
 */
class ProductMapper @Inject constructor() {

    /**
     * Missing strings become empty and missing prices become 0. A missing isAvailable or
     * optionCategoryExists defaults to true, so a product without these flags is treated as
     * available and as having option categories.
     */
    fun map(
        product: ProductResponse,
        isSliding: Boolean,
        category: String
    ) = Product(
        id = product.id ?: "",
        name = product.name ?: "",
        price = product.price ?: 0,
        priceText = product.priceText ?: "",
        struckPrice = product.struckPrice ?: 0,
        struckPriceText = product.struckPriceText ?: "",
        imageURL = product.imageURL ?: "",
        description = product.description ?: "",
        isAvailable = product.isAvailable ?: true,
        availabilityText = product.availabilityText ?: "",
        optionCategoryExists = product.optionCategoryExists ?: true,
        isSliding = isSliding,
        category = category
    )
}
