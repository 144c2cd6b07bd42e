/*
 * Turns one basket-update response into an ordered series of MarketBasketEvent emissions on the
 * receiving collector, and may also change basket storage and send analytics. On success it emits
 * UI events derived from the returned product list. It then hands those products to the manager
 * and refreshes the manager's stored basket snapshot. If a current product is set, it records that
 * product in MarketBasketStorage according to the action and reports the add or remove. Every
 * branch other than Success, Loading and RestartRequired sends an error analytics event, built
 * from the manager's shared state, before emitting its prompt or error code.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.manager.basketManager.MarketBasketEvent.CurrentPromoProductsChanged
import com.dorvano.market.manager.basketManager.MarketBasketEvent.CurrentRecommendedProductsChanged
import com.dorvano.market.manager.basketManager.MarketBasketEvent.HasErrorCode
import com.dorvano.market.manager.basketManager.MarketBasketEvent.HasPromptOnly
import com.dorvano.market.manager.basketManager.MarketBasketEvent.InSufficientProductCount
import com.dorvano.market.manager.basketManager.MarketBasketEvent.InSufficientStock
import com.dorvano.market.manager.basketManager.MarketBasketEvent.OnNewPromoApplied
import com.dorvano.market.manager.basketManager.MarketBasketEvent.RestartRequired
import com.dorvano.market.manager.basketManager.MarketBasketEvent.ShowSnackBar
import com.dorvano.market.manager.basketManager.MarketBasketEvent.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs inside a flow builder, so each emit suspends until the downstream collector takes the
 * event. The action chooses the storage call in the success path. The map is used only for the
 * add/remove analytics event.
 */
