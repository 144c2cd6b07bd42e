/*
 * Lists the kinds of campaign action: accept, reject or none.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import androidx.compose.runtime.Stable

@Stable
enum class DashboardCampaignsActionType {
    ACCEPT,
    REJECT,
    NONE
}
