/*
 * Describes a campaign action by label, deeplinks, external link, type and optional button id.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.net.Uri
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsActionType
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only buttonId may be omitted; the rest must be passed, even as null.
 */
data class DashboardCampaignActionViewData(
    val text: TextWrapper?,
    val deeplink: List<Uri>?,
    val externalLink: Uri?,
    val type: DashboardCampaignsActionType?,
    val buttonId: String? = null
)
