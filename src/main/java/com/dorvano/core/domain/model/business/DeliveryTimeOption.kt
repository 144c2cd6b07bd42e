/*
 * Holds one delivery time choice as a mutable data class whose display texts, selection flags and
 * untyped property map can be passed between Android components as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.internal.LinkedTreeMap
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties; only key and text lack
 * defaults.
 */
@Parcelize
data class DeliveryTimeOption(
    var key: String,
    val text: String,
    var tag: String? = null,
    var timeIntervalText: String? = null,
    var isSelected: Boolean = false,
    var isActive: Boolean = false,
    var feeInfoText: String? = null,
    var strikeThroughInfoText: String? = null,
    var isChangeButtonEnabled: Boolean = false,
    var changeButtonText: String? = null,
    var messageText: String? = null,
    var logo: String? = null,
    var properties: LinkedTreeMap<String, Any>? = null,
    var slotInfo: String? = null,
    var slotInfoImageUrl: String? = null,
    var hasOnlySlotDeliveryOptions: Boolean = false,
) : Parcelable
