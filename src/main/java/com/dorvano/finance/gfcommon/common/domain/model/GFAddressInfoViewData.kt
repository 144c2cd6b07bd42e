/*
 * Carries one address as coordinates plus optional text parts, parcelable so it can cross Android
 * component boundaries.
 */
package com.dorvano.finance.gfcommon.common.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import kotlinx.parcelize.Parcelize

/**
 * Fields up to addressLine must be passed, though only lat and lon are non-null; all later fields
 * default to null.
 */
@Immutable
@Parcelize
data class GFAddressInfoViewData(
    val lat: Double,
    val lon: Double,
    val district: String?,
    val city: String?,
    val country: String?,
    val postCode: String?,
    val street: String?,
    val buildingNo: String?,
    val addressLine: String?,
    val apartmentValue: String? = null,
    val floorValue: String? = null,
    val uuid: String? = null,
    val getirAddressId: String? = null,
    val addressType: Int? = null,
    val description: String? = null,
    val name: String? = null,
    val deliveryProductType: AddressDeliveryProductType? = null
) : Parcelable
