/*
 * Response model pairing categories with promos; both lists default to empty rather than null.
 */
package com.dorvano.market.feature.promoverse.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PromoData(
    val categories: List<Category> = emptyList(),
    val promos: List<Promo> = emptyList()
) : BaseResponseModel()
