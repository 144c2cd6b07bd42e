/*
 * Holds the display data for one dashboard campaign: images, texts, action buttons, deeplinks, an
 * optional external link and tags. It is a Parcelable data class, so it can be put in a Bundle or
 * Intent.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so consumers must handle a missing value for each one; the last four
 * default to null and callers may leave them out.
 */
@Stable
@Parcelize
data class DashboardCampaignsItemViewData(
    val id: String?,
    val image: ImageWrapper?,
    val detailPageImage: ImageWrapper?,
    val title: TextWrapper?,
    val description: TextWrapper?,
    val expirationDate: TextWrapper?,
    val buttons: List<DashboardCampaignActionViewData>?,
    val interactionPoint: String?,
    val showDetail: Boolean?,
    val deeplink: List<Uri>?,
    val externalLink: Uri? = null,
    val tagList: List<String>? = null,
    val campaignMixPanelId: String? = null,
    val campaignDrawerModel: CampaignDrawerModel? = null
) : Parcelable
