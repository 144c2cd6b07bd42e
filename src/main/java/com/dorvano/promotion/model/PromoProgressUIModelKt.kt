/*
 * Maps nullable PromoProgress values into non-null UI models, defaulting a missing index to 0 and
 * missing strings to empty. Null elements are dropped, and a null list gives an empty list.
 */
package com.dorvano.promotion.model

import com.dorvano.commonfeatures.model.promotion.PromoProgress

fun PromoProgress?.toPromoProgressUIModel(): PromoProgressUIModel? = this?.run {
    PromoProgressUIModel(index = index ?: 0, imageUrl = imageUrl ?: "", text = text ?: "")
}

fun List<PromoProgress?>?.toPromoProgressUIModelList(): List<PromoProgressUIModel> {
    return this?.mapNotNull { promoProgress -> promoProgress?.toPromoProgressUIModel() } ?: emptyList()
}
