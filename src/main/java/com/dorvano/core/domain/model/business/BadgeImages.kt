/*
 * Parcelable badge picture link and position; with no arguments it has no link and an empty
 * position.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeImages(
    val picUrl: String? = null,
    val position: String = "",
) : Parcelable
