/*
 * Caches a product summary: a presence flag, deeplink URIs, type and id strings.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DashboardProductsCacheModel(
    val hasProduct: Boolean?,
    val deeplink: List<Uri>?,
    val productType: String?,
    val productId: String?
): Parcelable
