/*
 * Events the offer item reports: a close click, or a button click carrying the offer's full view
 * data.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

sealed class GFProductOfferUIEvent {
    object CloseButtonClicked: GFProductOfferUIEvent()
    data class SecondButtonClicked(val viewData: GFProductOfferItemViewData) : GFProductOfferUIEvent()
    data class ApplyButtonClicked(val viewData: GFProductOfferItemViewData) : GFProductOfferUIEvent()
}
