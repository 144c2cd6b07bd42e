/*
 * Drives the water checkout screen. Order state lives in the order repository, and UI updates go
 * out through `output`. The usual path runs makePreCheckout, which registers the order and stores
 * its id and transaction id. makeCheckout then runs the payment flow through paymentHelper, and
 * checkoutOrder sends the final request. Delivery types, schedule options and amounts are loaded
 * on `coroutineScope` with the loader shown. Their results are cached in fields that later
 * analytics calls read, so those calls report defaults if made before the loads finish. Use-case
 * failures go through WaterErrorMapper into handleErrorAction or handlePromptClick, which choose
 * whether to restart, dismiss or close checkout.
 */
package com.dorvano.water.temp.features.checkout

import android.net.Uri

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.ToastBO
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.commonlibrary.extensions.mapOfNotNullValues
import com.dorvano.commonlibrary.extensions.putIfNotNull
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.DropOff
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIResp
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.waterperformance.traceCheckoutAmountsLoaded
import com.dorvano.water.core.data.model.request.checkout.WaterCalculateAmountsRequest
import com.dorvano.water.core.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.water.core.data.model.request.checkout.WaterPreCheckoutRequest
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.analytics.WaterOrderMapper
import com.dorvano.water.temp.analytics.enums.VendorStatus
import com.dorvano.water.temp.analytics.eventhelper.WaterCheckoutEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import com.dorvano.water.temp.analytics.model.WaterCheckoutEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.checkout.PreCheckoutUIModel
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledType
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterCheckoutAmountsUseCase
import com.dorvano.water.temp.domain.usecases.WaterCheckoutOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterDeliveryTypesUseCase
import com.dorvano.water.temp.domain.usecases.WaterPaymentMethodsUseCase
import com.dorvano.water.temp.domain.usecases.WaterPreCheckoutUseCase
import com.dorvano.water.temp.domain.usecases.WaterScheduleOptionsUseCase
import com.dorvano.water.temp.helpers.WaterDomains
import com.zaltario.extensions.logException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The repositories are passed both to the DeeplinkInteractor superclass and into private fields
 * below, so this class and its superclass share the same instances.
 */
