/*
 * Maps a basket event onto view model actions. Some cases update basket and loading state, some
 * show errors or prompts, and others are ignored with Unit. The function does not suspend, so the
 * branches that emit an effect launch a coroutine in viewModelScope, and those effects are emitted
 * after the function returns.
 */
package com.dorvano.market.feature.promoverse

import androidx.lifecycle.viewModelScope

import com.dorvano.market.manager.basketManager.MarketBasketEvent

import kotlinx.coroutines.launch

internal fun CampaignViewModel.onUpdateBasketEvent(basketEvent: MarketBasketEvent) {
    when (basketEvent) {
        is MarketBasketEvent.OnShowFreshProductPickerBottomSheet -> {
            // Without a picker model the function returns early and no bottom sheet is shown.
            val bottomSheetModel = basketEvent.freshProductPickerModel ?: return
            viewModelScope.launch {
                showFreshPicker(bottomSheetModel)
            }
        }
        is MarketBasketEvent.ShowSnackBar -> Unit
        is MarketBasketEvent.CurrentPromoProductsChanged -> {
            updatePromoProducts(basketEvent.productList)
        }
        is MarketBasketEvent.OnNewPromoApplied -> Unit
        // Loading runs the same two state steps as Success, but nothing more.
        MarketBasketEvent.Loading -> {
            clearLoadingState()
            updateBasketState()
        }
        is MarketBasketEvent.InSufficientStock,
        is MarketBasketEvent.InSufficientProductCount,
        MarketBasketEvent.CurrentRecommendedProductsChanged,
        MarketBasketEvent.IgnoreCase -> Unit
        is MarketBasketEvent.DestinationAddressNeeded -> showError(basketEvent.errorCode)
        is MarketBasketEvent.HasErrorCode -> {
            // A null errorCode shows nothing.
            basketEvent.errorCode?.let { code -> showError(code) }
        }
        is MarketBasketEvent.HasPromptAndClickCallback -> {
            prompt(basketEvent.promptModel, basketEvent.promptClickCallback)
        }
        is MarketBasketEvent.HasPromptOnly -> {
            showPrompt(basketEvent.promptModel)
            trackPrompt(basketEvent.promptModel)
        }
        MarketBasketEvent.RestartRequired -> restartCampaign()
        MarketBasketEvent.Success -> {
            clearLoadingState()
            updateBasketState()
            // If mergeOrder returns null or has no amount text, an empty string is still emitted
            // as the basket amount.
            val getirMergeOrderBO = basketManager.mergeOrder()
            val amount = getirMergeOrderBO?.totalAmountWithBasketDiscountText.orEmpty()
            viewModelScope.launch {
                updateBasketAmount(amount)
            }
        }
    }
}
