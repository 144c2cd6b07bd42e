/*
 * Immutable parcelable checkout line item whose fields all default to null.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality and copy cover all eight fields.
 */
@Parcelize
data class CheckoutProductModel(
        val id: String? = null,
        val name: String? = null,
        val category: String? = null,
        val service: Int? = null,
        val price: Double? = null,
        val quantity: Int? = null,
        val brandName: String? = null,
        val serviceType: Int? = null,
) : Parcelable
