/*
 * Turns the order-list network response into UI models, replacing missing text with empty strings,
 * missing numbers via orZero, a missing rating flag with false and a missing product list with an
 * empty list. toOrderListUIModels maps each order, and each order hands its shop, products and
 * reorder label to the smaller converters.
 */
package com.dorvano.local.orderlist.data.mapper

import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.domain.model.ListOrderUIModel

fun GetOrderListResponse.ArtisanOrder.ReorderLabel.toReorderLabelUIModel(): ListOrderUIModel.ListOrderReorderLabelUIModel {
    return ListOrderUIModel.ListOrderReorderLabelUIModel(
        title = title.orEmpty(),
        status = status.orZero()
    )
}

fun GetOrderListResponse.ArtisanOrder.Shop.toShopUIModel(): ListOrderUIModel.ListOrderShopUIModel {
    return ListOrderUIModel.ListOrderShopUIModel(
        name = name.orEmpty(),
        imageUrl = imageURL.orEmpty()
    )
}

fun GetOrderListResponse.ArtisanOrder.Product.toProductUIModel(): ListOrderUIModel.ProductUIModel {
    return ListOrderUIModel.ProductUIModel(
        name = name.orEmpty(),
        imageUrl = imageURL.orEmpty()
    )
}

/**
 * Only the reorder label stays null when absent; a missing shop becomes a shop with an empty name
 * and image URL.
 */
fun GetOrderListResponse.ArtisanOrder.toOrderUIModel(): ListOrderUIModel {
    return ListOrderUIModel(
        id = id.orEmpty(),
        orderDate = checkoutDate.orEmpty(),
        shop = shop?.toShopUIModel() ?: ListOrderUIModel.ListOrderShopUIModel("", ""),
        info = infoText.orEmpty(),
        isRateable = rating?.isRatable ?: false,
        shopRate = rating?.shopRating.orZero(),
        finalTotalPriceText = totalChargedAmountText.orEmpty(),
        reorderLabel = reorderLabel?.toReorderLabelUIModel(),
        products = products?.map { it.toProductUIModel() } ?: listOf(),
        status = status.orZero(),
        returnCount = returnCount.orZero()
    )
}

fun GetOrderListResponse.toOrderListUIModels(): List<ListOrderUIModel> {
    // Null orders inside the list are dropped, and a null list gives an empty result.
    return artisanOrders?.mapNotNull { it?.toOrderUIModel() }.orEmpty()
}
