/*
 * Parcelable cancel reason; isSelected is a var, so a reason's selection can change in place.
 */
package com.dorvano.getirmarket.domain.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelOrderReason(
    val id: String,
    val reasonText: String,
    val optionType: String,
    var isSelected: Boolean,
) : Parcelable
