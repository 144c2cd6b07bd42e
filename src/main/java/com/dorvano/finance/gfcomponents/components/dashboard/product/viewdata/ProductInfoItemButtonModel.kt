/*
 * Carries nullable deeplink URIs plus border, background and text color strings for a button, as a
 * Parcelable, Compose-stable data class.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class ProductInfoItemButtonModel(
    val deeplink: List<Uri?>?,
    val borderColor: String?,
    val backgroundColor: String?,
    val textColor: String?
) : Parcelable
