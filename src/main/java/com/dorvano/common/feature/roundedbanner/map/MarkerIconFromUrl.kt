/*
 * Pairs a nullable marker image URL with a layout resource id and an image view id.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkerIconFromUrl(
    val url: String?,
    @IdRes val iconImageViewId: Int,
    @LayoutRes val layoutRes: Int
) : Parcelable
