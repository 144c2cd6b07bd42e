/*
 * Holds an FX dashboard title row's image, title and subtitle, each optional, as a parcelable
 * value that can be kept in a Bundle.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardFxTitleItem(
    val image: ImageWrapper?,
    val title: TextWrapper?,
    val subTitle: TextWrapper?
) : Parcelable
