/*
 * Turns a single MarketBasketEvent into the matching BasketDetailViewModel calls when invoked. The
 * handler holds one event, so a new instance is needed for each event. Promo-applied, ignore, and
 * insufficient count or stock events produce no action. Loading and success events trigger several
 * refreshes in a fixed order.
 */
package com.dorvano.market.feature.newbasket

import androidx.lifecycle.viewModelScope
import com.dorvano.market.manager.basketManager.MarketBasketEvent
import kotlinx.coroutines.launch

internal class BasketEventHandler(
    private val event: MarketBasketEvent,
    private val model: BasketDetailViewModel
) {

    operator fun invoke() {
        when (event) {
            is MarketBasketEvent.OnNewPromoApplied -> {
                // Do nothing
            }

            is MarketBasketEvent.DestinationAddressNeeded -> {
                model.showError(event.errorCode)
            }

            is MarketBasketEvent.HasErrorCode -> {
                // An event whose error code is null shows nothing.
                event.errorCode?.let {
                    model.showError(it)
                }
            }

            is MarketBasketEvent.OnShowFreshProductPickerBottomSheet -> {
                event.freshProductPickerModel?.let {
                    // Emitting the effect is a suspending call, so it runs in a coroutine on the
                    // view model's scope. A null picker model launches nothing.
                    model.viewModelScope.launch {
                        ShowFreshPickerEffect(model, it)(this)
                    }
                }
            }

            is MarketBasketEvent.HasPromptAndClickCallback -> {
                model.prompt(event.promptModel, event.promptClickCallback)
            }

            is MarketBasketEvent.HasPromptOnly -> {
                model.showPrompt(event.promptModel)
            }

            MarketBasketEvent.RestartRequired -> {
                model.restartRequired()
            }

            MarketBasketEvent.CurrentRecommendedProductsChanged -> {
                model.onRecommendedProductsChanged()
            }
            MarketBasketEvent.IgnoreCase -> {
                // Do nothing
            }

            is MarketBasketEvent.CurrentPromoProductsChanged -> {
                model.emitCurrentPromoProducts(event.productList)
            }

            is MarketBasketEvent.InSufficientProductCount,
            is MarketBasketEvent.InSufficientStock -> {
                // Do nothing
            }

            // While loading, only the order and button state refresh. The summary, recommendations
            // and checkout state refresh only on Success.
            MarketBasketEvent.Loading -> {
                model.currentOrderChanged()
                model.productButtonStatusChanged()
            }

            MarketBasketEvent.Success -> {
                model.currentOrderChanged()
                model.refreshBasketSummary()
                model.productButtonStatusChanged()
                model.refreshRecommendations()
                model.refreshCheckoutState()
            }
            is MarketBasketEvent.ShowSnackBar -> {
                // The snackbar appears only if at least one key in the substitute map is non-null.
                // An empty map or all-null keys suppress it.
                if (model.substituteProducts.value.keys.any { it != null }) {
                    model.showSnackbar(true, event.message)
                }
            }
        }
    }
}
