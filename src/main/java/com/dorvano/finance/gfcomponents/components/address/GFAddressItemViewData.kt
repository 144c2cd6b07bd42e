/*
 * Holds one address's display and location fields as a Parcelable data class; every field is
 * optional and defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.address

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so new fields are
 * serialized without extra code.
 */
@Parcelize
data class GFAddressItemViewData(
    val addressTitle: String? = null,
    val address: String? = null,
    val addressTitleKey: String? = null,
    val addressIcon: ImageWrapper? = null,
    val getirAddressId: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val city: String? = null,
    val district: String? = null,
    val postalCode: String? = null,
    val uuid: String? = null,
    val formattedAddress: String? = null
) : Parcelable
