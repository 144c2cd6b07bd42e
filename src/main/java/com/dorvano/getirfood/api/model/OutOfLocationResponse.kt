/*
 * Parcelable holder for a selected address's title and icon URL; both default to null.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutOfLocationResponse(
    val selectedAddressTitle: String? = null,
    val selectedAddressIconUrl: String? = null
) : Parcelable
