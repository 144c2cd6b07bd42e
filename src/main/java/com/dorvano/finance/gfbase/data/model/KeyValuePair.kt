/*
 * Holds a nullable key and value string pair that Moshi can read from JSON and that can be passed
 * between Android components as a Parcelable.
 */
package com.dorvano.finance.gfbase.data.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class KeyValuePair(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null
) : Parcelable
