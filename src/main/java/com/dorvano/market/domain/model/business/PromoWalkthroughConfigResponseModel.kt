/*
 * Wraps a nullable list of promo walkthrough popup items, which is null when no list is given.
 */
package com.dorvano.market.domain.model.business

import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel

data class PromoWalkthroughConfigResponseModel(
    val walkthroughPopupItems: ArrayList<PromoWalkthroughResponseModel>? = null
)
