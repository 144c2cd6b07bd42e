/*
 * Converts a ProductDetailItem into list-item view data, exposed to Java callers through the
 * ProductDetailItemKt class.
 */
@file:JvmName("ProductDetailItemKt")

package com.dorvano.finance.gfdob.data.model

import com.dorvano.finance.gfcomponents.components.listitem.GFListItemViewData

/**
 * Every field comes from the item's getters except the image size, which is always SMALL.
 */
fun ProductDetailItem.toListItemViewData() = GFListItemViewData(
    title = getTitle(),
    description = getDescriptionText(),
    image = getImageWrapper(),
    imageSize = GFListItemViewData.ImageSize.SMALL,
    hasNewBadge = isNewBadge()
)
