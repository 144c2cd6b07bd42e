/*
 * Pairs a code with a value and is Parcelable through Parcelize.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The JSON field "code" fills the property named key.
 */
@Parcelize
internal data class CodeValueTuple(
    @Json(name = "code")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
) : Parcelable
