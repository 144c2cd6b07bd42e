/*
 * Holds one dashboard hub entry's display values, all nullable, and innerItems nests entries of
 * the same type.
 */
package com.dorvano.finance.gfcomponents.components.hub

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Compose may skip recomposition when data-class equality, which compares nested items too, finds
 * no change.
 */
@Stable
data class DashboardHubItemViewData(
    val icon: ImageWrapper?,
    val smallIcon: Boolean?,
    val title: TextWrapper?,
    val description: TextWrapper?,
    val hasProduct: Boolean?,
    val rightButtonText: TextWrapper?,
    val deeplink: List<Uri>?,
    val titleInfo: TextWrapper?,
    val innerItems: List<DashboardHubItemViewData>?,
)
