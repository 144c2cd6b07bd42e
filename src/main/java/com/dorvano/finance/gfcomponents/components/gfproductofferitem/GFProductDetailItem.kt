/*
 * Second-button data for an offer: id, optional label, ColorInt text and background colors, and
 * the ProductOfferDetailViewData it carries.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

import androidx.annotation.ColorInt
import com.dorvano.finance.gfcomponents.components.productofferdetail.ProductOfferDetailViewData

data class GFProductDetailItem(
    val id: Int,
    val btnStr: String? = null,
    @ColorInt
    val textColor: Int? = null,
    @ColorInt
    val backgroundColor: Int? = null,
    val detailData: ProductOfferDetailViewData? = null
)
