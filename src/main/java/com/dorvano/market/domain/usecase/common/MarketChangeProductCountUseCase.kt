/*
 * Runs one product count change as a cold flow of UI events, after a fixed order of checks. The
 * fresh-product picker check runs first, then the destination-address check. Only after both pass
 * does it toggle the product buttons, build the basket request and call increase or decrease. It
 * then toggles the buttons again and maps the handled response to events. Every error path is also
 * reported through the basket error use case. The age-confirmation path hands the UI a prompt
 * callback; a positive click stores the age and runs the whole use case again. Events from that
 * second run are forwarded into the same stream.
 */
package com.dorvano.market.domain.usecase.common

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.basket.request.IncreaseProductRequest
import com.dorvano.core.domain.model.basket.request.ProductRequest
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.model.event.MarketUpdateBasketEvent
import com.dorvano.market.domain.responseeventhandlers.MarketUpdateBasketResponseHandler
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendCreatedBasketEventUseCase
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.basket.BasketErrorSource
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Sends one count change of a product (increase or decrease, chosen by the model's isIncrease) and
 * turns the result into MarketUpdateBasketEvent emissions.
 */
class MarketChangeProductCountUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val setConfirmedAgedUseCase: SetConfirmedAgedUseCase,
    private val getConfirmedAgedUseCase: GetConfirmedAgedUseCase,
    private val marketSetCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    private val sendBasketErrorSegmentEventUseCase: SendBasketErrorSegmentEventUseCase,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val sendCreatedBasketEventUseCase: SendCreatedBasketEventUseCase,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val freshProductPickerScenario: FreshProductPickerScenario,
    private val coroutineScope: CoroutineScope,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<MarketChangeProductCountUseCase.Param, MarketUpdateBasketEvent>(dispatcher) {

    data class Param(val marketProductCounter: MarketProductCountChangeModel)

    /**
     * The repository is resolved on every call from the current active service, so a service
     * change between calls picks up a different repository.
     */
    private fun getBasketRepository(): BasketRepository =
        marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())

    private fun getStoreRepository(): StoreRepository =
        marketRepositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())

    /**
     * Because the picker check comes first, the picker opens even when no destination address is
     * set.
     */
    override suspend fun getExecutable(params: Param): Flow<MarketUpdateBasketEvent> = flow {
        val model = params.marketProductCounter
        // An increase of a weighed product with no weight picked yet opens the picker instead of
        // sending the change.
        if (model.isIncrease && model.freshProductOrderCount == 0 && freshProductPickerScenario.isEnabled() &&
            getStoreRepository().getProductById(model.productId.orEmpty())?.isWeightOptionsPickerAvailable == true
        ) {
            emit(MarketUpdateBasketEvent.OnShowFreshProductPickerBottomSheet(model))
            return@flow
        }
        // Without a destination address no request is sent.
        val address = addressRepository.getDestinationAddress()
        if (address == null) {
            emit(MarketUpdateBasketEvent.DestinationAddressNeeded)
            return@flow
        }
        emit(MarketUpdateBasketEvent.ProductButtonStatusChanged)
        /**
         * Any result other than Success makes confirmedAge null, which also leaves permittedAge
         * null.
         */
        val confirmedAge = (getConfirmedAgedUseCase.execute(GetConfirmedAgedUseCase.Param(-1)) as? Resource.Success)?.data
        val request = IncreaseProductRequest(
            dpTrackId = configurationRepository.getDeliveryAddress(),
            isPromoBadgeEnabled = promoBadgeScenario.isEnabled(),
            // -1 means no age was confirmed and leaves the field out.
            permittedAge = confirmedAge?.takeIf { it != -1 },
            product = ProductRequest(
                amount = model.productOrderCount,
                id = model.productId,
                promoId = model.promoId?.takeIf { it.isNotEmpty() },
                sourceSubcategoryId = model.subCategoryId?.takeIf { it.isNotEmpty() }
            ),
            warehouseId = getStoreRepository().getSelectedStoreId().orEmpty(),
            addressId = address.id.orEmpty(),
            source = model.source,
            isStarDealsEnabled = starDealsFlowScenario.isEnabled(),
            isMixAndMatchEnabled = mixAndMatchFlowScenario.isEnabled
        )
        /**
         * The same request object is used for both directions; only the repository call differs.
         */
        val resource = if (model.isIncrease) {
            getBasketRepository().increaseProductCount(request)
        } else {
            getBasketRepository().decreaseProductCount(request)
        }
        // The second toggle pairs with the one above, so the buttons end enabled again.
        emit(MarketUpdateBasketEvent.ProductButtonStatusChanged)
        /**
         * For Loading nothing more is emitted, and the flow ends after the two button toggles.
         */
        when (val response = MarketUpdateBasketResponseHandler(resource)) {
            MarketUpdateBasketResponse.Loading -> Unit
            is MarketUpdateBasketResponse.Success -> {
                // A change on a model without a basket id is the one that created the basket.
                if (model.basketId.isNullOrEmpty()) {
                    // The new basket id is read from the response and may be null if the response
                    // carries no basket.
                    sendCreatedBasketEventUseCase.execute(
                        SendCreatedBasketEventUseCase.Param(response.changeItemOfOrderDTO?.basket?.id)
                    )
                }
                emit(
                    if (model.isIncrease) MarketUpdateBasketEvent.ProductAddedToBasket(model)
                    else MarketUpdateBasketEvent.ProductRemovedFromBasket(model)
                )
                // The prompt event is emitted after the added or removed event even when
                // promptModel is null, so collectors must accept a null prompt.
                emit(MarketUpdateBasketEvent.HasPromptOnly(response.promptModel))
            }
            is MarketUpdateBasketResponse.AgeConfirmationNeeded -> {
                reportError(model, response.promptModel?.code, response.promptModel?.errorName)
                // emitAll collects the callback flow, which stays open until its collector
                // cancels. The outer flow therefore does not complete on this path, and events
                // from a retry can still arrive.
                emitAll(onAgeConfirmationNeeded(params, response.promptModel, response.changeItemOfOrderDTO?.restrictedAge))
            }
            is MarketUpdateBasketResponse.InSufficientProductCount -> {
                reportError(model, response.promptModel?.code, response.promptModel?.errorName)
                // The prompt is emitted before the shortage event so the UI gets the message
                // first; the same order is used for insufficient stock.
                emit(MarketUpdateBasketEvent.HasPromptOnly(response.promptModel))
                emit(MarketUpdateBasketEvent.InSufficientProductCount)
            }
            is MarketUpdateBasketResponse.InSufficientStock -> {
                reportError(model, response.promptModel?.code, response.promptModel?.errorName)
                emit(MarketUpdateBasketEvent.HasPromptOnly(response.promptModel))
                emit(MarketUpdateBasketEvent.InSufficientStock)
            }
            is MarketUpdateBasketResponse.ProductConfirmationNeeded -> promptOnly(model, response.promptModel)
            is MarketUpdateBasketResponse.ErrorPrompt -> promptOnly(model, response.promptModel)
            is MarketUpdateBasketResponse.AccountClosed -> promptOnly(model, response.promptModel)
            is MarketUpdateBasketResponse.ExistingOrder -> promptOnly(model, response.promptModel)
            // A restart is not reported as a basket error, unlike the other non-success responses.
            MarketUpdateBasketResponse.RestartRequired -> emit(MarketUpdateBasketEvent.RestartRequired)
            is MarketUpdateBasketResponse.Error -> {
                reportError(model, response.code, response.errorName)
                // Error always emits its code, while Failure below emits only when a code exists;
                // both are reported either way.
                emit(MarketUpdateBasketEvent.HasErrorCode(response.code))
            }
            is MarketUpdateBasketResponse.Failure -> {
                reportError(model, response.code, response.errorName)
                response.code?.let { emit(MarketUpdateBasketEvent.HasErrorCode(it)) }
            }
        }
    }

    /**
     * Shared by four response types that only show the server prompt: the error is reported first
     * and the prompt emitted after.
     */
    private suspend fun kotlinx.coroutines.flow.FlowCollector<MarketUpdateBasketEvent>.promptOnly(
        model: MarketProductCountChangeModel,
        promptModel: PromptModel?
    ) {
        reportError(model, promptModel?.code, promptModel?.errorName)
        emit(MarketUpdateBasketEvent.HasPromptOnly(promptModel))
    }

    /**
     * Only the positive button (0) stores the restricted age and sends the same change again.
     */
    private fun onAgeConfirmationNeeded(
        params: Param,
        promptModel: PromptModel?,
        restrictedAge: Int?
    ): Flow<MarketUpdateBasketEvent> = callbackFlow {
        // The callback runs in the injected coroutineScope, not in the callbackFlow's scope, so
        // closing this flow does not cancel a retry that has already started.
        var clickCallback: PromptFactory.PromptClickCallback? =
            PromptFactory.PromptClickCallback { clickableType: Int, _ ->
                if (clickableType == 0 && restrictedAge != null) {
                    coroutineScope.launch {
                        setConfirmedAgedUseCase.execute(SetConfirmedAgedUseCase.Param(restrictedAge))
                        // execute rebuilds the request from the same Param, so the picker, address
                        // and stored-age steps all run again. trySend drops events if this channel
                        // has already closed.
                        execute(params).collect { this@callbackFlow.trySend(it) }
                    }
                }
            }
        // The prompt and its callback go out as a single event; the UI must invoke the callback
        // for a retry to happen.
        trySend(MarketUpdateBasketEvent.HasPromptAndClickCallback(promptModel, clickCallback))
        awaitClose {
            // Dropping the local reference on close lets a click that arrives afterwards start no
            // new work through this variable.
            clickCallback = null
        }
    }

    /**
     * The error is reported before the matching event is emitted, and the report is awaited.
     * errorSource is Add for increases and Remove for decreases, using the model's direction.
     */
    private suspend fun reportError(model: MarketProductCountChangeModel, errorCode: Int?, errorName: String?) {
        sendBasketErrorSegmentEventUseCase.execute(
            SendBasketErrorSegmentEventUseCase.Params(
                productId = model.productId,
                errorCode = errorCode,
                errorName = errorName,
                errorSource = if (model.isIncrease) BasketErrorSource.Add.value else BasketErrorSource.Remove.value,
                source = model.source,
                categoryId = model.categoryId,
                subCategoryId = model.subCategoryId
            )
        )
    }
}
