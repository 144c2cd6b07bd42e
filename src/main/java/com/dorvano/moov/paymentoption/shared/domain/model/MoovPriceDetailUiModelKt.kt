/*
 * Converts a price detail UI model into a price list item, copying its display fields one to one.
 */
@file:JvmName("MoovPriceDetailUiModelKt")

package com.dorvano.moov.paymentoption.shared.domain.model

import java.util.UUID

/**
 * Each call assigns a new random stableId, so converting the same model twice yields items with
 * different ids.
 */
fun MoovPriceDetailUiModel.toPriceDetailItem() = PriceDetailItem.Price(
    stableId = UUID.randomUUID().toString(),
    description = description,
    price = price,
    isHighlight = isHighlight,
    isBold = isBold,
    popup = messagePopup,
    iconUrl = iconUrl,
    information = information,
    style = style,
)
