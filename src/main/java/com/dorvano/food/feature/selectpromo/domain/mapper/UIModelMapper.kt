/*
 * Builds a promo carousel item UI model from an API promotion, taking text, tags and the action
 * button from the promotion's detail object.
 */
package com.dorvano.food.feature.selectpromo.domain.mapper

import com.dorvano.getirfood.api.model.Promotion
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.toActionButtonUIModel
import com.dorvano.promotion.model.toPromoTagUIModelList

/**
 * A null id becomes an empty string, and the top-level title is used only when the detail or its
 * title is null. Every unnamed argument gets a fixed empty, zero, false or null value.
 */
fun Promotion.toPromoCarouselItemUIModel() = PromoCarouselItemUIModel(
    "",
    id = this.id.orEmpty(),
    "",
    title = this.detail?.title ?: this.title,
    0,
    description = this.detail?.description,
    null,
    null,
    null,
    null,
    null,
    detailTitle = this.detail?.detailTitle,
    null,
    null,
    null,
    false,
    0,
    0,
    emptyList(),
    detail = this.detail?.detail,
    null,
    tags = this.detail?.tags.toPromoTagUIModelList(),
    actionButton = this.detail?.actionButton.toActionButtonUIModel(),
    null,
    "",
    "",
    "",
)
