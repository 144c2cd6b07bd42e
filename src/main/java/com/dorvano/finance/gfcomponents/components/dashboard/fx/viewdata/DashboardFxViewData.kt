/*
 * Bundles the FX dashboard rows with two flags and a list of currency pair strings; either list
 * may be null.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardFxViewData(
    val list: List<DashboardFxItemViewData>?,
    val wsEnable: Boolean,
    val animated: Boolean,
    val currencyPairList: List<String>?
) : Parcelable
