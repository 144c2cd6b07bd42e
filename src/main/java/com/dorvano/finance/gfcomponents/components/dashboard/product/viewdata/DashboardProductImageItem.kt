/*
 * Groups two nullable images, one under detail and one under home, in a parcelable value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardProductImageItem(
    val detail: ImageWrapper?,
    val home: ImageWrapper?,
) : Parcelable
