/*
 * A size and text pair, parcelable so it can travel in Bundles or Intents.
 */
package com.dorvano.finance.gfacc.account.data.api.model.common

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountItem(
    @Json(name = "size") val size: Int? = null,
    @Json(name = "text") val text: String? = null
) : Parcelable
