/*
 * Holds a campaign ready for display: wrapped text and images, action buttons, and parsed URIs for
 * deep and external links.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import android.net.Uri

import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Every field is nullable; the last three default to null, so callers may omit them.
 */
data class CampaignDetailModel(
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
)
