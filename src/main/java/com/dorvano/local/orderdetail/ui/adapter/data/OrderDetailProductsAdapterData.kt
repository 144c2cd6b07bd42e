/*
 * Carries one order product line as ready-to-show text for the products row, with optional extras
 * for returns and alternatives.
 */
package com.dorvano.local.orderdetail.ui.adapter.data

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.ui.customview.shortinfocard.ShortInfoCardViewData

/**
 * Equality covers every constructor field; oldCount, reason, reasonDescription and provisionInfo
 * default to null, and both Boolean flags default to false yet stay nullable.
 */
data class OrderDetailProductsAdapterData(
    override val id: String?,
    val name: String?,
    val attributesText: String?,
    val price: String?,
    val oldPrice: String?,
    val returnInfoText: String?,
    val count: String?,
    val oldCount: String? = null,
    val reason: String? = null,
    val reasonDescription: String? = null,
    val selectedAmount: String?,
    val oldTotalAmount: String?,
    val totalAmount: String?,
    val totalDetailedAmount: String?,
    val isAlternative: Boolean? = false,
    val imageUrl: String?,
    val isDisabled: Boolean? = false,
    val provisionInfo: ShortInfoCardViewData? = null
) : ArtisanBaseAdapterData, UIModel
