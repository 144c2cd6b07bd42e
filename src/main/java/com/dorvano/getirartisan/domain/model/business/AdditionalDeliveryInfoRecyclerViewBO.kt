/*
 * Nullable icon, description and delivery type code that @Parcelize lets Android pass between
 * components.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalDeliveryInfoRecyclerViewBO(
    val icon: String?,
    val description: String?,
    val deliveryType: Int?
) : Parcelable
