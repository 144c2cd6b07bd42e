/*
 * Describes a campaign action: its label, link targets, kind and optional button id.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Only buttonId has a default, so the other fields must be passed, even as null.
 */
@Stable
@Parcelize
data class DashboardCampaignActionViewData(
    val text: TextWrapper?,
    val deeplink: List<Uri>?,
    val externalLink: Uri?,
    val type: DashboardCampaignsActionType?,
    val buttonId: String? = null
) : Parcelable
