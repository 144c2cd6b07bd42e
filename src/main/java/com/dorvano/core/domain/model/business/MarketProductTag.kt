/*
 * Parcelable tag made of an optional image string and a reassignable name.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketProductTag(
    val image: String? = null,
    var name: String? = null
): Parcelable
