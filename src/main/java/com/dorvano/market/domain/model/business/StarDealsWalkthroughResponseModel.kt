/*
 * Holds an optional walkthrough popup item, which defaults to null when none is supplied.
 */
package com.dorvano.market.domain.model.business

import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel

data class StarDealsWalkthroughResponseModel(
    val walkthroughPopupItem: StarDealsWalkthroughItemResponseModel? = null,
)
