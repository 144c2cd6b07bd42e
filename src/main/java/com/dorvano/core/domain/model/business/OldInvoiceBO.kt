/*
 * Parcelable invoice record whose parcel code @Parcelize generates; only formattedCreatedAt can be
 * reassigned after construction.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable

import com.dorvano.commonfeatures.model.business.AddressBO

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class OldInvoiceBO(
    val id: String,
    val name: String,
    val createdAt: Date,
    val deliveryAddress: AddressBO,
    var formattedCreatedAt: String,
) : Parcelable
