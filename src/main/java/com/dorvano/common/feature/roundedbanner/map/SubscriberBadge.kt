/*
 * Carries one optional badge image URL, null by default, through a Parcel.
 */
package com.dorvano.common.feature.roundedbanner.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriberBadge(
    val imageURL: String? = null
) : Parcelable
