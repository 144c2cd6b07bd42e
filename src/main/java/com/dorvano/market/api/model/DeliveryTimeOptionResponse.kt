/*
 * Holds one delivery time choice as Parcelable data, so it can be passed through an Intent or
 * Bundle between Android components. Every field is nullable and defaults to null.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.google.gson.internal.LinkedTreeMap
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so the Any values in
 * properties must be types a Parcel can write.
 */
@Parcelize
data class DeliveryTimeOptionResponse(
    val key: String? = null,
    val text: String? = null,
    val tag: String? = null,
    val timeIntervalText: String? = null,
    val isSelected: Boolean? = null,
    val isActive: Boolean? = null,
    val feeInfoText: String? = null,
    val strikeThroughInfoText: String? = null,
    val isChangeButtonEnabled: Boolean? = null,
    val changeButtonText: String? = null,
    val messageText: String? = null,
    val logo: String? = null,
    val properties: LinkedTreeMap<String, Any>? = null,
    val slotInfoText: String? = null,
    val slotInfoImageUrl: String? = null
) : Parcelable
