/*
 * Holds the offers for the pager, and a null list shows no pages.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferlist

import com.dorvano.finance.gfcomponents.components.gfproductofferitem.GFProductOfferItemViewData

data class GFProductOfferListViewData(
    val items: List<GFProductOfferItemViewData>? = null,
)
