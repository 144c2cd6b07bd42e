/*
 * Immutable data holders for an order-list entry, with nested shop, reorder-label and product
 * records; as data classes they compare by value.
 */
package com.dorvano.local.orderlist.domain.model

/**
 * reorderLabel defaults to null and products to an empty list, so callers may leave out both.
 */
data class ListOrderUIModel(
    val id: String,
    val orderDate: String,
    val shop: ListOrderShopUIModel,
    val info: String,
    val isRateable: Boolean,
    val shopRate: Int,
    val finalTotalPriceText: String,
    val reorderLabel: ListOrderReorderLabelUIModel? = null,
    val products: List<ProductUIModel> = emptyList(),
    val status: Int,
    val returnCount: Int
) {
    data class ListOrderShopUIModel(
        val name: String,
        val imageUrl: String
    )

    data class ListOrderReorderLabelUIModel(
        val title: String,
        val status: Int
    )

    data class ProductUIModel(
        val name: String,
        val imageUrl: String,
    )

}
