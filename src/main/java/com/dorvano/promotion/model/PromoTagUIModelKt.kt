/*
 * Converts PromoTag objects into PromoTagUIModel, turning each missing field into an empty string.
 * The list variant skips null tags and returns an empty list for a null list.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.PromoTag

fun PromoTag.toPromoTagUIModel(): PromoTagUIModel {
    return PromoTagUIModel(
        iconURL = iconURL ?: "",
        text = text ?: "",
        textColor = textColor ?: "",
        backgroundColor = backgroundColor ?: ""
    )
}

fun List<PromoTag?>?.toPromoTagUIModelList(): List<PromoTagUIModel> {
    return this?.mapNotNull { promoTag -> promoTag?.toPromoTagUIModel() } ?: emptyList()
}
