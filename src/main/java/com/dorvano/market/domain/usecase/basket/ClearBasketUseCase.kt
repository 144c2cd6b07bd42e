/*
 * Clears the basket for the currently active service and reports each step as a flow of UI events.
 * getExecutable first logs the empty-cart tap and emits a prompt callback. Only when that callback
 * is invoked with error code 0 does it reset product buttons, record the last location update time
 * and run clearCurrentBasket, forwarding every event it produces. clearCurrentBasket maps the
 * repository's update result through ClearCurrentBasketEventHandler. Every outcome except Loading
 * resets product buttons before its final event, and every failure outcome also sends a basket
 * error segment event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.responseeventhandlers.ClearCurrentBasketEventHandler
import com.dorvano.market.domain.responseeventhandlers.ClearCurrentBasketEventHandler.ClearCurrentBasketResponse
import com.dorvano.market.domain.usecase.basket.events.CartEmptiedEventUseCase
import com.dorvano.market.domain.usecase.basket.events.SendBasketErrorSegmentEventUseCase
import com.dorvano.market.feature.basket.BasketErrorSource
import com.dorvano.market.repository.MarketRepositoryProvider
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ClearBasketUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val cartEmptiedEventUseCase: CartEmptiedEventUseCase,
    private val clientRepository: ClientRepository,
    private val clearOrderUseCase: ClearOrderUseCase,
    private val sendBasketErrorSegmentEventUseCase: SendBasketErrorSegmentEventUseCase,
    private val coroutineScope: CoroutineScope,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, ClearBasketUseCase.ClearBasketEvent>(ioDispatcher) {

    /**
     * These getters resolve a repository from currentActiveService on every access, so changing
     * the active service between calls changes which basket and store repositories are used.
     */
    private val basketRepository get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)
    private val storeRepository get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)

    /**
     * Loading emits only Loading. Success records the cart-emptied event with the order's
     * discounted total (null when there is no order), clears the order, then emits
     * OnProductButtonStatusChanged and CurrentOrderEmpty. Each failure branch sends an error
     * segment, resets buttons, then emits its own event.
     */
    fun clearCurrentBasket(currentOrder: GetirMergeOrderBO?): Flow<ClearBasketEvent> = flow {
        val result = basketRepository.updateBasket()
        when (val response = ClearCurrentBasketEventHandler.invoke(result)) {
            ClearCurrentBasketResponse.Loading -> {
                emit(ClearBasketEvent.Loading)
            }
            ClearCurrentBasketResponse.Success -> {
                cartEmptiedEventUseCase.execute(
                    CartEmptiedEventUseCase.Params(
                        currentOrder?.totalAmountWithBasketDiscount
                    )
                )
                clearOrderUseCase.execute(Unit)
                emit(resetProductButtons(currentOrder))
                emit(ClearBasketEvent.CurrentOrderEmpty)
            }
            is ClearCurrentBasketResponse.AccountClosed -> {
                sendErrorSegment(response.promptModel?.code, response.promptModel?.errorName)
                emit(resetProductButtons(currentOrder))
                emit(ClearBasketEvent.PromptError(response.promptModel))
            }
            is ClearCurrentBasketResponse.ExistingOrder -> {
                sendErrorSegment(response.promptModel?.code, response.promptModel?.errorName)
                emit(resetProductButtons(currentOrder))
                // emitAll suspends until the prompt channelFlow closes, which happens only when
                // the collector cancels, so this flow stays active for as long as the
                // existing-order prompt flow does.
                emitAll(onClearCurrentBasketExistingOrderCallback(response.promptModel))
            }
            is ClearCurrentBasketResponse.RestartRequired -> {
                sendErrorSegment(response.errorCode, response.errorName)
                emit(resetProductButtons(currentOrder))
                emit(ClearBasketEvent.RestartRequired)
            }
            is ClearCurrentBasketResponse.Error -> {
                sendErrorSegment(response.promptModel?.code, response.promptModel?.errorName)
                emit(resetProductButtons(currentOrder))
                emit(ClearBasketEvent.PromptError(response.promptModel))
            }
            is ClearCurrentBasketResponse.Failure -> {
                sendErrorSegment(response.errorCode, response.errorName)
                emit(resetProductButtons(currentOrder))
                emit(ClearBasketEvent.Error(response.errorCode))
            }
        }
    }

    /**
     * The returned channelFlow never completes by itself. It stays open until the collector
     * cancels, and then awaitClose drops the local reference to the callback.
     */
    override suspend fun getExecutable(params: Unit): Flow<ClearBasketEvent> {
        return channelFlow {
            clientRepository.getAnalyticsHelper().sendEventWithService(
                CommonEvents.EmptyCartTapped,
                configurationRepository.currentActiveService
            )
            // The merge order is read once when collection starts, and the callback works with
            // this snapshot even if the basket changes before the prompt is answered.
            var bo = basketRepository.getCurrentMergeOrder()
            var callback: PromptFactory.PromptClickCallback? =
                PromptFactory.PromptClickCallback { errorCode, actionType ->
                    coroutineScope.launch {
                        // Any non-zero code leaves the basket untouched and sends nothing.
                        if (errorCode == 0) {
                            // The buttons are reset here and again inside clearCurrentBasket for
                            // every outcome except Loading, so a collector can receive
                            // OnProductButtonStatusChanged twice.
                            trySend(resetProductButtons(bo))
                            configurationRepository.setLastLocationUpdateTime(Calendar.getInstance().timeInMillis)
                            clearCurrentBasket(bo).collect {
                                trySend(it)
                            }
                        }
                    }
                }
            // The first event carries -227 together with the callback, and nothing else is emitted
            // until that callback runs with code 0.
            trySend(ClearBasketEvent.PromptClickCallback(-227, callback))
            awaitClose {
                callback = null
            }
        }
    }

    /**
     * Emits the prompt model and a callback. Any click, whatever its error code or action type,
     * sends RestartRequired, and the flow stays open until the collector cancels.
     */
    fun onClearCurrentBasketExistingOrderCallback(promptModel: PromptModel?): Flow<ClearBasketEvent> {
        return channelFlow {
            var callback: PromptFactory.PromptClickCallback? =
                PromptFactory.PromptClickCallback { errorCode, actionType ->
                    trySend(ClearBasketEvent.RestartRequired)
                }
            trySend(ClearBasketEvent.OnExistingOrderPromptCallback(promptModel, callback))
            awaitClose {
                callback = null
            }
        }
    }

    /**
     * For each product in the order, a product the basket repository still holds by id is saved
     * into the store repository, and a product it does not hold is skipped. A null order or a null
     * product list changes nothing, and the same event is returned either way.
     */
    fun resetProductButtons(currentOrder: GetirMergeOrderBO?): ClearBasketEvent {
        currentOrder?.products?.let { products ->
            for (bo in products) {
                if (basketRepository.getProductById(bo.id) != null) {
                    storeRepository.saveProduct(basketRepository.getProductById(bo.id))
                    basketRepository.getProductById(bo.id)
                }
            }
        }
        return ClearBasketEvent.OnProductButtonStatusChanged
    }

    suspend fun sendErrorSegment(
        errorCode: Int?,
        errorName: String?
    ) {
        // Every error from clearing is reported with the Abort source, source "basket", and no
        // product, category or subcategory.
        sendBasketErrorSegmentEventUseCase.execute(
            SendBasketErrorSegmentEventUseCase.Params(
                productId = null,
                errorCode = errorCode,
                errorName = errorName,
                errorSource = BasketErrorSource.Abort.value,
                source = "basket",
                categoryId = null,
                subCategoryId = null
            )
        )
    }

    /**
     * Events emitted by this use case. Besides the result events, PromptClickCallback and
     * OnExistingOrderPromptCallback hand the collector a callback that drives the rest of the
     * flow.
     */
    sealed class ClearBasketEvent {
        object OnProductButtonStatusChanged : ClearBasketEvent()
        data class OnExistingOrderPromptCallback(
            val promptModel: PromptModel?,
            val promptClickCallback: PromptFactory.PromptClickCallback?
        ) : ClearBasketEvent()

        /**
         * In getExecutable, errorCode is always -227.
         */
        data class PromptClickCallback(
            val errorCode: Int,
            val promptClickCallback: PromptFactory.PromptClickCallback?
        ) : ClearBasketEvent()

        data class PromptError(
            val promptModel: PromptModel?
        ) : ClearBasketEvent()

        data class Error(val code: Int?) : ClearBasketEvent()
        object CurrentOrderEmpty : ClearBasketEvent()
        data class Success(
            val promptModel: PromptModel?,
            val promptClickCallback: PromptFactory.PromptClickCallback?
        ) : ClearBasketEvent()

        object RestartRequired : ClearBasketEvent()
        object Loading : ClearBasketEvent()
    }
}
