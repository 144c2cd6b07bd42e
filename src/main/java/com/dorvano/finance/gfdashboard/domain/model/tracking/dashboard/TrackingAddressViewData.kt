/*
 * Nullable display model of an address: title and description text, latitude and longitude as
 * separate Doubles, and deep-link URIs.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
data class TrackingAddressViewData(
    val deeplink: List<Uri>?,
    val description: TextWrapper?,
    val lat: Double?,
    val lon: Double?,
    val title: TextWrapper?,
)
