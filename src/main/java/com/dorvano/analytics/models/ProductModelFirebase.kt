/*
 * Carries one product's details as a Parcelable; brand and serviceType are var, so they can be set
 * after construction.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductModelFirebase(
        val id: String? = null,
        val name: String? = null,
        val category: String? = null,
        val quantity: Int? = null,
        val price: Double? = null,
        var brand: String? = null,
        var serviceType: Int? = null
) : Parcelable
