/*
 * Holds the address screen's state as one immutable Parcelable value: delivery product and courier
 * settings, timing, coordinates, the chosen address and its display text. Updates are made by
 * copying, and the value can be saved in a Bundle.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance is valid. fullTextAddress and isUpdateNeeded are
 * never null. courierType starts at NONE and addressCount starts at 0, not null.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class AddressScreenViewData(
    val verificationType: String? = null,
    val deliveryProductType: AddressDeliveryProductType? = null,
    val durationInMinutes: Int? = null,
    val durationInDaysText: String? = null,
    val courierType: DeliveryType? = DeliveryType.NONE,
    val addressDeliveryType: AddressDeliveryType? = null,
    val addressCount: Int? = 0,
    val fullTextAddress: String = String.emptyString,
    val lat: Double? = null,
    val lng: Double? = null,
    val selectedAddress: GFAddressItemViewData? = null,
    val infoTextKey: String? = null,
    val isUpdateNeeded: Boolean = false,
    val formattedAddress: String? = null,
) : Parcelable
