/*
 * Data for one product offer item: sort number, background image (the only field without a
 * default), title, name, three campaign texts with a color string, both buttons, and a play-button
 * flag defaulting to true.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GFProductOfferItemViewData(
        val sortNumber: Int? = null,
        val productBackground: ImageWrapper?,
        val productTitle: String? = null,
        val productName: String? = null,
        val campaignText1: String? = null,
        val campaignText2: String? = null,
        val campaignText3: String? = null,
        val secondButton: GFProductDetailItem? = null,
        val applyButton: GFProductAccountItem? = null,
        val playButtonVisibility: Boolean = true,
        val campaignTextColor: String? = null
)