internal suspend fun FlowCollector<MarketBasketEvent>.handleUpdateBasketResponseFlow(
    response: MarketUpdateBasketResponse,
    manager: MarketBasketManager,
    action: ProductAction,
    map: HashMap<String, Any>
) {
    when (response) {
        is MarketUpdateBasketResponse.Success -> {
            // Null when either the order DTO or its basket is null. In that case the promo and
            // size checks are skipped, but the manager calls below still run with null.
            val products = response.changeItemOfOrderDTO?.basket?.products
            // Runs before any product-based event, so a collector sees the substitution snack bar
            // first whenever that text is present.
            response.changeItemOfOrderDTO?.basket?.substitutedOutOfStockItemsText?.let {
                emit(ShowSnackBar(it))
            }
            products?.let {
                // Emits a single OnNewPromoApplied even if several products carry a newly applied
                // badge.
                if (products.isNotEmpty() && products.any { product -> product.badgeInfo?.isNewlyApplied == true }) {
                    emit(OnNewPromoApplied)
                }

                // The old size is read from storage before the add or update further down, so it
                // reflects the basket as it was before this response.
                if (
                    manager.isSizeChanged(
                        oldSize = MarketBasketStorage.getProducts().count(),
                        newSize = products.size
                    )
                ) {
                    emit(CurrentRecommendedProductsChanged)
                }
                // Emitted for any non-null product list, including an empty one. Like the event
                // after it, it is skipped only when products is null.
                emit(HasPromptOnly(response.promptModel))
                emit(CurrentPromoProductsChanged(products))
            }
            // Called even when products is null, because it sits outside the let block above.
            manager.applyProductUpdates(products)
            manager.updateOldBasketMemory(response.changeItemOfOrderDTO)
            // All storage and analytics work below depends on a current product being set on the
            // manager.
            manager.currentProduct?.let { marketProduct ->
                if (MarketBasketStorage.getProducts().isEmpty()) {
                    MarketBasketManagerEventHelper.sendBasketCreated(
                        manager.analyticsHelper,
                        marketProduct,
                        manager.currentActiveService,
                        manager.clientRepository.client.id,
                        manager.storeRepository.getActiveStoreInfoDTO()
                    )
                }

                // REMOVE calls updateProduct rather than deleting, so the stored product is
                // updated in place.
                when (action) {
                    ProductAction.ADD -> MarketBasketStorage.addProduct(marketProduct)
                    ProductAction.REMOVE -> MarketBasketStorage.updateProduct(marketProduct)
                }
                // Runs after storage has been changed, so it sees the product just added or
                // updated.
                manager.syncWithServerIfNeeded(products)
                // The basket list is passed through orEmpty, so a null manager basket is sent as
                // an empty list.
                MarketBasketManagerEventHelper.sendProductAddRemove(
                    manager.analyticsHelper,
                    marketProduct,
                    manager.basketProducts.orEmpty(),
                    manager.currentActiveService,
                    manager.eventSource,
                    action,
                    map
                )
            }

            // Emitted even when products or the current product were null and most of the work
            // above was skipped.
            emit(Success)
        }

        is MarketUpdateBasketResponse.AccountClosed -> {
            // Code and error name come from the prompt model, so both are null when it is absent.
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            emit(HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.ErrorPrompt -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            emit(HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.Error -> {
            // Here the code and error name come straight from the response rather than from a
            // prompt model.
            val errorCode = response.code
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = errorCode,
                errorName = response.errorName
            )
            // Only the error code reaches the collector; the error name goes to analytics alone.
            emit(HasErrorCode(errorCode))
        }

        is MarketUpdateBasketResponse.Failure -> {
            // Same reporting as the Error branch, reading code and errorName directly from the
            // response.
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = response.code,
                errorName = response.errorName
            )
            emit(HasErrorCode(response.code))
        }

        is MarketUpdateBasketResponse.AgeConfirmationNeeded -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            // collect suspends until the age-confirmation flow completes, re-emitting each of its
            // events, so they all precede the HasPromptOnly below.
            manager.onAgeConfirmationNeeded(
                prompt = response.promptModel,
                restrictedAge = response.changeItemOfOrderDTO?.restrictedAge
            ).collect { emit(it) }
            emit(HasPromptOnly(response.promptModel))
        }

        // Loading sends no analytics and emits nothing.
        MarketUpdateBasketResponse.Loading -> {
            /**
             * No impl
             */
        }
        // Emits the restart event without sending any analytics.
        MarketUpdateBasketResponse.RestartRequired -> emit(RestartRequired)

        is MarketUpdateBasketResponse.InSufficientProductCount -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            // Carries the whole change DTO along with the prompt, so the collector can read the
            // returned order data.
            emit(
                InSufficientProductCount(
                    changeItemOfOrderDTO = response.changeItemOfOrderDTO,
                    promptModel = promptModel
                )
            )
            // Emitted for every insufficient-count response, before the prompt check below.
            emit(CurrentRecommendedProductsChanged)
            // When the prompt code equals 32507, the function returns after the two events above
            // and skips HasPromptOnly. Any other code, or a null prompt model, also gets the
            // prompt event.
            if (promptModel?.code == 32507)
                return
            else
                emit(HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.InSufficientStock -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            // The stock event is emitted first and the generic prompt event follows, so a
            // collector sees both, in that order.
            emit(InSufficientStock(promptModel))
            emit(HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.ProductConfirmationNeeded -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            // Only the prompt is forwarded here; no confirmation-specific event is emitted.
            emit(HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.ExistingOrder -> {
            val promptModel = response.promptModel
            MarketBasketManagerEventHelper.sendBasketErrorEvents(
                analyticsHelper = manager.analyticsHelper,
                activeService = manager.currentActiveService,
                activeStoreInfoDTO = manager.storeRepository.getActiveStoreInfoDTO(),
                product = manager.currentProduct,
                eventSource = manager.eventSource,
                code = promptModel?.code,
                errorName = promptModel?.errorName
            )
            // Same analytics-then-prompt pattern as the other prompt-only branches.
            emit(HasPromptOnly(response.promptModel))
        }
    }
}
