/*
 * When invoked, records on the view model that the substitute bottom sheet has been opened.
 */
package com.dorvano.market.feature.newbasket

internal class SubstituteBottomSheetCheckoutCallback(
    private val model: BasketDetailViewModel
) {

    suspend fun invoke(event: Unit) {
        model.substituteSheetOpened = true
    }

}
