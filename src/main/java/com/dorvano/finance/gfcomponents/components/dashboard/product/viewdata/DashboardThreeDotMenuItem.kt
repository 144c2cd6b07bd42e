/*
 * Immutable, parcelable view data for a product's three-dot menu. It nests
 * DashboardThreeDotButtonItem objects in two lists and a single edit button, so the whole menu
 * travels in one Parcelable.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * label, productNumber and the other leading fields must be passed, though each may be null. Only
 * deeplink and subMenuButtonList default to null and may be left out.
 */
@Stable
@Parcelize
data class DashboardThreeDotMenuItem(
    val productTitle: TextWrapper?,
    val productNumber: TextWrapper?,
    val isCardConnected: Boolean?,
    val threeDotMenuList: List<DashboardThreeDotButtonItem>?,
    val editProductTitleButton: DashboardThreeDotButtonItem?,
    val cardImageUrl: ImageWrapper?,
    val deeplink: List<Uri>? = null,
    val subMenuButtonList: List<DashboardThreeDotButtonItem>? = null
) : Parcelable
