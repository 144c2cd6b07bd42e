/*
 * Parcelable record of one active loyalty participation; every field may be null.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveLoyaltyParticipationResponse(
    val loyaltyId: String? = null,
    val code: String? = null,
    val restaurantId: String? = null
) : Parcelable
