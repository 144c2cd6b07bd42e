/*
 * Carries one promotion's data, grouping its widget, page texts, products and product ids in one
 * parcelable object.
 */
package com.dorvano.core.domain.model.basket.response

import android.os.Parcelable
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type, including MarketProductBO, must
 * itself be supported.
 */
@Parcelize
data class StarPromoResponse(
    var promoId: String?,
    var toastMessage: String?,
    var state: Int?,
    val widget: StarWidget?,
    var dealPage: DealPageTexts?,
    val highlightText: HighlightTexts?,
    val products: ArrayList<MarketProductBO>?,
    val filterByStock: Boolean,
    val productIds: ArrayList<String>?
) : Parcelable
