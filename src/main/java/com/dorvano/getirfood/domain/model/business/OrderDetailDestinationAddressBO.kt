/*
 * Holds an order's destination address with its date and time as a Parcelable; every field may be
 * null.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailDestinationAddressBO(
    val addressIconUrl: String?,
    val date: String?,
    val time: String?,
    val addressName: String?,
    val address: String?
) : Parcelable
