/*
 * Handles the outcome of an order request on the product screen. On success it shows any basket
 * mismatch popup and goes back. On failure it restores the amount UI, clears the processing flag
 * and shows the error.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanOrderUIModel
import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArtisanProductOrderEventCollector(
    private val fragment: ArtisanProductFragment
) : FlowCollector<ArtisanUIEvent<ArtisanOrderUIModel>> {
    override suspend fun emit(value: ArtisanUIEvent<ArtisanOrderUIModel>) {
        when (value) {
            is ArtisanUIEvent.Success -> {
                fragment.onHandlePrompt(value.uiModel?.basketMismatchPopup)
                // Disables the app-bar back callback before handleBack runs, so that callback
                // stops handling back presses from here on.
                fragment.appBarBackCallback.isEnabled = false
                fragment.handleBack()
            }

            is ArtisanUIEvent.Failed -> {
                // The add-to-basket button and amount options are rebound to the view model's
                // current amount only when the amount was changed.
                if (fragment.artisanViewModel.isAmountUpdated()) {
                    fragment.bindAddBasketButton(fragment.artisanViewModel.getProductAmount())
                    fragment.bindAmountOptions(fragment.artisanViewModel.getProductAmount())
                }
                // Clears the processing flag before the error prompt; any event that is neither
                // Success nor Failed is ignored.
                fragment.artisanViewModel.setOrderProcessing(false)
                fragment.onHandlePrompt(value.error)
            }

            else -> {}
        }
    }
}
