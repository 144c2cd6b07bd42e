/*
 * Holds an optional string key and optional string value as a Parcelable, Compose-stable data
 * class.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class KeyValuePair(
    val key: String?,
    val value: String?
) : Parcelable
