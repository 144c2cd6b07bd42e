/*
 * Describes one parcelable tab of bundled market products, where order defaults to zero and title
 * may be null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundledProductsTab(
        val order: Int = 0,
        val bundleItems: ArrayList<MarketProductBO>,
        val title: String? = null
) : Parcelable
