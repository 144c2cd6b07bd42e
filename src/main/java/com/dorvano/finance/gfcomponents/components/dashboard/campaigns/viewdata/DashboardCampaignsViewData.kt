/*
 * Groups the dashboard's campaign data into a list of offers, a single dashboard entry and a
 * message-box flag.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * Only showMessageBoxForCampaign has no default, so callers must always pass it, even as null.
 */
@Stable
@Parcelize
data class DashboardCampaignsViewData(
    val offerList: List<CampaignsViewData>? = null,
    val dashboard: CampaignsViewData? = null,
    val showMessageBoxForCampaign: Boolean?
) : Parcelable
