/*
 * Parcelable value holding a loyalty id, code and restaurant id; each field is nullable and
 * defaults to null when omitted.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveLoyaltyParticipation(
    val loyaltyId: String? = null,
    val code: String? = null,
    val restaurantId: String? = null
) : Parcelable
