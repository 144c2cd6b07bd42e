/*
 * Parcelable pair of a nullable title and a nullable animation URL.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DealPageTexts(
    val title: String?,
    val animationUrl: String?
) : Parcelable
