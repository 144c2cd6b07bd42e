/*
 * Groups nullable promo and star-deal walkthrough item lists with a promo config; its var fields
 * can be reassigned, and it is not Parcelable.
 */
package com.dorvano.core.domain.model.business

data class WalkthroughBO(
    var promoWalkthroughItems: ArrayList<PromoWalkthroughResponseModel>?,
    var starDealsWalkthrough: ArrayList<StarDealsWalkthroughItemResponseModel>?,
    var promoVerseConfig: PromoVerseConfigResponseModel?
)