internal class WaterCheckoutInteractor(
    output: WaterCheckoutInteractorOutput,
    mainThread: MainThread,
    clientRepository: ClientRepository,
    addressRepository: AddressRepository,
    paymentRepository: PaymentRepository,
    configurationRepository: ConfigurationRepository,
    keyValueDataStore: KeyValueDataStore,
    resourceHelper: ResourceHelper,
    private val checkoutEventHelper: WaterCheckoutEventHelper,
    private val commonEventHelper: WaterCommonEventHelper,
    environmentRepository: EnvironmentRepository?,
    private val orderRepository: WaterOrderRepository,
    mainDispatcher: CoroutineDispatcher,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val deliveryTypesUseCase: WaterDeliveryTypesUseCase,
    private val scheduleOptionsUseCase: WaterScheduleOptionsUseCase,
    internal val paymentMethodsUseCase: WaterPaymentMethodsUseCase,
    private val preCheckoutUseCase: WaterPreCheckoutUseCase,
    private val checkoutAmountsUseCase: WaterCheckoutAmountsUseCase,
    internal val checkoutOrderUseCase: WaterCheckoutOrderUseCase,
    internal val paymentHelper: PaymentHelper,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val nfcHelper: NFCHelper,
    private val locationHelper: LocationHelper,
    private val prioritisedCardRepository: PrioritisedCardRepository
) : DeeplinkInteractor(output, configurationRepository, addressRepository, clientRepository, environmentRepository, paymentRepository),
    WaterCheckoutInteractorInput {

    // `output` is a var, so the screen can be swapped after construction. Every callback reads the
    // current value when it fires, not the one passed in.
    var output: WaterCheckoutInteractorOutput = output
    private val mainThread = mainThread
    private val clientRepository = clientRepository
    private val addressRepository = addressRepository
    private val paymentRepository = paymentRepository
    private val configurationRepository = configurationRepository
    private val keyValueDataStore = keyValueDataStore
    private val resourceHelper = resourceHelper
    private val environmentRepository = environmentRepository
    // Built from the same client and payment repositories. It loads payment options and payment
    // tokens, and logs payment events.
    private val paymentWorker = PaymentWorker(clientRepository, paymentRepository)

    // Written only by checkDistanceAndNotify, then read inside the asynchronous location callback.
    // The field carries the address across that callback.
    private var destinationAddress: AddressBO? = null
    // Set by setMixedPayment. It is read through getGMoneyMixedPayments, which returns it only
    // while the order's isGMoneySelected flag is true.
    private var mixedPayments: List<MixedPaymentOption>? = null
    // Filled by a successful getScheduleOptions and used only as an analytics parameter. It stays
    // false until schedule options have loaded.
    private var vendorOpen: Boolean = false
    private var scheduledOrderAvailable: Boolean = false
    // Sent unchanged as the agreement flag in the WaterCheckoutRequest that checkoutOrder builds.
    // It is separate from the didAgreementChecked argument of placeOrder.
    internal var agreementChecked: Boolean = false
    // True means the checkout screen view has not been logged yet. setGMoneyViewed flips it to
    // false, so the view is logged at most once per instance.
    private var checkoutViewTracked: Boolean = true
    // Type codes of the delivery options from the last successful getDeliveryOptions, reported in
    // several analytics events. It is empty until then.
    private var selectedDeliveryTypes: List<Int> = emptyList()

    // Runs on the main dispatcher. onDestroyed cancels it, so requests still pending after the
    // screen is destroyed never reach their callbacks.
    private val coroutineScope = CoroutineScope(mainDispatcher)
    // Obtained once at construction from the use case and exposed for collectors. This class does
    // not collect it.
    val basketUpdateEvents: SharedFlow<WaterBasketEvent> = basketUpdateEventUseCase.execute(Unit)

    // Fills the screen from the active order: address, cleared campaign info, total price, note
    // preferences and drop-off option.
    override fun requestCheckoutData() {
        val waterOrderDetailsBO = orderRepository.getActiveOrderDetails()
        // Without an active order there is nothing to show, so the screen closes before any output
        // call.
        if (waterOrderDetailsBO == null) {
            output.closeScreen()
            return
        }
        output.showDestinationAddress(addressRepository.getDestinationAddress())
        output.showCampaignInfo(null)
        val clientNote = waterOrderDetailsBO.clientNote
        val doNotKnock = waterOrderDetailsBO.doNotKnock
        val dropOffAtDoor = waterOrderDetailsBO.dropOffAtDoor
        output.showTotalPrice("", waterOrderDetailsBO.totalPrice)
        output.showOrderPreferences(clientNote, doNotKnock, dropOffAtDoor)
        // The drop-off option is shown only when the config for the current service is enabled and
        // has button text. getDropOffConfig falls back to an empty DropOff when no entry matches.
        output.showDropOffOption(
            getDropOffConfig().isEnabled && !getDropOffConfig().buttonText.isNullOrEmpty(),
            getDropOffConfig().buttonText
        )
    }

    // Registers repositoryCallback on all five repositories. onDestroyed removes the same five, so
    // each registration here should be matched there.
    override fun trackScreen(screenName: String?) {
        clientRepository.addCallback(repositoryCallback)
        addressRepository.addCallback(repositoryCallback)
        paymentRepository.addCallback(repositoryCallback)
        configurationRepository.addCallback(repositoryCallback)
        orderRepository.addCallback(repositoryCallback)
    }

    // Logs the analytics screen and event, then starts account linking. On success it logs an
    // outbound redirection event before linking with the returned token.
    override fun onAddBKMClick() {
        analyticsHelper.logGAScreen(GAScreenNames.BKM.value)
        analyticsHelper.logGAEvent(GAEvents.addNewBkmClicked)
        paymentRepository.startBKMAccountLink(object : PaymentRepository.LinkBKMAccountCallback {
            override fun onSuccess(bkmToken: String, promptModel: PromptModel) {
                trackEvent(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    orderId = orderRepository.getOrderId(),
                    targetScreen = HumanizedNames.NAME_BKM.value
                )
                // The trailing lambda passed to linkBKMAccount shows the loader. Nothing in this
                // method hides it again.
                paymentHelper.linkBKMAccount(
                    2,
                    bkmToken,
                    configurationRepository.getBkmAccountLinkData()
                ) {
                    loadingCallback.show()
                }
            }

            // The callback has two onError overloads. A prompt model goes to displayPrompt, and a
            // bare code goes to displayError.
            override fun onError(promptModel: PromptModel) {
                output.displayPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.displayError(errorCode)
            }
        })
    }

    // Builds a pre-checkout request from the destination coordinates, the vendor id and the given
    // preferences. It runs the use case and hands the raw Resource to the caller's callback, so
    // callers decide what success and failure mean.
    override fun makePreCheckout(
        deliveryType: Int?,
        doNotKnockDoor: Boolean?,
        dropOffAtDoor: Boolean?,
        note: String?,
        orderId: String?,
        paymentType: Int?,
        scheduledOption: ScheduledOrderOptionsUIModel?,
        preCheckoutCallback: (result: Resource<PreCheckoutUIModel>) -> Unit
    ) {
        val destinationAddress = addressRepository.getDestinationAddress()
        val vendorId = orderRepository.getOrderDetails()?.vendorInfo?.vendorId
        // An empty or missing vendor id counts the same as a missing address. The screen closes
        // and the callback is never invoked.
        if (destinationAddress == null || vendorId.isNullOrEmpty()) {
            output.closeScreen()
            return
        }
        // Schedule fields come from the selected time section. With no scheduled option, the type,
        // start and end are all sent as null.
        val waterPreCheckoutRequest = WaterPreCheckoutRequest(
            destinationAddress.lat,
            destinationAddress.lon,
            deliveryType,
            doNotKnockDoor,
            dropOffAtDoor,
            note,
            orderId,
            paymentType,
            scheduledOption?.deliveryTimeOption?.type,
            scheduledOption?.selectedTimeSection?.startDate,
            scheduledOption?.selectedTimeSection?.endDate,
            vendorId,
            getGMoneyMixedPayments()
        )
        // The loader is shown inside the coroutine, so it appears only once the main dispatcher
        // runs the launch.
        coroutineScope.launch {
            loadingCallback.show()
            val preCheckoutResponse = preCheckoutUseCase.execute(
                WaterPreCheckoutUseCase.Param(waterPreCheckoutRequest)
            )
            loadingCallback.hide()
            // The callback runs after the loader is hidden. Any dialog it opens therefore appears
            // without the spinner.
            preCheckoutCallback(preCheckoutResponse)
        }
    }

    // Loads delivery types for the vendor. A null vendor id closes the screen.
    override fun getDeliveryOptions(vendorId: String?) {
        if (vendorId == null) {
            output.closeScreen()
            return
        }
        coroutineScope.launch {
            loadingCallback.show()
            val deliveryTypesResponse = deliveryTypesUseCase.execute(
                WaterDeliveryTypesUseCase.Param(vendorId)
            )
            loadingCallback.hide()
            if (deliveryTypesResponse is Resource.Success) {
                val promptThread = output.displayPrompt(deliveryTypesResponse.data.promptModel)
                // The prompt from the response is shown first. Delivery types are stored and
                // displayed only after the prompt's waiting thread completes.
                promptThread.wait {
                    val deliverTypesUIModel = deliveryTypesResponse.data.deliveryTypesUIModel
                    // Only the integer type codes are kept, and they feed the DeliveryType
                    // analytics parameter.
                    selectedDeliveryTypes = deliverTypesUIModel.deliveryOptions.map { it.type }
                    output.showDeliveryTypes(deliverTypesUIModel)
                }
            } else if (deliveryTypesResponse is Resource.Failure) {
                // The same two-handler pattern is used by every use-case failure in this class.
                // The first handler acts on the prompt's own errorAction. The second always uses
                // 1, which handleErrorAction treats as clear the order and restart checkout.
                WaterErrorMapper.handleError(
                    deliveryTypesResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ -> handleErrorAction(promptModel.errorAction) }
                    },
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ -> handleErrorAction(1) }
                    }
                )
            }
        }
    }

    override fun onSelectPromotionClicked() {
        analyticsHelper.logGAEvent(GAEvents.selectDiscountCode)
        trackPromotionTapped()
    }

    // Loads schedule options for the vendor. The result is cached in vendorOpen and
    // scheduledOrderAvailable for analytics, then shown after the response prompt. openSheet and
    // selectedTimeSection are forwarded unchanged to the output.
    override fun getScheduleOptions(openSheet: Boolean, selectedTimeSection: TimeSectionUIModel?) {
        val waterOrderDetailsBO = orderRepository.getOrderDetails()
        val vendorId = orderRepository.getVendorId()
        if (waterOrderDetailsBO == null || vendorId == null) {
            output.closeScreen()
            return
        }
        coroutineScope.launch {
            loadingCallback.show()
            val scheduleOptionsResponse = scheduleOptionsUseCase.execute(
                WaterScheduleOptionsUseCase.Param(vendorId, 813)
            )
            // The caches are updated before the prompt is shown, so later analytics see them even
            // if the prompt is never confirmed.
            if (scheduleOptionsResponse is Resource.Success) {
                val promptModel = scheduleOptionsResponse.data.promptModel
                val scheduleOptionsUIModel = scheduleOptionsResponse.data.scheduleOptionsUIModel
                vendorOpen = scheduleOptionsUIModel.scheduledOrder.isVendorOpen
                // True only when a SCHEDULED option exists and is available. A missing option or
                // an isAvailable other than true gives false.
                scheduledOrderAvailable = scheduleOptionsUIModel.scheduledOrder.options
                    .firstOrNull { it.type == ScheduledType.SCHEDULED }?.isAvailable == true
                val promptThread = output.displayPrompt(promptModel)
                promptThread.wait {
                    output.showScheduleOptions(scheduleOptionsUIModel.scheduledOrder, openSheet, selectedTimeSection)
                }
            } else if (scheduleOptionsResponse is Resource.Failure) {
                loadingCallback.hide()
                WaterErrorMapper.handleError(
                    scheduleOptionsResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ -> handleErrorAction(promptModel.errorAction) }
                    },
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ -> handleErrorAction(1) }
                    }
                )
            }
        }
    }

    // Maps codes 1, 2 and 3 to a GA event and a Firebase event. Any other code leaves both null
    // and logs nothing. Without order details, nothing is logged at all.
    override fun sendEvent(eventType: Int) {
        orderRepository.getOrderDetails()?.let { order ->
            var firebaseEvent: GAEvents? = null
            var firebaseNameEvent: FirebaseEvent? = null
            when (eventType) {
                1 -> {
                    firebaseEvent = GAEvents.istCardSelected
                    firebaseNameEvent = FirebaseEvent.IST_CARD_SELECTED
                }

                2 -> {
                    firebaseEvent = GAEvents.istCardCheckoutClicked
                    firebaseNameEvent = FirebaseEvent.IST_CARD_CHECKOUT_CLICKED
                }

                3 -> {
                    firebaseEvent = GAEvents.istCardCardScanned
                    firebaseNameEvent = FirebaseEvent.IST_CARD_SCANNED
                }
            }
            // Each provider is called only when its event was chosen, so an unknown code produces
            // no call to either.
            firebaseEvent?.let {
                analyticsHelper.logGAEventWithIds(it, clientRepository.client.id, order.id)
            }
            firebaseNameEvent?.let {
                analyticsHelper.logFirebaseEvent(
                    it, hashMapOf<FirebaseParam, Any?>().apply {
                        // A null client id is sent to Firebase as an empty string. The GA call
                        // gets the raw id.
                        put(FirebaseParam.CLIENT_ID, clientRepository.client.id ?: "")
                        put(FirebaseParam.ORDER_ID, order.id)
                    }
                )
            }
        }
    }

    // Recalculates amounts only when the given basket differs from the stored one. An unchanged
    // basket leaves the shown amounts as they are.
    override fun validateBasketItems(
        basketItems: Map<String, WaterBasketItemBO>,
        selectedPromo: CampaignBO?,
        shouldIgnorePromo: Boolean,
        selectedCard: PaymentOptionBO?
    ) {
        if (!isBasketUnchanged(basketItems)) {
            calculateCheckoutAmounts(selectedPromo, shouldIgnorePromo, selectedCard)
        }
    }

    // Compares maps with ==, which compares entries. With no order details the right side is null,
    // so any non-null basket counts as changed and a null basket counts as unchanged.
    fun isBasketUnchanged(basketItems: Map<String, WaterBasketItemBO>?): Boolean {
        return basketItems == orderRepository.getOrderDetails()?.basketItems
    }

    // Builds the amounts request from the selected card, promo and mixed payments, and runs the
    // amounts use case. On success it stores the charge amount in the order repository before
    // showing the summary. makeCheckout and checkoutOrder later read that stored amount.
    override fun calculateCheckoutAmounts(selectedPromo: CampaignBO?, shouldIgnorePromo: Boolean, selectedCard: PaymentOptionBO?) {
        onActionStarted()
        val waterOrderDetailsBO = orderRepository.getOrderDetails()
        if (waterOrderDetailsBO == null) {
            output.closeScreen()
            return
        }
        // Read before the coroutine starts, so a change to the flag after this call does not
        // affect this request.
        val isGMoneySelected = waterOrderDetailsBO.isGMoneySelected
        coroutineScope.launch {
            val paymentType = getPaymentType(selectedCard)
            // The card id is sent only for payment type 1. For example, a card with type 0 maps to
            // 1 in getPaymentType and sends its cardId, while type 1 maps to 2 and sends null.
            val waterCalculateAmountsRequest = WaterCalculateAmountsRequest(
                paymentType,
                if (paymentType == 1) selectedCard?.cardId else null,
                selectedPromo?.id,
                shouldIgnorePromo,
                isGMoneySelected,
                getGMoneyMixedPayments()
            )
            loadingCallback.show()
            val checkoutAmountsResponse = checkoutAmountsUseCase.execute(
                WaterCheckoutAmountsUseCase.Param(waterCalculateAmountsRequest)
            )
            loadingCallback.hide()

            if (checkoutAmountsResponse is Resource.Success) {
                val promptThread = output.displayPrompt(checkoutAmountsResponse.data.promptModel)
                // The repository is updated only after the response prompt completes. Until then,
                // makeCheckout still reads the previous charge amount.
                promptThread.wait {
                    checkoutAmountsResponse.data.checkoutAmountsUIModel.let { checkoutAmountUIModel ->
                        orderRepository.setChargeAmountValue(checkoutAmountUIModel.totalChargeAmount?.toString())
                        orderRepository.setTotalChargeAmount(checkoutAmountUIModel.totalChargeAmount)
                        // Notified after both setters, so listeners see the new value and the new
                        // total together.
                        orderRepository.notifyAmountsUpdated()
                        output.showCheckoutAmounts(checkoutAmountUIModel)
                    }
                }
            } else if (checkoutAmountsResponse is Resource.Failure) {
                WaterErrorMapper.handleError(
                    checkoutAmountsResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ ->
                            handleErrorAction(promptModel.errorAction)
                        }
                    },
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ ->
                            handleErrorAction(1)
                        }
                    }
                )
            }
            // Runs after the response has been handled, whether it succeeded or failed.
            traceCheckoutAmountsLoaded()
        }
    }

    // Changes the order object in place instead of storing a copy. With no order details, only the
    // GA event is logged.
    override fun setOrderPreferences(note: String?, doNotKnock: Boolean, dropOffAtDoor: Boolean) {
        analyticsHelper.logGAEvent(GAEvents.addNoteOrder)
        val order: BaseOrderBO? = orderRepository.getOrderDetails()
        order?.let {
            it.clientNote = note
            it.doNotKnock = doNotKnock
            it.dropOffAtDoor = dropOffAtDoor
        }
    }

    // Fetches saved payment options through paymentWorker. When they arrive, it loads the vendor's
    // payment methods and shows both together. The loader started in onLoading is hidden only
    // after that second call returns.
    override fun getWaterPaymentOptions(deliveryType: Int) {
        val orderId = orderRepository.getOrderId()
        val serviceType = orderRepository.getServiceType().value
        paymentWorker.getPaymentOptions(1, mainThread, paymentHelper, 7, "getCards", orderId, serviceType,
            object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                override fun onError(promptModel: PromptModel?) {
                    output.displayPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output.displayError(errorCode)
                }

                // Called by the worker before loading. It is matched by the hide after the payment
                // methods request.
                override fun onLoading() {
                    loadingCallback.show()
                }

                override fun onPaymentOptionsGot(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    userCards: ArrayList<PaymentOptionBO>?,
                    additionalButtonText: String?
                ) {
                    // Order and vendor are checked again here because they may have been cleared
                    // while the options were loading.
                    val vendorId = orderRepository.getVendorId()
                    if (orderRepository.getOrderDetails() == null || vendorId == null) {
                        output.closeScreen()
                    } else {
                        coroutineScope.launch {
                            val paymentMethodsResponse = paymentMethodsUseCase.execute(
                                WaterPaymentMethodsUseCase.Param(vendorId)
                            )
                            loadingCallback.hide()
                            if (paymentMethodsResponse is Resource.Success) {
                                output.showPaymentOptions(getPaymentOptionsDTO, userCards, paymentMethodsResponse.data)
                            } else if (paymentMethodsResponse is Resource.Failure) {
                                WaterErrorMapper.handleError(
                                    paymentMethodsResponse.exception,
                                    resourceHelper,
                                    { promptModel ->
                                        output.showPromptDialog(promptModel) { _, _ ->
                                            handleErrorAction(promptModel.errorAction)
                                        }
                                    },
                                    { promptModel ->
                                        output.showPromptDialog(promptModel) { _, _ ->
                                            handleErrorAction(1)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }

                override fun onPaymentAction(paymentAction: PaymentActionBO) {
                    // Actions 1 and 4 each show a one-off dialog, gated by its own stored flag.
                    // Other actions are ignored.
                    if (paymentAction.action == 1) {
                        val isPaymentActionMovedCardMFSDialogShown = keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_checkout",
                            false
                        )
                        if (!isPaymentActionMovedCardMFSDialogShown) {
                            // The flag is stored before the dialog is shown, so dismissing the
                            // dialog without choosing still prevents it from showing again.
                            keyValueDataStore.putBoolean(
                                "payment_action_mfs_dialog_show_on_checkout",
                                true
                            )
                            val paymentActionErrorDialogBO = DialogBO().apply {
                                message = paymentAction.message
                                positiveButton.text = paymentAction.positiveButton
                                negativeButton.text = paymentAction.negativeButton
                            }
                            // Only button 0 opens the card-move flow. Any other button just closes
                            // the dialog.
                            output.showPromptDialog(PromptModel(-237, paymentActionErrorDialogBO, null)) { which, _ ->
                                if (which == 0) {
                                    output.openMasterPassMoveCard()
                                }
                            }
                        }
                    } else if (paymentAction.action == 4) {
                        // Same one-off pattern as action 1, with its own key, so each dialog can
                        // be shown once independently.
                        val isPaymentActionMovedCardBKMDialogShown = keyValueDataStore.getBoolean(
                            "payment_action_bkm_dialog_show_on_checkout",
                            false
                        )
                        if (!isPaymentActionMovedCardBKMDialogShown) {
                            keyValueDataStore.putBoolean(
                                "payment_action_bkm_dialog_show_on_checkout",
                                true
                            )
                            val paymentActionErrorDialogBO = DialogBO().apply {
                                message = paymentAction.message
                                positiveButton.text = paymentAction.positiveButton
                                negativeButton.text = paymentAction.negativeButton
                            }
                            output.showPromptDialog(PromptModel(-237, paymentActionErrorDialogBO, null)) { which, _ ->
                                if (which == 0) {
                                    // Button 0 restarts account linking through this class's own
                                    // onAddBKMClick.
                                    this@WaterCheckoutInteractor.onAddBKMClick()
                                }
                            }
                        }
                    }
                }

                // The worker's completion callback runs only after the shown error finishes
                // waiting, which keeps the worker's next step behind the dialog.
                override fun onErrorWithCompletion(errorCode: Int, completionCallback: WaitingThread.CompletionCallback) {
                    val waitingThread = output.displayError(errorCode)
                    waitingThread.wait(completionCallback)
                }
            }
        )
    }

    // Converts an option type into the request payment type: 0 becomes 1, 1 becomes 2, 100 becomes
    // 13, and any other type passes through. For example, type 5 stays 5. A null option returns
    // -1.
    override fun getPaymentType(paymentOption: PaymentOptionBO?): Int {
        if (paymentOption != null) {
            return when (val type = paymentOption.type) {
                0 -> 1
                1 -> 2
                100 -> 13
                else -> type
            }
        }
        return -1
    }

    // Only options of type 0 have their name saved. Null or other types leave the stored name
    // unchanged.
    override fun setSelectedCard(currentSelectedCard: PaymentOptionBO?) {
        if (currentSelectedCard != null) {
            if (currentSelectedCard.type == 0) {
                keyValueDataStore.putString("last_selected_credit_card_name", currentSelectedCard.name)
            }
        }
    }

    // A value of -1, which getPaymentType returns for no option, is never saved, so the last real
    // choice is kept.
    override fun setPaymentMethodType(paymentMethodType: Int) {
        if (paymentMethodType != -1) {
            keyValueDataStore.putInt(
                "last_selected_payment_method",
                paymentMethodType
            )
        }
    }

    // Only logs the agreement GA event. It changes no selection state.
    override fun resetPaymentSelection() {
        analyticsHelper.logGAEvent(GAEvents.checkoutAgreementClicked)
    }

    // Builds one event model from the total and logs three checkout events with it.
    override fun setTotalPrice(totalPrice: Double?) {
        val checkoutEventModel = buildEventModel(totalPrice)
        checkoutEventHelper.logCheckoutView(checkoutEventModel)
        checkoutEventHelper.logBeginCheckout(checkoutEventModel)
        checkoutEventHelper.logCheckoutProgress(checkoutEventModel)
    }

    // Logs the checkout screen view once per instance. It uses the cached vendor status, schedule
    // availability and delivery types, so calling it before those loads finish reports false and
    // an empty list.
    override fun setGMoneyViewed(isGMoneyViewed: Boolean) {
        if (checkoutViewTracked) {
            checkoutViewTracked = false
            analyticsHelper.logScreenView(
                CommonScreens.Checkout,
                mapOfNotNullValues(
                    CommonParams.ServiceType to orderRepository.getServiceType(),
                    WaterParams.VendorStatus to VendorStatus.fromVendorOpen(vendorOpen),
                    WaterParams.VendorScheduledOrderStatus to scheduledOrderAvailable,
                    CommonParams.DeliveryType to selectedDeliveryTypes,
                    PaymentParams.GMoneyViewed to isGMoneyViewed,
                    PaymentParams.GMoneyBalance to (getGMoneyBalance() ?: 0.0)
                )
            )
        }
    }

    // Runs pre-checkout with only a callback, so every other argument takes its declared default.
    // On success it stores the domain type, order id and transaction id, then shows agreement text
    // and checkbox state from config.
    override fun reloadCheckout() {
        makePreCheckout(preCheckoutCallback = { preCheckoutResponse ->
            if (preCheckoutResponse is Resource.Success) {
                preCheckoutResponse.data.let { preCheckoutUIModel ->
                    orderRepository.setDomainType(WaterDomains.fromDomainType(preCheckoutUIModel.domainType))
                    orderRepository.setOrderId(preCheckoutUIModel.orderId)
                    orderRepository.setTransactionId(preCheckoutUIModel.transactionId)
                    output.onVendorIdReady(orderRepository.getVendorId())
                    val configBO = configurationRepository.getConfig()
                    output.showAgreementText(configBO.agreementText)
                    output.setAgreementUnchecked(configBO.isAgreementCheckboxDefaultUnchecked)
                }
            } else if (preCheckoutResponse is Resource.Failure) {
                WaterErrorMapper.handleError(
                    preCheckoutResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        when (promptModel.code) {
                            // For these three codes only button 0 runs the error action, so
                            // another button closes the dialog and keeps the checkout. Any other
                            // code runs the action on every button.
                            87009, 87011, 87014 -> {
                                output.showPromptDialog(promptModel) { which, _ ->
                                    if (which == 0) {
                                        handleErrorAction(promptModel.errorAction)
                                    }
                                }
                            }

                            else -> {
                                output.showPromptDialog(promptModel) { _, _ ->
                                    handleErrorAction(promptModel.errorAction)
                                }
                            }
                        }
                    },
                    { promptModel ->
                        output.showPromptDialog(promptModel) { _, _ ->
                            handleErrorAction(1)
                        }
                    }
                )
            }
        })
    }

    // Logs a GA event and shows error -235. It does not reload any data.
    override fun refreshCheckout() {
        analyticsHelper.logGAEvent(GAEvents.masterPassInfoButtonCheckout)
        output.displayError(-235)
    }

    // Wraps the initial data in a CheckoutIResp only to fill it and return the inner object. A
    // missing token becomes an empty string, and the NFC timeout is set only when the config has
    // an IST card section.
    override fun getCardInitialData(): CheckoutIRespIstCardInitialData {
        val checkoutIResp = CheckoutIResp(CheckoutIRespIstCardInitialData())
        checkoutIResp.istCardInitialData.baseUrl = configurationRepository.getIstCardBaseUrl()
        checkoutIResp.istCardInitialData.token = keyValueDataStore.getString("token_code") ?: ""
        configurationRepository.getConfig().istCard?.let {
            checkoutIResp.istCardInitialData.nfcReadTimeout = it.timeoutForUserAction
        }
        return checkoutIResp.istCardInitialData
    }

    // Logs a checkbox click event with order, vendor, currency and balance details. It does not
    // hide any progress.
    override fun hideProgress() {
        val analyticsHashMap = HashMap<BaseParams, Any?>()
        orderRepository.getOrderDetails()?.let { order ->
            analyticsHashMap[CommonParams.OrderId] = order.id
        }
        analyticsHashMap[CommonParams.ServiceType] = orderRepository.getServiceType()
        analyticsHashMap[CommonParams.Currency] = AnalyticsEngine.getCurrency()
        orderRepository.getVendorId()?.let {
            analyticsHashMap[WaterParams.VendorId] = it
        }
        getGMoneyBalance()?.let { balance ->
            analyticsHashMap[PaymentParams.GMoneyBalance] = balance
        }
        // Stores the order's isGMoneySelected flag as the OptPosition value, which is null without
        // order details.
        analyticsHashMap[CommonParams.OptPosition] = orderRepository.getOrderDetails()?.isGMoneySelected
        analyticsHelper.logEvent(PaymentEvents.GetirMoneyCheckboxClicked, analyticsHashMap)
    }

    // Forwards a redirection event to trackEvent with no order id. The service is added inside
    // trackEvent.
    override fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String?,
        result: String,
        targetScreen: String,
        errorMessage: String?
    ) {
        trackEvent(
            eventName = eventName,
            source = source,
            action = action,
            actionItem = actionItem,
            result = result,
            orderId = null,
            targetScreen = targetScreen,
            errorMessage = errorMessage
        )
    }

    // Only turning the option on shows message -566. Turning it off does nothing.
    override fun setDoNotKnockDoor(doNotKnock: Boolean) {
        if (doNotKnock) {
            output.displayError(-566)
        }
    }

    // Logs the time-slot sheet view with the visible slot labels and their count. A null list
    // sends null for both, and mapOfNotNullValues is used for the map.
    override fun showTimeSections(timeSections: List<TimeSectionUIModel>?) {
        val order = orderRepository.getOrderDetails()
        val vendor = order?.vendorInfo
        analyticsHelper.logScreenView(
            WaterScreens.SlottedBottomSheet,
            mapOfNotNullValues(
                CommonParams.ServiceType to 8,
                CoreParams.AppVersion to environmentRepository?.applicationVersion,
                CoreParams.ClientId to clientRepository.client.id,
                CommonParams.BrandId to vendor?.brandId,
                CommonParams.BrandName to vendor?.brandName,
                WaterParams.VendorId to vendor?.vendorId,
                CommonParams.DeliveryType to selectedDeliveryTypes,
                MarketParams.AvailableSlots to timeSections?.map { it.text },
                MarketParams.AvailableSlotCount to timeSections?.size
            )
        )
    }

    // Turning drop-off on shows the info toast of the first config matching the current service.
    // Turning it off shows nothing.
    override fun setDropOff(dropOff: Boolean) {
        if (dropOff) {
            configurationRepository.getConfig().dropOffConfigs?.forEach { item ->
                if (item.domainType == configurationRepository.getCurrentActiveService()) {
                    output.showToast(
                        ToastBO().apply { message = item.infoText }
                    )
                    // Because forEach is inline, this return leaves setDropOff itself, so at most
                    // one toast is shown.
                    return
                }
            }
        }
    }

    // Clears the stored order details. Methods that then find no order close the screen.
    override fun refreshSchedule() {
        orderRepository.clearOrderDetails()
    }

    override fun showIconPrompt(promptMode: PromptModel?, bigIconId: String?, promptClickCallback: PromptFactory.PromptClickCallback?) {
        output.displayIconPrompt(promptMode, bigIconId, promptClickCallback)
    }

    // Only resets the payment flow in the payment repository.
    override fun hideLoader() {
        paymentRepository.resetPaymentFlow()
    }

    // When asked to check permissions and notifications are off, the permission prompt comes
    // first. Button 0 opens settings and does not show the original prompt. Any other button falls
    // through to it.
    override fun showPrompt(promptModel: PromptModel?, shouldCheckPermissionState: Boolean) {
        if (shouldCheckPermissionState) {
            if (notificationSettingsHelper.areNotificationsEnabled()) {
                showSimplePrompt(promptModel)
            } else {
                // -246: notification permission prompt
                output.displayErrorWithCallback(-246) { which, _ ->
                    if (which == 0) {
                        output.openNotificationSettings()
                    } else {
                        showSimplePrompt(promptModel)
                    }
                }
            }
        } else {
            showSimplePrompt(promptModel)
        }
    }

    // Button 0 closes the screen. Other buttons only close the dialog.
    override fun showSimplePrompt(promptModel: PromptModel?) {
        output.showPromptDialog(promptModel) { which, _ ->
            if (which == 0) {
                output.closeScreen()
            }
        }
    }

    // Runs the far-address check only for a logged-in client, with the tooltip feature on and a
    // tooltip config present.
    override fun dismissDialog() {
        if (!clientRepository.isLoggedIn()) {
            return
        }
        if (configurationRepository.isAddressFarTooltipEnabled()) {
            configurationRepository.getConfig().selectedAddressFarTooltip?.apply {
                checkDistanceAndNotify(distance, text)
            }
        }
    }

    // Saves the selection flag on the order, when there is one, and keeps the options as
    // MixedPaymentOption. getGMoneyMixedPayments returns them only while that flag is true.
    override fun setMixedPayment(selected: Boolean, mixedPayment: List<MixedPayment>?) {
        orderRepository.getOrderDetails()?.isGMoneySelected = selected
        mixedPayments = mixedPayment?.map {
            MixedPaymentOption(it.method, it.balance)
        }
    }

    // Opens the agreement page with the URL from getAgreementUrl and the client and token headers
    // from getWebViewHeaders.
    override fun openAgreementPage() {
        val agreementUrl = getAgreementUrl()
        val headers = getWebViewHeaders()
        output.showAgreementPage(agreementUrl, headers)
    }

    override fun trackPaymentMethodOtpScreen() {
        analyticsHelper.logScreenViewWithService(
            CommonScreens.PaymentMethodOtp,
            configurationRepository.getCurrentActiveService()
        )
    }

    // Removes the five callbacks registered in trackScreen and cancels the scope, which stops any
    // pending coroutines.
    override fun onDestroyed() {
        clientRepository.removeCallback(repositoryCallback)
        addressRepository.removeCallback(repositoryCallback)
        paymentRepository.removeCallback(repositoryCallback)
        configurationRepository.removeCallback(repositoryCallback)
        orderRepository.removeCallback(repositoryCallback)
        coroutineScope.cancel()
    }

    // Checks the order's preconditions one at a time, stopping at the first failure. Only when all
    // pass does it start the pre-checkout and payment chain.
    override fun placeOrder(
        selectedPaymentOption: PaymentOptionBO?,
        selectedPromo: CampaignBO?,
        didAgreementChecked: Boolean,
        masterPassAmount: Long,
        orderNote: String?,
        invoiceInfoId: String?,
        doNotKnock: Boolean,
        dropOff: Boolean,
        deliveryType: Int,
        selectedScheduledOption: ScheduledOrderOptionsUIModel?,
        checkoutAmounts: ArrayList<PriceSummaryHeadersUIModel>?,
        isRoutingFromReorder: Boolean, selectedBagPreferenceId: Int
    ) {
        analyticsHelper.logGAEvent(GAEvents.getirClicked)
        // Runs before validation, so it happens even when a check below stops the order.
        onActionStarted()
        val client = clientRepository.client
        // A null or anonymous client needs login. Activation is checked only for a client that is
        // present.
        if (client == null || client.isAnonymous) {
            output.showLoginRequired()
            return
        }
        if (!client.isActivated) {
            output.showActivationRequired()
            return
        }
        // A delivery type of 0 means none was chosen.
        if (deliveryType == 0) {
            output.showDeliveryTypeRequired()
            return
        }
        if (selectedPaymentOption == null) {
            output.showPaymentMethodRequired()
            return
        }
        // Blocks an unavailable option, or a SCHEDULED option without a time slot. For example, an
        // available SCHEDULED option with no slot shows the schedule prompt, while a null option
        // passes.
        if (selectedScheduledOption?.isAvailable == false || (selectedScheduledOption?.type == ScheduledType.SCHEDULED && selectedScheduledOption.selectedTimeSection == null)) {
            output.showScheduleRequired()
            return
        }
        // When the agreement is not accepted, its dialog is shown and the order stops. Accepting
        // does not continue the order by itself.
        if (!didAgreementChecked) {
            output.showAgreementRequired { _, _ ->
                output.acceptAgreement()
            }
            return
        }

        // Without loaded amounts the call returns with no message, and the order is not placed.
        if (checkoutAmounts == null) return

        startCheckout(
            client,
            selectedPaymentOption,
            masterPassAmount,
            orderNote,
            doNotKnock,
            dropOff,
            deliveryType,
            selectedScheduledOption,
            selectedPromo?.id,
            invoiceInfoId
        )
    }

    // Re-runs pre-checkout with the final choices. On success it stores the returned ids and moves
    // on to payment. On failure it logs the error and uses the same code-based dialog handling as
    // reloadCheckout.
    fun startCheckout(
        client: ClientBO,
        selectedPaymentOption: PaymentOptionBO,
        masterPassAmount: Long,
        orderNote: String?,
        doNotKnock: Boolean,
        dropOff: Boolean,
        deliveryType: Int,
        scheduledOption: ScheduledOrderOptionsUIModel?,
        promoId: String?,
        invoiceInfoId: String?
    ) {
        makePreCheckout(
            deliveryType,
            doNotKnock,
            dropOff,
            orderNote,
            orderRepository.getOrderId(),
            getPaymentType(selectedPaymentOption),
            scheduledOption
        ) { preCheckoutResponse ->
            if (preCheckoutResponse is Resource.Success) {
                val preCheckoutUIModel = preCheckoutResponse.data
                // These setters must run before makeCheckout, because checkoutOrder reads the
                // transaction id from the repository when it builds its request.
                orderRepository.setDomainType(WaterDomains.fromDomainType(preCheckoutUIModel.domainType))
                orderRepository.setOrderId(preCheckoutUIModel.orderId)
                orderRepository.setTransactionId(preCheckoutUIModel.transactionId)
                makeCheckout(
                    selectedPaymentOption,
                    deliveryType,
                    client,
                    masterPassAmount,
                    scheduledOption,
                    orderNote ?: "",
                    dropOff,
                    doNotKnock,
                    promoId,
                    invoiceInfoId
                )
            } else if (preCheckoutResponse is Resource.Failure) {
                WaterErrorMapper.handleError(
                    preCheckoutResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        trackCheckoutError(promptModel)
                        when (promptModel.code) {
                            87009, 87011, 87014 -> {
                                output.showPromptDialog(promptModel) { which, _ ->
                                    if (which == 0) {
                                        handleErrorAction(promptModel.errorAction)
                                    }
                                }
                            }

                            else -> {
                                output.showPromptDialog(promptModel) { _, _ ->
                                    handleErrorAction(promptModel.errorAction)
                                }
                            }
                        }
                    },
                    { promptModel ->
                        trackCheckoutError(promptModel)
                        output.showPromptDialog(promptModel) { _, _ ->
                            handleErrorAction(1)
                        }
                    }
                )
            }
        }
    }

    // Starts the purchase through paymentHelper with the current order and config. The callback
    // object turns each payment-flow event into UI updates and analytics. A successful flow ends
    // in continueToCheckout, which posts checkoutOrder.
    fun makeCheckout(
        paymentOption: PaymentOptionBO,
        deliveryType: Int,
        client: ClientBO,
        masterPassAmount: Long,
        scheduledOption: ScheduledOrderOptionsUIModel?,
        note: String,
        dropOffAtDoor: Boolean,
        doNotKnock: Boolean,
        promoId: String?,
        invoiceInfoId: String?
    ) {
        val order: BaseOrderBO? = orderRepository.getOrderDetails()
        // The charge amount is parsed once here. The callbacks below, including the payment token
        // request, use this captured value even if the amounts are recalculated later.
        val chargeAmount = orderRepository.getOrderDetails()?.chargeAmountValue?.toDoubleOrNull()
        if (order == null) {
            output.closeScreen()
            return
        }
        val paymentType = getPaymentType(paymentOption)
        // Logged before the purchase starts, so attempts that later fail are still counted as
        // started.
        trackCheckoutStarted(paymentType, deliveryType, chargeAmount, scheduledOption)
        paymentHelper.makePurchase(
            MakePurchaseRequest(client, configurationRepository.getConfig(), order, paymentType, masterPassAmount, paymentOption),
            object : PaymentHelper.PurchaseCallback {
                // Each failure path hides the loader and re-enables the checkout button on the
                // main thread, so the user can try again.
                override fun onError(promptModel: PromptModel?) {
                    mainThread.post {
                        loadingCallback.hide()
                        output.setCheckoutButtonEnabled(true)
                        // -254: IST card prompt
                        if (promptModel?.code == -254) {
                            output.showPromptDialog(promptModel) { which, _ ->
                                if (which == 0) {
                                    output.onIstCardPromptConfirmed()
                                }
                            }
                        } else {
                            output.displayPrompt(promptModel)
                        }
                    }
                }

                // The UI work is posted to the main thread, while the analytics event is sent
                // directly from the calling thread.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    mainThread.post {
                        loadingCallback.hide()
                        output.setCheckoutButtonEnabled(true)
                        output.displayError(errorCode)
                    }
                    trackEvent(
                        CommonEvents.RedirectionIn,
                        HumanizedNames.NAME_MASTERPASS.value,
                        PaymentUserActions.ACTION_CHECKOUT.value,
                        result = "Error",
                        orderId = orderRepository.getOrderId(),
                        targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                        errorCode = errorCode,
                        errorMessage = errorMessage
                    )
                }

                // State 2 also logs the card-scanned event through sendEvent(3).
                override fun ICNewCardState(newState: Int) {
                    mainThread.post {
                        output.updateIstCardState(newState)
                    }
                    if (newState == 2) {
                        this@WaterCheckoutInteractor.sendEvent(3)
                    }
                }

                // Replaces the %1$d placeholder with whole seconds. For example, 15999 ms becomes
                // 15. The timeout dialog is built before posting and shown on the main thread.
                override fun ICReadTimeOut(waitedMillis: Long) {
                    val timeoutDialog = output.getIstCardTimeoutDialog()
                    timeoutDialog.message = timeoutDialog.message?.replace("%1\$d", (waitedMillis / 1000).toString())
                    mainThread.post {
                        output.showPromptDialog(PromptModel(-254, timeoutDialog, null)) { which, _ ->
                            if (which == 0) {
                                output.onIstCardPromptConfirmed()
                            }
                        }
                    }
                }

                override fun ICTryAgain() {
                    mainThread.post {
                        output.showPromptDialog(PromptModel(-254, output.getIstCardTryAgainDialog(), null)) { which, _ ->
                            if (which == 0) {
                                output.onIstCardPromptConfirmed()
                            }
                        }
                    }
                }

                // With NFC off, only error -253 is shown and the check callback is not invoked.
                // With NFC on, the callback's onSuccess is called.
                override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {
                    if (!nfcHelper.isNFCEnabled()) {
                        output.displayError(-253)
                    } else {
                        nfcCheckCallback?.onSuccess()
                    }
                }

                // Dismissal and cancellation both restore the checkout button and loader before
                // telling the output.
                override fun MFSDismissMasterPassDialog() {
                    mainThread.post {
                        loadingCallback.hide()
                        output.setCheckoutButtonEnabled(true)
                        output.onMasterPassDialogDismissed()
                    }
                }

                override fun MFSOnCanceled() {
                    mainThread.post {
                        loadingCallback.hide()
                        output.setCheckoutButtonEnabled(true)
                        output.onMasterPassCanceled()
                    }
                }

                override fun MFSOnInProgress() {
                    mainThread.post {
                        loadingCallback.show()
                    }
                }

                // Called directly, not through mainThread.post like the other UI callbacks.
                override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                    output.showMoveCardToMasterPass(cardName)
                }

                // The loader is hidden before the dialog opens. The purchaseCallback is passed to
                // the dialog so the flow can go on from there.
                override fun MFSOnNeedMasterpassDialog(
                    token: String,
                    newDialogId: Int,
                    authentication3dUrl: String?,
                    purchaseCallback: PaymentHelper.PurchaseCallback
                ) {
                    mainThread.post {
                        loadingCallback.hide()
                        output.showMasterPassDialog(newDialogId, token, authentication3dUrl, purchaseCallback)
                    }
                    trackEvent(
                        CommonEvents.RedirectionOut,
                        HumanizedNames.NAME_CHECKOUT.value,
                        PaymentUserActions.ACTION_CHECKOUT.value,
                        actionItem = authentication3dUrl,
                        orderId = orderRepository.getOrderId(),
                        targetScreen = HumanizedNames.NAME_MASTERPASS.value
                    )
                }

                // A redirection-in success event is logged only when a 3D URL was used. The
                // request then goes to checkoutOrder on the main thread.
                override fun continueToCheckout(
                    paymentToken: String?,
                    icUid: String?,
                    icTransactionId: String?,
                    authentication3dUrl: String?
                ) {
                    if (!authentication3dUrl.isNullOrBlank()) {
                        trackEvent(
                            CommonEvents.RedirectionIn,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_CHECKOUT.value,
                            actionItem = authentication3dUrl,
                            result = "Success",
                            orderId = orderRepository.getOrderId(),
                            targetScreen = HumanizedNames.NAME_CHECKOUT.value
                        )
                    }
                    mainThread.post {
                        // Uses the order id read when makeCheckout started, not the current
                        // repository value.
                        checkoutOrder(
                            order.id,
                            note,
                            dropOffAtDoor,
                            doNotKnock,
                            promoId,
                            invoiceInfoId,
                            paymentToken,
                            paymentOption,
                            scheduledOption,
                            deliveryType
                        )
                    }
                }

                // The checkout button stays disabled while the token is fetched. The token goes
                // back through paymentTokenCallback, which is skipped when that callback is null.
                override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    output.setCheckoutButtonEnabled(false)
                    paymentWorker.getPaymentTokenWithActiveService(
                        1,
                        "checkout",
                        paymentOption,
                        { paymentToken: String? ->
                            paymentTokenCallback?.onPaymentTokenReceived(paymentToken)
                        },
                        true,
                        orderRepository.getServiceType().value,
                        false,
                        chargeAmount.toString()
                    )
                }

                // Passes payment-flow logging straight on to paymentWorker.
                override fun onLogPaymentEvent(
                    event: String?,
                    alias: String?,
                    responseCode: String?,
                    responseMessage: String?
                ) {
                    paymentWorker.logPaymentEvent(event, alias, responseCode, responseMessage)
                }
            }
        )
    }

    // Sends the final checkout request and shows the completed order. The button is disabled at
    // the start and re-enabled only on failure, so a success leaves it disabled.
    fun checkoutOrder(
        orderId: String?,
        note: String?,
        dropOffAtDoor: Boolean,
        doNotKnock: Boolean,
        promoId: String?,
        invoiceInfoId: String?,
        masterPassToken: String?,
        paymentOption: PaymentOptionBO,
        scheduledOption: ScheduledOrderOptionsUIModel?,
        deliveryType: Int
    ) {
        output.setCheckoutButtonEnabled(false)
        val paymentType = getPaymentType(paymentOption)
        val startDate = scheduledOption?.selectedTimeSection?.startDate
        val endDate = scheduledOption?.selectedTimeSection?.endDate
        // The transaction id comes from the one stored after pre-checkout, with an empty string if
        // it is missing. Mixed payments are included only while the order's flag is on.
        val request = WaterCheckoutRequest(
            orderId,
            note,
            dropOffAtDoor,
            doNotKnock,
            startDate,
            endDate,
            agreementChecked,
            orderRepository.getTransactionId() ?: "",
            orderRepository.getOrderDetails()?.chargeAmountKuzeyden,
            paymentType,
            deliveryType,
            null,
            promoId,
            null,
            null,
            getGMoneyMixedPayments()
        )
        // The card id and token are set only for payment type 1, which comes from an option of
        // type 0. Other types leave them unset.
        if (paymentType == 1) {
            request.cardId = paymentOption.cardId
            request.masterPassToken = masterPassToken
        }
        // An empty invoice id counts as none, so a blank value is never sent.
        if (invoiceInfoId.isNotNullOrEmpty()) {
            request.invoiceInfoId = invoiceInfoId
        }
        coroutineScope.launch {
            loadingCallback.show()
            val checkoutResponse = checkoutOrderUseCase.execute(WaterCheckoutOrderUseCase.Param(request))
            loadingCallback.hide()
            if (checkoutResponse is Resource.Success) {
                // The success amount is read from the repository again, and an unparsable or
                // missing value is logged as 0.0.
                trackCheckoutSuccess(
                    orderRepository.getOrderDetails()?.chargeAmountValue?.toDoubleOrNull() ?: 0.0,
                    promoId
                )
                output.showOrderCompleted(checkoutResponse.data)
            } else if (checkoutResponse is Resource.Failure) {
                // The button is re-enabled before the error dialog, so it is usable again once the
                // dialog closes.
                output.setCheckoutButtonEnabled(true)
                WaterErrorMapper.handleError(
                    checkoutResponse.exception,
                    resourceHelper,
                    { promptModel ->
                        trackCheckoutError(promptModel)
                        // Server-provided prompts go through handlePromptClick, so a deeplink on
                        // the positive button can take priority over the error action.
                        output.showPromptDialog(promptModel) { which, _ ->
                            handlePromptClick(promptModel, which)
                        }
                    },
                    { promptModel ->
                        trackCheckoutError(promptModel)
                        output.showPromptDialog(promptModel) { _, _ ->
                            handleErrorAction(1)
                        }
                    }
                )
            }
        }
    }

    // Maps an error action to a screen change. Null is treated as -1. Both -1 and 1 clear the
    // order and restart checkout, 8 clears the order and redirects, 5 and 2 dismiss the screen,
    // and 3 closes it. Any other value does nothing.
    fun handleErrorAction(errorAction: Int?) {
        when (errorAction ?: -1) {
            -1 -> {
                orderRepository.clearOrderDetails()
                output.restartCheckout()
            }

            5 -> output.dismissCheckout(true)

            8 -> {
                orderRepository.clearOrderDetails()
                // The redirect gets true when notifications are disabled.
                output.redirectAfterError(!notificationSettingsHelper.areNotificationsEnabled())
            }

            1 -> {
                orderRepository.clearOrderDetails()
                output.restartCheckout()
            }

            2 -> output.dismissCheckout(false)

            3 -> output.closeScreen()
        }
    }

    // Button 0 with a positive-button action clears the order, logs the popup click and follows
    // the deeplink. Button 0 without one runs the prompt's error action instead.
    fun handlePromptClick(promptModel: PromptModel, clickableType: Int) {
        if (clickableType == 0) {
            val action = promptModel.dialog?.positiveButton?.action
            if (action != null) {
                orderRepository.clearOrderDetails()
                commonEventHelper.logRedirectionPopupClick(
                    HumanizedNames.NAME_WATER_REDIRECTION_POPUP.value,
                    action.data?.pageId?.toString() ?: ""
                )
                handleDeeplinkAction(action)
                return
            }
            handleErrorAction(promptModel.errorAction)
        } else if (clickableType == 1) {
            // Button 1 runs the error action only when the negative button has an action. Other
            // button values are ignored.
            if (promptModel.dialog?.negativeButton?.action != null) {
                handleErrorAction(promptModel.errorAction)
            }
        }
    }

    // A missing client id is sent as an empty string. The access token is read straight from the
    // stored value and may be null.
    fun getWebViewHeaders(): WebViewCustomHeaders {
        val clientId = clientRepository.client.id ?: ""
        val headers = hashMapOf(
            "clientId" to clientId,
            "Accept-Language" to configurationRepository.getCurrentLanguage(),
            "access_token" to keyValueDataStore.getString("token_code")
        )
        return WebViewCustomHeaders(headers)
    }

    // Builds the agreement URL from the base URL and the current order id. Any exception while
    // building it is logged, and an empty string is returned instead.
    fun getAgreementUrl(): String {
        return try {
            Uri.parse(configurationRepository.getBaseUrl()).buildUpon()
                .appendPath("v1")
                .appendPath("shoppingcart-journey-service")
                .appendPath("client")
                .appendPath("agreement-html")
                .appendPath(orderRepository.getOrderId())
                .toString()
        } catch (e: Exception) {
            e.logException()
            ""
        }
    }

    // The service type is always 8. The order id, error code and message are each added only when
    // present, and the message is resolved by WaterErrorMapper.
    fun trackCheckoutError(promptModel: PromptModel? = null, errorCode: Int? = null) {
        val analyticsHashMap = HashMap<BaseParams, Any?>()
        val errorMessage = WaterErrorMapper.getErrorMessage(promptModel, errorCode, resourceHelper)
        analyticsHashMap[CommonParams.ServiceType] = 8
        orderRepository.getOrderDetails()?.let { order ->
            analyticsHashMap[CommonParams.OrderId] = order.id
        }
        promptModel?.let {
            analyticsHashMap[CommonParams.ErrorCode] = it.code
        }
        errorMessage?.let {
            analyticsHashMap[CommonParams.ErrorMessage] = it
        }
        analyticsHelper.logEvent(CommonEvents.CheckoutError, analyticsHashMap)
    }

    fun trackCheckoutStarted(
        paymentMethod: Int,
        deliveryType: Int,
        chargeAmount: Double?,
        scheduledOption: ScheduledOrderOptionsUIModel?
    ) {
        // Wrapped in try, because makeCheckout calls this before the purchase. An exception here
        // would otherwise stop the payment from starting.
        try {
            val analyticsHashMap = HashMap<BaseParams, Any?>()
            val order = orderRepository.getOrderDetails()
            order?.vendorInfo?.vendorId?.let {
                analyticsHashMap[WaterParams.VendorId] = it
            }
            order?.vendorInfo?.brandName?.let {
                analyticsHashMap[CommonParams.BrandName] = it
            }
            order?.let {
                analyticsHashMap[CommonParams.OrderId] = it.id
            }
            val productIds = ArrayList<Any?>()
            val productPrices = ArrayList<Double>()
            val productQuantities = ArrayList<Int>()
            val productNames = ArrayList<String>()
            // Items with a null price, count or name are left out of that list only, so the four
            // lists may differ in length.
            for (basketItem in orderRepository.getBasketItems()) {
                productIds.add(basketItem.productId)
                basketItem.price?.let { productPrices.add(it.toDouble()) }
                basketItem.count?.let { productQuantities.add(it.toInt()) }
                basketItem.productName?.let { productNames.add(it) }
            }
            if (productIds.isNotEmpty()) {
                analyticsHashMap[CommonParams.ProductId] = productIds
            }
            if (productPrices.isNotEmpty()) {
                analyticsHashMap[CommonParams.ProductPrice] = productPrices
            }
            if (productQuantities.isNotEmpty()) {
                analyticsHashMap[CommonParams.ProductQuantity] = productQuantities
            }
            if (productNames.isNotEmpty()) {
                analyticsHashMap[CommonParams.ProductName] = productNames
            }
            // True exactly when a time slot was chosen. No scheduled option gives false.
            analyticsHashMap[WaterParams.OrderScheduled] = scheduledOption?.selectedTimeSection != null
            chargeAmount?.let {
                analyticsHashMap[PaymentParams.CartAmount] = it
            }
            // index of the selected day, i.e. days left until delivery
            val remainingDayToDelivery = scheduledOption?.daySections
                ?.indexOfFirst { it.isSelected }
                ?.takeIf { it != -1 }
            analyticsHashMap[CommonParams.Currency] = AnalyticsEngine.getCurrency()
            analyticsHashMap[CommonParams.PaymentMethod] = paymentMethod
            analyticsHashMap[CommonParams.DeliveryType] = selectedDeliveryTypes
            // The putIfNotNull calls leave out missing values. For example, no selected day gives
            // an index of -1, which becomes null, so RemainingDayToDelivery is not sent.
            analyticsHashMap.putIfNotNull(WaterParams.VendorStatus, VendorStatus.fromVendorOpen(vendorOpen))
            analyticsHashMap.putIfNotNull(WaterParams.VendorScheduledOrderStatus, scheduledOrderAvailable)
            analyticsHashMap.putIfNotNull(
                WaterParams.ViewedSlotCount,
                scheduledOption?.selectedDaySection?.timeSections?.size
            )
            analyticsHashMap.putIfNotNull(CommonParams.SelectedSlot, scheduledOption?.selectedTimeSection?.text)
            analyticsHashMap.putIfNotNull(WaterParams.RemainingDayToDelivery, remainingDayToDelivery)
            analyticsHashMap[CommonParams.ServiceType] = 8
            analyticsHelper.logEvent(CommonEvents.CheckoutStarted, analyticsHashMap)
        } catch (e: Exception) {
            e.logException()
        }
    }

    // Logs a purchase built from the current order id and basket, then checkout completion with
    // the same amount.
    fun trackCheckoutSuccess(chargeAmount: Double, promoId: String?) {
        val checkoutEventModel = buildEventModel(chargeAmount)
        checkoutEventHelper.logPurchase(
            WaterOrderMapper.toPurchaseOrder(
                orderRepository.getOrderId(),
                orderRepository.getBasketItems(),
                chargeAmount,
                promoId
            )
        )
        checkoutEventHelper.logCheckoutCompleted(checkoutEventModel)
    }

    // Returns the stored mixed payments only when the order exists and its flag is true. Otherwise
    // it returns null.
    fun getGMoneyMixedPayments(): List<MixedPaymentOption>? =
        if (orderRepository.getOrderDetails()?.isGMoneySelected == true) mixedPayments else null

    // Reads service type, basket and order id from the repository when called, so the model
    // matches the order at that moment.
    fun buildEventModel(totalPrice: Double?): WaterCheckoutEventModel {
        return WaterCheckoutEventModel(
            orderRepository.getServiceType(),
            totalPrice,
            orderRepository.getBasketItems(),
            orderRepository.getOrderId()
        )
    }

    // Returns the balance of the first stored option with method 20. It returns null when there is
    // none or nothing has been stored.
    fun getGMoneyBalance(): Double? {
        // method 20: getir money
        val balance = mixedPayments?.firstOrNull { it.method == 20 }
        return if (balance != null) {
            balance.balance
        } else {
            null
        }
    }

    private fun trackAddressTooltipShown() {
        analyticsHelper.logEventWithScreen(
            CommonEvents.AddressTooltipShown,
            CommonScreens.Checkout,
            configurationRepository.getCurrentActiveService()
        )
    }

    // Called from onSelectPromotionClicked. It reports the currently active service.
    private fun trackPromotionTapped() {
        analyticsHelper.logEventWithService(
            CommonEvents.SelectPromotionTapped,
            configurationRepository.getCurrentActiveService()
        )
    }

    // Adds the current active service and passes all fields to PaymentEventMapper. The event name
    // is used both as the logged event and as a mapped field.
    private fun trackEvent(
        eventName: CommonEvents,
        source: String?,
        action: String?,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        targetScreen: String?,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        analyticsHelper.logEvent(
            eventName,
            PaymentEventMapper.fieldsToMap(
                configurationRepository.getCurrentActiveService(),
                source,
                action,
                actionItem,
                result,
                orderId,
                targetScreen,
                eventName,
                errorCode,
                errorMessage
            )
        )
    }

    private fun notifyAddressFar(message: String?) {
        output.showAddressFarTooltip(message)
    }

    // With no destination address it stops here. Otherwise it stores the address for the location
    // callback.
    private fun checkDistanceAndNotify(distance: Int, message: String?) {
        if (addressRepository.getDestinationAddress() == null) {
            return
        }
        destinationAddress = addressRepository.getDestinationAddress()
        checkLocationDistance(distance, message)
    }

    // Marks the location check as done before asking for a location, and again if the request
    // fails.
    private fun checkLocationDistance(distance: Int, message: String?) {
        configurationRepository.setLocationCheckDone(true)
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onLocationFailed() {
                configurationRepository.setLocationCheckDone(true)
            }

            override fun onLocationReceived(latLon: LatLon?) {
                if (destinationAddress != null) {
                    // The tooltip is shown only when the measured distance is greater than the
                    // configured threshold. For example, a threshold of 500 and a distance of 800
                    // shows it.
                    if (distance < CommonHelperImpl.distanceBetweenLatLonLocation(latLon, destinationAddress?.latLon)) {
                        trackAddressTooltipShown()
                        notifyAddressFar(message)
                    }
                }
            }
        })
    }

    // Picks the first drop-off config for the current service. When none matches, it returns a
    // default DropOff.
    private fun getDropOffConfig(): DropOff {
        return configurationRepository.getConfig().dropOffConfigs?.firstOrNull {
            it.domainType == configurationRepository.getCurrentActiveService()
        } ?: DropOff()
    }
}
