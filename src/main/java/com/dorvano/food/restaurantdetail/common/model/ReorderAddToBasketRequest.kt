/*
 * Defines the request body for adding a past order's products to the basket, plus a helper that
 * maps ProductReorder items into the formatted items that request carries.
 */
package com.dorvano.food.restaurantdetail.common.model

data class ReorderAddToBasketRequest(
        var selectedProducts: List<ProductReorderFormatted>,
        var restaurantId: String?,
        var deliveryType: Int?,
        var popupApproved: Boolean?
)

/**
 * Copies each product's id, note, option categories and tempCount in input order; an empty list
 * gives an empty result.
 */
fun formatProductReorder(products: List<ProductReorder>): List<ProductReorderFormatted> {
    val formalizedList = mutableListOf<ProductReorderFormatted>()
    products.forEach {
        formalizedList.add(ProductReorderFormatted(
                it.id,
                it.note,
                it.optionCategories,
                it.tempCount
        ))
    }
    return formalizedList
}
