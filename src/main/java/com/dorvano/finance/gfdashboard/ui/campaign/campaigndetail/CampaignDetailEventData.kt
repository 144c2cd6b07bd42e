/*
 * Holds one campaign detail button event: required name and deeplink code, plus optional IDs and
 * links.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import android.net.Uri

data class CampaignDetailEventData(
    val buttonName: String,
    val buttonDeeplinkCode: String,
    val campaignId: String?,
    val interactionPoint: String?,
    val selectedButtonId: String?,
    val deeplink: List<Uri>?,
    val externalLink: Uri?,
    val mixpanelId: String?
)
