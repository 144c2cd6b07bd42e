/*
 * Converts redirection component items and their market products into the custom view's
 * redirection models. toRedirectionUIModel calls toRedirectionProduct on each product, and JvmName
 * fixes the Java class name for these functions.
 */
@file:JvmName("RedirectionComponentItemKt")

package com.dorvano.market.ui.model

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.ui.customview.getirmarketredirection.model.RedirectionProduct
import com.dorvano.market.ui.customview.getirmarketredirection.model.RedirectionUIModel

fun MarketProductBO.toRedirectionProduct(): RedirectionProduct {
    // Arguments are positional, so they must follow the constructor's parameter order. A null
    // badgeInfo passes a null listing badge.
    return RedirectionProduct(
        id,
        name,
        shortName,
        priceText,
        struckPriceText,
        shortDescription,
        squareThumbnailURL,
        unitPriceText,
        badgeInfo?.listingBadge,
        adInfo
    )
}

fun RedirectionComponentItem.toRedirectionUIModel(): RedirectionUIModel {
    // Also positional. showTopDivider and clickAction are not passed on, and the products keep
    // their list order.
    return RedirectionUIModel(
        title,
        products.map { it.toRedirectionProduct() },
        searchKeyword,
        buttonText,
        redirectionType,
        deliveryDurationTitle,
        deliveryDurationText
    )
}
