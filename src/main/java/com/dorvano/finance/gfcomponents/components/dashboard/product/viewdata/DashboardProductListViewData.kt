/*
 * Wraps a nullable list of product view data; a null list and an empty list are distinct states.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardProductListViewData(
    val list: List<DashboardProductViewData>?,
) : Parcelable
