/*
 * Bundles one FX row: a title, buy and sell sides, deeplinks, an error flag and a product id.
 * searchStringList and infoTooltip default to null, so callers may omit them.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class DashboardFxItemViewData(
    val titleItem: DashboardFxTitleItem?,
    val buy: DashboardFxAmountItem?,
    val sell: DashboardFxAmountItem?,
    val deeplink: List<Uri>?,
    val hasError: Boolean?,
    val productId: String?,
    val searchStringList: List<String>? = null,
    val infoTooltip: DashboardFxTooltipItem? = null
): Parcelable
