/*
 * Holds one key/value pair of nullable strings, made Parcelable through @Parcelize so it can
 * travel in a Bundle or Intent.
 */
package com.dorvano.finance.gfcards.data.api.model

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class KeyValueInfo(
    @Json(name = "key")
    val key: String?,

    @Json(name = "value")
    val value: String?
) : Parcelable
