/*
 * Holds nullable ad identifiers and placement; @Parcelize generates the Parcelable implementation
 * so instances can be parceled.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketAdInfoBO(
    val adId: String?,
    val adType: String?,
    val cityId: String?,
    val adDisplayPosition: Int?,
    val pageId: Int?,
) : Parcelable
