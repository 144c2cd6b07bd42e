/*
 * One parcelable rating chip with text, type, status, star list and event name, every field
 * nullable and defaulting to null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodRateChipsBO(
    val id: String? = null,
    val status: Int? = null,
    val chipText: String? = null,
    val type: Int? = null,
    val stars: List<Int>? = null,
    val eventName: String? = null
) : Parcelable
