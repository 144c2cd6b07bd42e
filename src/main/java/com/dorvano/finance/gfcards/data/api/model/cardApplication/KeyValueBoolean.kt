/*
 * Pairs a JSON key with a nullable boolean value, and can be written into an Android Parcel.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValueBoolean(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: Boolean?
): Parcelable
