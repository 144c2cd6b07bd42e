/*
 * Holds one dashboard campaign button's optional image, id, text, deeplink list, style and
 * campaign id, as a Parcelable that Compose treats as stable.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * uniqueId defaults to a fresh random UUID, so two buttons built with equal fields still differ in
 * equals; copy() and parcelling keep the id.
 */
@Stable
@Parcelize
data class CampaignDashboardButtonData(
    val buttonCdn: ImageWrapper? = null,
    val buttonId: String? = null,
    val text: TextWrapper? = null,
    val deeplink: List<Uri>? = null,
    val uiStyle: ButtonUIStyle? = null,
    val campaignMixPanelId: String? = null,
    val uniqueId: String = UUID.randomUUID().toString(),
) : Parcelable
