/*
 * Carries one product's details as an immutable Parcelable record, so it can travel in Intents or
 * Bundles between Android components.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductModelAF(
        val contentId: String? = null,
        val contentName: String? = null,
        val brand: String? = null,
        val quantity: Int? = null,
        val price: Double? = null,
        val type: Int? = null,
        val brandId: String? = null,
        val currency: String? = null
) : Parcelable
