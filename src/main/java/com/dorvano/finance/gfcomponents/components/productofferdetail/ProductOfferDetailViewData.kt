/*
 * Bundles a whole offer detail page into one parcelable value built from the item and action
 * types.
 */
package com.dorvano.finance.gfcomponents.components.productofferdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only pageTitle is required; every other field may be null.
 */
@Parcelize
data class ProductOfferDetailViewData(
    val pageTitle: String,
    val headerItem: OfferDetailItemViewData?,
    val productList: List<OfferDetailItemViewData>?,
    val bottomText: String?,
    val buttonList: List<OfferDetailAction>?
) : Parcelable
