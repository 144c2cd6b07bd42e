/*
 * Parcelable pairing of a nullable destination AddressBO with a nullable icon URL string.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import com.dorvano.commonfeatures.model.business.AddressBO

import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackDestinationAddressBO(
    val destinationAddress: AddressBO?,
    val trackIconUrl: String?
):Parcelable
