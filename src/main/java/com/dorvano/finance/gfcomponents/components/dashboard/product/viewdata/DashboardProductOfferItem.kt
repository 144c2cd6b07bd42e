/*
 * Holds an offer's id and text plus an optional campaign amount as a parcelable value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Only offerCampaign has a default of null, so it alone may be omitted at construction.
 */
@Stable
@Parcelize
data class DashboardProductOfferItem(
    val offerId: TextWrapper?,
    val offerText: TextWrapper?,
    val offerCampaign: AmountItem? = null,
) : Parcelable
