/*
 * Bundles the optional parts of a campaigns section (title, image, chips, offers and buttons) into
 * one parcelable value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every field defaults to null, so CampaignsViewData() builds an empty section.
 */
@Immutable
@Parcelize
data class CampaignsViewData(
    val interactionPoint: String? = null,
    val sectionTitle: String? = null,
    val sectionCdn: ImageWrapper? = null,
    val tagListForInteraction: List<ChipData>? = null,
    val offers: List<DashboardCampaignsItemViewData>? = null,
    val buttons: List<CampaignDashboardButtonData>? = null,
) : Parcelable
