/*
 * Carries the inputs for starting a KYC verification step so they can be passed between Android
 * components; every field is optional, and all default to null except shouldShowBottomSheet, which
 * defaults to false.
 */
package com.dorvano.finance.gfdob.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class StartKycProcessModel(
    val verificationType: String? = null,
    val deliveryType: AddressDeliveryType? = null,
    val durationInMinutes: Int? = null,
    val durationInDaysText: String? = null,
    val courierType: DeliveryType? = null,
    val getirFinanceSessionToken: String? = null,
    val deliveryProductType: AddressDeliveryProductType? = null,
    val shouldShowBottomSheet: Boolean? = false
) : Parcelable
