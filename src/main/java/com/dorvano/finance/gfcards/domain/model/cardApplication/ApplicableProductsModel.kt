/*
 * Groups product view data, button deeplink sets and a request id; any field may be null.
 */
package com.dorvano.finance.gfcards.domain.model.cardApplication

import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData

data class ApplicableProductsModel(
    val gfProductOfferItemViewDataList: List<GFProductViewData>?,
    val buttonDeeplinks: List<ButtonDeeplinks>?,
    val requestId: String?,
)
