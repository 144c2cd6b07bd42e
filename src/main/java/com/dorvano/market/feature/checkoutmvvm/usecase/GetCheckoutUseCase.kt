/*
 * Runs one checkout request for the active service and turns the repository's callback results
 * into a stream of CheckoutEvent values for the caller. getExecutable opens a channelFlow, sends
 * StartLoading and picks the walk scenario for the current service type. For service types 3 and
 * 10 it then passes the Params fields, delivery-duration data and an anonymous callback to
 * orderRepository.checkoutOrder. Each callback branch re-enables the checkout button and sends its
 * own events, and many of them close the channel, which releases awaitClose and completes the
 * flow. The public checkoutInProgress flag is state shared between this class and its callers: it
 * is handed to the repository and reset by several branches.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.CheckoutGetirMergeOrderDTO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.api.model.Promo
import com.dorvano.market.domain.model.event.CheckoutEvent
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG10Scenario
import com.dorvano.market.feature.checkoutwalk.abtest.CheckoutWalkTypeG30Scenario
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.common.payment.PaymentHelperSource
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Constructor-injected; the dispatcher goes to FlowUseCase, and the two scenario objects supply
 * the value sent as minimumOrderAbCaseScenario.
 */
@StabilityInferred(parameters = 0)
class GetCheckoutUseCase @Inject constructor(

    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    private val clientRepository: ClientRepository,
    private val paymentManager: MarketPaymentManager,
    private var checkoutWalkTypeG10Scenario: CheckoutWalkTypeG10Scenario,
    private var checkoutWalkTypeG30Scenario: CheckoutWalkTypeG30Scenario,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,

    ) : FlowUseCase<GetCheckoutUseCase.Params, CheckoutEvent>(dispatcher) {

    /**
     * Read once, when checkoutOrder is called. Inside this class it is only ever set to false, by
     * the error, insufficient-stock, queued, prompt-with-action, checkout-error and order-success
     * branches. The web-view success, couriers-unavailable, empty and minimum-amount branches
     * leave it unchanged.
     */
    var checkoutInProgress: Boolean = false

    /**
     * Resolved through the provider on every access rather than cached, so each use follows
     * currentActiveService at that moment, including uses inside callbacks that fire after the
     * request was sent.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    private val orderRepository: OrderRepository
        get() = marketRepositoryProvider.getOrderRepository(configurationRepository.currentActiveService)

    /**
     * Read before the request for the delivery-duration values, and again inside the
     * couriers-unavailable callback for the selected store id.
     */
    private val storeRepository: StoreRepository
        get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)

    /**
     * Has three outcomes. It returns an empty list when isGMoneySelected is false. It returns null
     * when it is true but paymentOptionBO or its availableMixedPayments is null. Otherwise it
     * returns a filtered copy. Example: available entries with methods 20 and 7 produce one
     * MixedPaymentOption for the method-20 entry only.
     */
    private fun buildMixedPaymentOptions(
        paymentOptionBO: PaymentOptionBO?,
        isGMoneySelected: Boolean
    ): List<MixedPaymentOption>? {
        return if (isGMoneySelected) {
            // Only mixed payments with method 20 are sent along with the checkout
            paymentOptionBO?.availableMixedPayments?.filter { it.method == 20 }
                ?.map {
                    // Only method, balance, isEnabled and isSelectable are carried over into the
                    // request model.
                    MixedPaymentOption(
                        it.method,
                        it.balance,
                        isEnabled = it.isEnabled,
                        isSelectable = it.isSelectable
                    )
                }
        } else {
            emptyList()
        }
    }

    // Service types 0 and 10 use the G10 walk scenario, 3 uses the G30 one
    private fun getScenarioForService(currentActiveService: Int): String {
        return when (currentActiveService) {
            0 -> {
                checkoutWalkTypeG10Scenario.scenario
            }

            3 -> {
                checkoutWalkTypeG30Scenario.scenario
            }

            10 -> {
                checkoutWalkTypeG10Scenario.scenario
            }

            else -> {
                // Any other service type throws inside the channelFlow block. StartLoading has
                // already been sent at that point, no request is made, and the exception reaches
                // the collector instead of a CheckoutEvent.
                throw IllegalStateException("Unknown service type $currentActiveService")
            }
        }
    }

    /**
     * The flow is cold, so each collection issues a fresh checkout request. trySend is used
     * throughout because it does not suspend, which lets the plain callback methods push events.
     * After the channel is closed, trySend returns a failed result instead of throwing.
     */
    override suspend fun getExecutable(params: Params): Flow<CheckoutEvent> = channelFlow {
        trySend(CheckoutEvent.StartLoading)

        // Null when there is no promo campaign or no selected promo; the request then carries no
        // promo id.
        val selectedPromoId = params.promoCampaign?.selectedPromo?.id
        val currentActiveService = configurationRepository.currentActiveService
        // Computed before the service-type check below, so an unknown service type fails here even
        // though no request would be sent for it.
        val scenario = getScenarioForService(currentActiveService)

        // The checkout request is only sent for service types 3 and 10
        if (currentActiveService == 3 || currentActiveService == 10) {
            // Without a delivery duration these fall back to 0 and false. They are passed
            // positionally after the callback object, not next to the other arguments.
            val eta = storeRepository.deliveryDuration?.etaVersion ?: 0
            val eta_applied = storeRepository.deliveryDuration?.isLateDelivery ?: false

            // Every argument is positional, and many neighbours share a type (String?, Boolean,
            // Double?). Reordering or inserting one here can compile and still send values to the
            // wrong parameters. Keep the inline parameter-name comments in step with the
            // signature.
            orderRepository.checkoutOrder(
                /* orderId = */ params.orderId,
                /* chargeAmount = */ params.chargeAmount,
                /* selectedPromoId = */ selectedPromoId,
                /* invoiceInfoId = */ params.invoiceInfoId,
                /* paymentMethod = */ params.paymentMethod,
                /* masterpassToken = */ params.masterpassToken,
                /* paymentOption = */ params.paymentOption,
                /* checkoutAmounts = */ params.checkoutAmounts,
                /* checkoutInProgress = */ checkoutInProgress,
                /* orderNote = */ params.orderNote,
                /* doNotKnock = */ params.doNotKnock,
                /* dropOff = */ params.dropOff,
                /* deliveryMethod = */ params.selectedBagPreferenceId,
                /* unlockedIcUid = */ params.icUid,
                /* unlockedIcTransactionId = */ params.icTransactionId,
                /* topupOrderId = */ params.topupOrderId,
                /* tipAmount = */ params.tipAmount,
                /* mixedPaymentOptions = */ buildMixedPaymentOptions(
                    params.paymentOption,
                    params.isGMoneySelected
                ),
                /* slotId = */ params.selectedSlotId,
                /* slotDeliveryFee = */ params.selectedSlotDeliveryFee,
                /* promoBadgeScenario = */ params.promoBadgeScenario,
                /* minimumOrderAbCaseScenario = */ scenario,
                /* isNewCheckoutFlowEnabled= */ params.isNewCheckoutFlowEnabled,
                /* isNewActiveOrdersEnabled = */ params.isNewActiveOrdersEnabled,

                object : OrderRepositoryCallBacks.CheckoutOrderCallback {
                    // Sends the failure analytics event, re-enables the button and resets the
                    // flag, then emits the prompt error. close() comes last; elements sent before
                    // it are still delivered to the collector.
                    override fun onError(promptModel: PromptModel) {
                        clientRepository.analyticsHelper.sendGAEvent(GAEvents.getirFail)
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        checkoutInProgress = false
                        trySend(CheckoutEvent.PromptError(promptModel))
                        close()
                    }

                    // Same sequence as the prompt variant, but with a numeric code wrapped in
                    // CheckoutEvent.Error.
                    override fun onError(errorCode: Int) {
                        clientRepository.analyticsHelper.sendGAEvent(GAEvents.getirFail)
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        checkoutInProgress = false
                        trySend(CheckoutEvent.Error(errorCode))
                        close()
                    }

                    // If orderDTO or its nested web-view object is null, both URL values are null,
                    // and the route event is still sent with them. The progress flag is not reset
                    // here.
                    override fun onCheckoutSuccess(orderDTO: CheckoutGetirMergeOrderDTO?) {
                        val mobilexpressWebViewBO = MobilexpressWebViewBO(
                            urlValue = orderDTO?.mobilexpressWebViewBO?.url,
                            returnUrlValue = orderDTO?.mobilexpressWebViewBO?.returnUrl
                        )
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        trySend(CheckoutEvent.RouteMobilexpressWebView(mobilexpressWebViewBO))
                        close()
                    }

                    // EndLoading goes out before anything else, so loading stops even when no
                    // dialog follows. The analytics map uses empty strings when the store id or
                    // destination address is missing. Order and basket ids may be null, which the
                    // Any? value type allows.
                    override fun onAllCouriersUnavailable(
                        orderDTO: CheckoutGetirMergeOrderDTO,
                        promptModel: PromptModel?
                    ) {
                        trySend(CheckoutEvent.EndLoading)
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))

                        val extraParams = hashMapOf<BaseParams, Any?>(
                            CommonParams.ServiceType to configurationRepository.currentActiveService,
                            CoreParams.DeviceType to CommonCons.Android,
                            MarketParams.WarehouseId to (storeRepository.selectedStoreId ?: ""),
                            MarketParams.WarehouseCityId to (addressRepository.getDestinationAddress()?.city
                                ?: ""),
                            MarketParams.WarehouseCountryId to (addressRepository.getDestinationAddress()?.countryCode
                                ?: ""),
                            CommonParams.OrderId to basketRepository.currentMergeOrder?.id,
                            CommonParams.BasketId to basketRepository.currentMergeOrder?.basketId,
                        )
                        clientRepository.analyticsHelper.sendEvent(
                            CommonEvents.SlotRedirectionPopupSeen,
                            extraParams
                        )

                        // The dialog event is only sent when the DTO carries a slot recommendation
                        // popup, but the flow is closed in either case.
                        orderDTO.slotRecommendationPopupBO?.let {
                            trySend(CheckoutEvent.ShowAllCourierUnavailableDialog(it))
                        }

                        close()
                    }

                    // Neither closes the channel nor resets the flag. The flow keeps collecting
                    // until a later callback closes it or the collector cancels.
                    // onInsufficientStock, onMinAmountNotMet and onPromptWithAction also leave the
                    // flow open.
                    override fun onCheckoutEmpty() {
                        trySend(CheckoutEvent.OpenSlotSelectBottomSheet)
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                    }

                    // The popup is taken from a nullable DTO, so UnsufficientStock may carry a
                    // null popup, a null prompt, or both.
                    override fun onInsufficientStock(
                        orderDTO: CheckoutGetirMergeOrderDTO?,
                        promptModel: PromptModel?
                    ) {
                        checkoutInProgress = false
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        trySend(CheckoutEvent.UnsufficientStock(promptModel, orderDTO?.popup))
                    }

                    // SetCurrentOrder is sent before OnOrderCanBeQueued, and only when the DTO has
                    // a current order, so the collector can store the order before showing the
                    // prompt.
                    override fun onOrderCanBeQueued(
                        orderDTO: CheckoutGetirMergeOrderDTO,
                        promptModel: PromptModel
                    ) {
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        checkoutInProgress = false
                        orderDTO.currentOrder?.let {
                            trySend(CheckoutEvent.SetCurrentOrder(it))
                        }
                        trySend(CheckoutEvent.OnOrderCanBeQueued(promptModel))
                        close()
                    }

                    // Only the prompt and the button state are sent; the DTO is not used, and the
                    // flag is not touched.
                    override fun onMinAmountNotMet(
                        orderDTO: CheckoutGetirMergeOrderDTO?,
                        promptModel: PromptModel?
                    ) {
                        trySend(CheckoutEvent.OnMinAmountNotMet(promptModel))
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                    }

                    // Resets the progress flag but does not close the flow.
                    override fun onPromptWithAction(
                        orderDTO: CheckoutGetirMergeOrderDTO,
                        promptModel: PromptModel
                    ) {
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        trySend(CheckoutEvent.PromptWithAction(promptModel, promptModel.errorAction))
                        checkoutInProgress = false
                        trySend(
                            CheckoutEvent.PromptWithAction(
                                promptModel,
                                promptModel.errorAction
                            )
                        )
                    }

                    override fun onCheckoutError(
                        orderDTO: CheckoutGetirMergeOrderDTO,
                        promptModel: PromptModel
                    ) {
                        // The analytics event, button re-enable, flag reset and optional
                        // SetCurrentOrder happen before the error-action check, so both branches
                        // below get them.
                        clientRepository.analyticsHelper.sendGAEvent(GAEvents.getirFail)
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        checkoutInProgress = false

                        orderDTO.currentOrder?.let {
                            trySend(CheckoutEvent.SetCurrentOrder(it))
                        }
                        // Error action 5 is shown as an actionable prompt and keeps the flow open
                        if (promptModel.errorAction == 5) {
                            trySend(
                                CheckoutEvent.PromptWithAction(
                                    promptModel,
                                    promptModel.errorAction
                                )
                            )
                        } else {
                            // Any error action other than 5 ends the flow with the G30-specific
                            // prompt error.
                            trySend(CheckoutEvent.PromptErrorForG30(promptModel))
                            close()
                        }
                    }

                    // Stores the new order in the basket repository before emitting anything, so
                    // code that reads currentMergeOrder during the Success event already sees it.
                    // Success carries the order, the applied promo ids and the success count, and
                    // SetCurrentOrder follows the button and flag updates. The success-page route
                    // comes only after the branch on payment method.
                    override fun onOrderSuccess(
                        orderDTO: CheckoutGetirMergeOrderDTO,
                        promptModel: PromptModel
                    ) {
                        basketRepository.currentMergeOrder = orderDTO.currentOrder
                        val mergeOrder = orderDTO.currentOrder
                        val appliedPromos = orderDTO.appliedPromoIds
                        val successOrderCount = orderDTO.sucOrderCount
                        trySend(
                            CheckoutEvent.Success(
                                mergeOrder,
                                appliedPromos,
                                successOrderCount
                            )
                        )
                        trySend(CheckoutEvent.ChangeCheckoutButtonClickableStatus(true))
                        checkoutInProgress = false

                        trySend(CheckoutEvent.SetCurrentOrder(orderDTO.currentOrder))
                        // Payment method 13 writes the order to the IST card before the success page
                        if (params.paymentMethod == 13) {
                            // The helper is looked up by the card source key and gets a second
                            // callback. Its outcomes, not this method, decide when the flow closes
                            // for this payment method.
                            val paymentHelper =
                                paymentManager.getPaymentHelper(PaymentHelperSource.IST_CARD.key)
                            paymentHelper?.writeToIstCard(
                                orderDTO.istCardReturnBO,
                                object : PaymentHelper.WriteToCardCallback {
                                    // A failed card write ends the flow with an error, even though
                                    // Success and SetCurrentOrder have already been emitted.
                                    override fun onError(promptModel: PromptModel?) {
                                        trySend(CheckoutEvent.PromptError(promptModel))
                                        close()
                                    }

                                    override fun onError(errorCode: Int) {
                                        trySend(CheckoutEvent.Error(errorCode))
                                        close()
                                    }

                                    // Only forwards the card state to the payment manager; no
                                    // event is sent.
                                    override fun ICNewCardState(newState: Int) {
                                        paymentManager.setNewCardState(newState)
                                    }

                                    // The waited time is converted to whole seconds by integer
                                    // division and put into the "%1$d" placeholder of the wait
                                    // dialog message. Example: 12500 ms becomes "12". A null
                                    // message stays null. The resulting prompt is sent and the
                                    // flow closes.
                                    override fun ICReadTimeOut(waitedMillis: Long) {
                                        val waitDialog = paymentManager.getWaitDialog()
                                        waitDialog.message = waitDialog.message?.replace(
                                            "%1\$d",
                                            (waitedMillis / 1000).toInt().toString()
                                        )
                                        trySend(
                                            CheckoutEvent.ErrorPromptWithCallback(
                                                PromptModel(-254, waitDialog, null)
                                            )
                                        )
                                        close()
                                    }

                                    // Sends the try-again prompt but keeps the flow open, so the
                                    // card write can still report success or failure afterwards.
                                    override fun ICTryAgain() {
                                        trySend(
                                            CheckoutEvent.ErrorPromptWithCallback(
                                                PromptModel(-254, paymentManager.getTryAgainDialog(), null)
                                            )
                                        )
                                    }

                                    // Builds the same SuccessPageIntentData as the non-card branch
                                    // below; a field change has to be made in both places.
                                    override fun onSuccess() {
                                        val successPage = SuccessPageIntentData(
                                            mainDomainPageId = 4000,
                                            yandexKey = configurationRepository.getConfig().yandexApiKey,
                                            orderStatus = orderDTO.currentOrder.orderState,
                                            queued = orderDTO.currentOrder.isOrderQueued,
                                            domainType = configurationRepository.currentActiveService,
                                            orderId = orderDTO.currentOrder.id,
                                            promo = orderDTO.currentOrder.promo,
                                            paymentMethod = params.paymentMethod,
                                            chargedAmount = orderDTO.currentOrder.totalChargedAmount,
                                            selectedSlotId = params.selectedSlotId,
                                        )
                                        trySend(CheckoutEvent.RouteSuccessScreen(successPage))
                                        close()
                                    }
                                }
                            )
                        } else {
                            // Used when the payment method is not 13: the success page is routed
                            // right away and the flow closes.
                            val successPage = SuccessPageIntentData(
                                mainDomainPageId = 4000,
                                yandexKey = configurationRepository.getConfig().yandexApiKey,
                                orderStatus = orderDTO.currentOrder.orderState,
                                queued = orderDTO.currentOrder.isOrderQueued,
                                domainType = configurationRepository.currentActiveService,
                                orderId = orderDTO.currentOrder.id,
                                promo = orderDTO.currentOrder.promo,
                                paymentMethod = params.paymentMethod,
                                chargedAmount = orderDTO.currentOrder.totalChargedAmount,
                                selectedSlotId = params.selectedSlotId,
                            )
                            trySend(CheckoutEvent.RouteSuccessScreen(successPage))
                            close()
                        }
                    }
                },
                eta,
                eta_applied,
                /* mobilexpressReturnUrl = */ params.mobilexpressReturnUrl,
                /* transactionIdBNPL = */ params.transactionIdBNPL,
                /* isInsufficientStockErrorEnabled = */ params.isInsufficientStockErrorEnabled
            )
        }

        // Suspends the block until a callback calls close() or the collector cancels. Without it
        // the channelFlow would complete as soon as checkoutOrder returned, and events from
        // callbacks that arrive later would be dropped.
        awaitClose()
    }

    /**
     * Holds the inputs for one checkout call. Only the selected promo id of promoCampaign is read.
     * paymentMethod both picks the card-write branch and is copied into the success page.
     * isGMoneySelected controls whether mixed payment options are built.
     */
    @StabilityInferred(parameters = 0)
    data class Params(
        val activePaymentMethod: Int,
        val orderId: String,
        val masterpassToken: String?,
        val paymentOption: PaymentOptionBO,
        val orderNote: String,
        val invoiceInfoId: String?,
        val doNotKnock: Boolean,
        val dropOff: Boolean,
        val checkoutAmounts: ArrayList<CheckoutAmountBO>?,
        val selectedBagPreferenceId: Int,
        val icUid: String?,
        val icTransactionId: String?,
        val topupOrderId: String?,
        val tipAmount: Double?,
        val mobilexpressReturnUrl: String?,
        val paymentMethod: Int,
        var promoCampaign: Promo? = null,
        val selectedSlotId: String?,
        val selectedSlotDeliveryFee: Double?,
        val promoBadgeScenario: Boolean,
        val isNewCheckoutFlowEnabled: Boolean,
        val isGMoneySelected: Boolean,
        val chargeAmount: Double,
        val transactionIdBNPL: String?,
        val isNewActiveOrdersEnabled: Boolean,
        val isInsufficientStockErrorEnabled: Boolean,
    )
}
