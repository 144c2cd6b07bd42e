/*
 * Holds optional address data for tracking: title and description texts, latitude and longitude,
 * and a list of deeplink URIs.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingAddressViewData(
    val deeplink: List<Uri>? = null,
    val description: TextWrapper? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val title: TextWrapper? = null,
)
