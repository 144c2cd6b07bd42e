/*
 * Holds nullable ids and type codes; @Parcelize makes it Parcelable, so it can be put into Bundles
 * and Intents.
 */
package com.dorvano.donation.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferenceModel(
    val domainType: Int?,
    val id: String?,
    val paymentMethod: Int?,
    val paymentType: Int?,
) : Parcelable
