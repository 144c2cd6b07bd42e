/*
 * Holds product display strings as ArtisanBaseAdapterData, where only id and struckPrice default
 * to null, so callers pass every other field, possibly as null.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data

import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ArtisanSearchByMerchantAdapterData(
    override val id: String? = null,
    val name: String?,
    val description: String?,
    val image: String?,
    val price: String?,
    val priceText: String?,
    val struckPrice: String? = null,
    val amountType: String?,
    val amountText: String?
) : ArtisanBaseAdapterData
