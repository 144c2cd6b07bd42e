/*
 * Carries one returned product's summary row for an adapter; every value arrives as preformatted
 * text, including the returned count and the price.
 */
package com.dorvano.local.returnorder.ui.adapter.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData

data class ReturnedProductSummaryAdapterData(
    override val id: String?,
    val productImageUrl: String,
    val productPriceText: String,
    val productReturnedCount: String,
    val productName: String
) : ArtisanBaseAdapterData, UIModel
