/*
 * Pairs a nullable event name with a nullable list of key-value parameters in one parcelable
 * value.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class DashboardProductEventViewData(
    val eventName: String?,
    val parameters: List<KeyValuePair>?,
): Parcelable
