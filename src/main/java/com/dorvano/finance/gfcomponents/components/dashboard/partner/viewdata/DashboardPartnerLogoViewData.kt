/*
 * Holds the optional image and two texts for the partner logo row. Parcelize generates its
 * Parcelable code, and Stable marks it for Compose.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardPartnerLogoViewData(
    val image: ImageWrapper?,
    val leftText: TextWrapper?,
    val rightText: TextWrapper?
): Parcelable
