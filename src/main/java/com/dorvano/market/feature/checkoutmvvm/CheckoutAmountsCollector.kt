/*
 * Turns each CheckoutAmountsEvent from a flow into updates on MarketCheckoutViewModel. A Success
 * copies the calculated amounts into view-model fields, requests analytics use cases, publishes a
 * CalculateSuccess UI state and, when BNPL is on, passes the result to a
 * BnplAvailabilityCollector. Error, OnExistingOrder, OnPromoItemMustBeAdded and
 * PromptErrorWithErrorMessage end loading and close the "market-checkout-page-flow" task with
 * false. The last three also show prompts whose clicks go back to the view model through the
 * companion helpers. The collector keeps no state beyond its constructor values, so each event is
 * handled against whatever the view model holds when it arrives.
 */
package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.atlas.ui.component.TooltipStyle
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.domain.model.event.CheckoutAmountsEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.GotPromoAppliedResult
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OrderNoteUIData
import com.dorvano.market.feature.checkoutmvvm.usecase.OnPromotionPickedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendBeginCheckoutFirebaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendInitiatedCheckoutFacebookEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressViewedEventUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects checkout amount events for [MarketCheckoutViewModel] and updates its state.
 * The constructor parameters are the values captured when the amounts are calculated.
 */
class CheckoutAmountsCollector(
    private val viewModel: MarketCheckoutViewModel,
    private val promoAppliedSource: String,
    private val promoPickedActionCode: Int?,
    private val paymentOption: PaymentOptionBO?,
    private val paymentManagerIsBnplEnabled: Boolean?
) : FlowCollector<CheckoutAmountsEvent> {

    /**
     * Dispatches on the event subtype through a chain of is-checks, and every branch returns.
     * Exactly one branch runs per event, and an event of any other subtype changes nothing.
     */
    override suspend fun emit(value: CheckoutAmountsEvent) {
        val event = value
        if (event is CheckoutAmountsEvent.Success) {
            // This test reads the live paymentManager flag, not the paymentManagerIsBnplEnabled
            // snapshot used further down. The trace attribute is written only when BNPL is
            // unavailable or off.
            if ((this@CheckoutAmountsCollector.viewModel.bnplManager == null) || !this@CheckoutAmountsCollector.viewModel.paymentManager.isBnplEnabled) {
                this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
                this@CheckoutAmountsCollector.viewModel.setTraceAttribute("is_bnpl_selected", this@CheckoutAmountsCollector.viewModel.bnplSelected.toString())
                this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", true)
            }
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", true)
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", true)
            this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
            // checkoutAmounts may be null. In that case none of the updates below run and the
            // branch ends at the outer return, leaving uiState untouched.
            val checkoutAmountsResult = (event as CheckoutAmountsEvent.Success).checkoutAmounts
            // The Success prompt is shown whether or not amounts came back.
            if ((event as CheckoutAmountsEvent.Success).promptModel != null) {
                this@CheckoutAmountsCollector.viewModel.showPrompt((event as CheckoutAmountsEvent.Success).promptModel!!)
            }
            if (checkoutAmountsResult != null) {
                // Picks the first option whose isSelected is true, and null if the list is missing
                // or nothing is selected. Example: [A(false), B(true), C(true)] gives B.
                this@CheckoutAmountsCollector.viewModel.setDeliveryTimeOption(if (checkoutAmountsResult.components?.deliveryTimeOptions == null) null else checkoutAmountsResult!!.components?.deliveryTimeOptions!!.find { deliveryTimeOptionBO -> (deliveryTimeOptionBO.isSelected == true) })
                this@CheckoutAmountsCollector.viewModel.setDeliveryTimeOptionList(checkoutAmountsResult.components?.deliveryTimeOptions)
                this@CheckoutAmountsCollector.viewModel.grandTotal = checkoutAmountsResult.deliveryFee
                this@CheckoutAmountsCollector.viewModel.discountAmount = checkoutAmountsResult.amountLeftForDeliveryFee
                this@CheckoutAmountsCollector.viewModel.updateSlotFromOptions(checkoutAmountsResult.components?.deliveryTimeOptions)
                // Only the first promo and the first selected promo id are kept. A null list
                // yields null, while an empty list makes get(0) throw.
                this@CheckoutAmountsCollector.viewModel.appliedPromo = checkoutAmountsResult.components?.promo?.get(0)
                this@CheckoutAmountsCollector.viewModel.campaignId = checkoutAmountsResult.selectedPromoIds?.get(0)
                // An amount that cannot be parsed falls back to -1
                this@CheckoutAmountsCollector.viewModel.lastEventTime =
                    try {
                        (if ((checkoutAmountsResult.masterPassAmount == null)) -1L else checkoutAmountsResult.masterPassAmount!!.toLong())
                    } catch (e: Exception) {
                        -1L
                    }
                // A missing chargeAmount counts as 0.0.
                this@CheckoutAmountsCollector.viewModel.cashbackAmount = (checkoutAmountsResult.chargeAmount ?: 0.0)
                // A missing bnplAmount becomes an empty string, and this value is later passed to
                // checkAvailability.
                this@CheckoutAmountsCollector.viewModel.amountInput = (if ((checkoutAmountsResult.bnplAmount == null)) "" else checkoutAmountsResult.bnplAmount!!)
                this@CheckoutAmountsCollector.viewModel.agreementAccepted = checkoutAmountsResult.components?.agreement?.isChecked ?: false
                this@CheckoutAmountsCollector.viewModel.note = (checkoutAmountsResult.components?.note)
                // A missing selectedPreferenceId is stored as 0.
                this@CheckoutAmountsCollector.viewModel.itemCount = (if (checkoutAmountsResult.bagUsage?.selectedPreferenceId ==null) 0 else checkoutAmountsResult.bagUsage?.selectedPreferenceId!!)
                this@CheckoutAmountsCollector.viewModel.feeInfo = (checkoutAmountsResult.components?.howDoesFeeWork)
                this@CheckoutAmountsCollector.viewModel.couponCode = (checkoutAmountsResult.components?.invoice?.estimatedInvoiceInfo?.id)
                // The payment manager's coupon code changes only when a first promo id exists;
                // otherwise its previous value stays.
                checkoutAmountsResult.selectedPromoIds?.get(0)?.let {
                    this@CheckoutAmountsCollector.viewModel.paymentManager.setCouponCode(it)
                }
                this@CheckoutAmountsCollector.viewModel.paymentManager.setFinanceBadgeImgUrl(checkoutAmountsResult.components?.paymentMethod?.methodListPage?.getirFinanceBadgeImgUrl)
                this@CheckoutAmountsCollector.viewModel.paymentInfo = (checkoutAmountsResult.paymentInfo)
                // Runs only while isAmountValid is true. Clearing the flag afterwards keeps later
                // Success events from requesting the mobile-express event again until something
                // sets it back to true.
                if (this@CheckoutAmountsCollector.viewModel.paymentManager.isMasterPassEnabled && this@CheckoutAmountsCollector.viewModel.isAmountValid) {
                    val isMasterPassDown = this@CheckoutAmountsCollector.viewModel.paymentManager.isMasterPassDown
                    this@CheckoutAmountsCollector.viewModel.mobileExpressViewedEventUseCase.getExecutable(
                        SendMobileExpressViewedEventUseCase.Params(isMasterPassDown)
                    )
                    this@CheckoutAmountsCollector.viewModel.isAmountValid = false
                }
                // Copies the view model's money-selected flag onto the captured payment option
                // before mapCheckoutData reads it. Nothing happens when paymentOption is null.
                paymentOption?.isGMoneySelected = this@CheckoutAmountsCollector.viewModel.getirMoneySelected
                // Uses the BNPL flag captured when the collector was built, not the payment
                // manager's current value.
                if (this@CheckoutAmountsCollector.paymentManagerIsBnplEnabled == true) {
                    val onPromotionPickedSegmentEventUseCase: OnPromotionPickedSegmentEventUseCase =
                        this@CheckoutAmountsCollector.viewModel.onPromotionPickedSegmentEventUseCase

                    // A successful pick is reported with no code, no error message, the captured
                    // source and action code, and true.
                    onPromotionPickedSegmentEventUseCase.getExecutable(
                        OnPromotionPickedSegmentEventUseCase.Params(
                            null,
                            null,
                            this@CheckoutAmountsCollector.promoAppliedSource,
                            null,
                            this@CheckoutAmountsCollector.promoPickedActionCode,
                            true,
                            this@CheckoutAmountsCollector.viewModel.campaign
                        )
                    )
                }
                // Sends the current campaign with false and no prompt model. The
                // PromptErrorWithErrorMessage branch instead sends null, true and its prompt
                // model.
                this@CheckoutAmountsCollector.viewModel.toastChannel.send(
                    GotPromoAppliedResult(
                        this@CheckoutAmountsCollector.viewModel.campaign,
                        false,
                        null
                    ),
                )
                // The screen-view call gets the raw nullable charge, while the two analytics
                // events below use the 0.0 fallback.
                this@CheckoutAmountsCollector.viewModel.trackCheckoutScreenView(
                    checkoutAmountsResult.chargeAmount
                )
                var chargeAmount:Double = (checkoutAmountsResult.chargeAmount ?: 0.0)
                this@CheckoutAmountsCollector.viewModel.beginCheckoutFirebaseEventUseCase.getExecutable(
                    SendBeginCheckoutFirebaseEventUseCase.Params(
                        chargeAmount
                    )
                )
                this@CheckoutAmountsCollector.viewModel.initiatedCheckoutFacebookEventUseCase.getExecutable(
                    SendInitiatedCheckoutFacebookEventUseCase.Params(
                        chargeAmount
                    )
                )
                // Must come after the paymentOption update above, because the mapped UI data reads
                // that option.
                var mapCheckoutData:MarketCheckoutUIData = MarketCheckoutUIDataMapper.mapCheckoutData(
                    checkoutAmountsResult,
                    paymentOption,
                    this@CheckoutAmountsCollector.viewModel.bnplUiData
                )
                var mapNotePopup:OrderNoteUIData = MarketCheckoutUIDataMapper.mapNotePopup(
                    checkoutAmountsResult.components?.note
                )
                // Each address field is null when the repository has no destination address.
                var addressBarUIData: AddressBarUIData = AddressBarUIData(
                    destinationAddress = AddressBarDestinationAddressBO(
                        address = this@CheckoutAmountsCollector.viewModel.addressRepository.getDestinationAddress()?.formattedAddress,
                        name  = this@CheckoutAmountsCollector.viewModel.addressRepository.getDestinationAddress()?.name,
                        latLon = this@CheckoutAmountsCollector.viewModel.addressRepository.getDestinationAddress()?.latLon,
                    ),
                    deliveryDuration = this@CheckoutAmountsCollector.viewModel.storeRepository.getDeliveryDuration()
                )
                // Publishes the success screen. The three toasts below are only stored on the view
                // model here, not shown.
                this@CheckoutAmountsCollector.viewModel.uiState.value = CheckoutUIState.CalculateSuccess(
                    uiData = mapCheckoutData,
                    addressBarUIData = addressBarUIData,
                    notePopupUIData = mapNotePopup,
                    toolTipStyle = TooltipStyle()
                )
                // Holds the noteAdded texts; a missing message or icon becomes an empty string.
                this@CheckoutAmountsCollector.viewModel.errorToast = ToastBO(
                    message = checkoutAmountsResult.components?.note?.toasts?.noteAdded?.message ?: "",
                    iconUrl = checkoutAmountsResult.components?.note?.toasts?.noteAdded?.iconUrl ?: ""
                )
                // Same empty-string fallback, for the doNotRingBell texts.
                this@CheckoutAmountsCollector.viewModel.doNotRingBellToast = ToastBO(
                    message = checkoutAmountsResult.components?.note?.toasts?.doNotRingBell?.message ?: "",
                    iconUrl = checkoutAmountsResult.components?.note?.toasts?.doNotRingBell?.iconUrl ?: ""
                )
                // Same empty-string fallback, for the dropOffAtDoor texts.
                this@CheckoutAmountsCollector.viewModel.infoToast = ToastBO(
                    message = checkoutAmountsResult.components?.note?.toasts?.dropOffAtDoor?.message ?: "",
                    iconUrl = checkoutAmountsResult.components?.note?.toasts?.dropOffAtDoor?.iconUrl ?: ""
                )
                // The BNPL check runs last, after the UI state is set, and is skipped when
                // checkAvailability returns null.
                val bnplManager = this@CheckoutAmountsCollector.viewModel.bnplManager
                if ((bnplManager != null) && this@CheckoutAmountsCollector.viewModel.paymentManager.isBnplEnabled) {
                    val checkAvailability = bnplManager.checkAvailability(this@CheckoutAmountsCollector.viewModel.amountInput)
                    if (checkAvailability != null) {
                        // collect suspends, so emit does not return until the availability flow
                        // finishes. The next amounts event waits until then.
                        checkAvailability.collect(
                            BnplAvailabilityCollector(
                                this@CheckoutAmountsCollector.viewModel,
                                checkoutAmountsResult
                            )
                        )
                    }
                }
                return
            }
            return
        }
        // The checkout button is disabled. showError gets the error code converted with toInt and
        // is skipped when no code is present.
        if (event is CheckoutAmountsEvent.Error) {
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", false)
            this@CheckoutAmountsCollector.viewModel.setCheckoutButtonClickable(false)
            this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
            (event as CheckoutAmountsEvent.Error).errorCode?.let {
                this@CheckoutAmountsCollector.viewModel.showError(it.toInt())
            }
            return
        }
        // An existing order ends loading and shows its prompt, if any, with clicks routed to
        // onPromptClick.
        if (event is CheckoutAmountsEvent.OnExistingOrder) {
            this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
            val mCallback: PromptFactory.PromptClickCallback =
                PromptFactory.PromptClickCallback { i, str ->
                    onPromptClick(this@CheckoutAmountsCollector.viewModel, i, str)
                }
            (event as CheckoutAmountsEvent.OnExistingOrder).promptModel?.let {
                this@CheckoutAmountsCollector.viewModel.prompt(
                    it,
                    mCallback
                )
            }
            // Closes the page-flow task as unsuccessful after the prompt is requested.
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", false)
            // The toasts are shown in a separate coroutine on viewModelScope, so emit does not
            // wait for them.
            if ((event as CheckoutAmountsEvent.OnExistingOrder).promptModel?.toasts != null) {
                this@CheckoutAmountsCollector.viewModel.viewModelScope.launch {
                    showPromptToasts(this@CheckoutAmountsCollector.viewModel)
                }
            }
            return
        }
        // A missing promo item ends loading and closes the task with false before reporting the
        // failed pick.
        if (event is CheckoutAmountsEvent.OnPromoItemMustBeAdded) {
            this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", false)
            // Reports the prompt code and error message with no action code and false, unlike the
            // PromptErrorWithErrorMessage branch, which also passes promoPickedActionCode.
            val onPromotionPickedSegmentEventUseCase2: OnPromotionPickedSegmentEventUseCase =
                this@CheckoutAmountsCollector.viewModel.onPromotionPickedSegmentEventUseCase
            val mParams4: OnPromotionPickedSegmentEventUseCase.Params =
                OnPromotionPickedSegmentEventUseCase.Params(
                    (event as CheckoutAmountsEvent.OnPromoItemMustBeAdded).promptModel?.code,
                    (event as CheckoutAmountsEvent.OnPromoItemMustBeAdded).errorMessage,
                    this@CheckoutAmountsCollector.promoAppliedSource,
                    null,
                    null,
                    false,
                    this@CheckoutAmountsCollector.viewModel.campaign
                )
            // The request is made before any prompt is shown.
            onPromotionPickedSegmentEventUseCase2.getExecutable(
                mParams4
            )
            // The product id is read once, before the prompt appears. It becomes an empty string
            // if any step of the positive-button path is missing.
            var promoItemMustBeAddedEvent:CheckoutAmountsEvent.OnPromoItemMustBeAdded = (event as CheckoutAmountsEvent.OnPromoItemMustBeAdded)
            val selectedProductId:String = promoItemMustBeAddedEvent.promptModel?.dialog?.positiveButton?.data?.productId ?: ""
            // The click lambda captures the event and the product id, so each click acts on this
            // event's data.
            val mCallback2: PromptFactory.PromptClickCallback =
                PromptFactory.PromptClickCallback { i, str ->
                    onPromoItemPromptClick(
                        this@CheckoutAmountsCollector.viewModel, event,
                        selectedProductId, i, str
                    )
                }
            // No prompt is shown, and so no click can happen, when promptModel is null.
            promoItemMustBeAddedEvent.promptModel?.let {
                this@CheckoutAmountsCollector.viewModel.prompt(
                    it, mCallback2
                )
            }
            return
        }
        // A prompt error reports a failed pick, disables checkout, ends loading, closes the task
        // and resets payment before showing the prompt.
        if (event is CheckoutAmountsEvent.PromptErrorWithErrorMessage) {
            val onPromotionPickedSegmentEventUseCase3: OnPromotionPickedSegmentEventUseCase =
                this@CheckoutAmountsCollector.viewModel.onPromotionPickedSegmentEventUseCase
            val mParams5: OnPromotionPickedSegmentEventUseCase.Params =
                OnPromotionPickedSegmentEventUseCase.Params(
                    (event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).promptModel?.code,
                    (event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).errorMessage,
                    this@CheckoutAmountsCollector.promoAppliedSource,
                    null,
                    this@CheckoutAmountsCollector.promoPickedActionCode,
                    false,
                    this@CheckoutAmountsCollector.viewModel.campaign
                )
            onPromotionPickedSegmentEventUseCase3.getExecutable(
                mParams5
            )
            // Disabling the button comes before the payment reset in this branch.
            this@CheckoutAmountsCollector.viewModel.setCheckoutButtonClickable(false)
            this@CheckoutAmountsCollector.viewModel.onLoadingEnded()
            this@CheckoutAmountsCollector.viewModel.finishTask("market-checkout-page-flow", false)
            // The payment reset runs before the failure result is sent on toastChannel.
            this@CheckoutAmountsCollector.viewModel.paymentManager.resetPayment()
            // Sends null, true and the prompt model, in contrast to the Success branch, which
            // sends the campaign, false and null.
            this@CheckoutAmountsCollector.viewModel.toastChannel.send(
                GotPromoAppliedResult(null, true, (event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).promptModel)
            )
            // Every click on this prompt leads to onPromptErrorClick, whatever index or text it
            // carries.
            val mCallback3: PromptFactory.PromptClickCallback =
                PromptFactory.PromptClickCallback { i, str ->
                    onPromptErrorClick(
                        event,
                        this@CheckoutAmountsCollector.viewModel, i, str
                    )
                }
            (event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).promptModel?.let {
                // The prompt is shown only when promptModel is non-null.
                this@CheckoutAmountsCollector.viewModel.prompt(
                    it,
                    mCallback3
                )
            }
            // When the prompt has toasts, its errorAction runs right away as well as on any later
            // click. Both paths then return the same way.
            if ((event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).promptModel?.toasts != null) {
                this@CheckoutAmountsCollector.viewModel.handleErrorAction((event as CheckoutAmountsEvent.PromptErrorWithErrorMessage).promptModel!!.errorAction)
                return
            }
            return
        }
        // Loading only starts the indicator and touches no other state.
        if (event is CheckoutAmountsEvent.Loading) {
            this@CheckoutAmountsCollector.viewModel.onLoadingStarted()
        }
    }

    /**
     * The companion helpers receive the view model and event as arguments, so the prompt callbacks
     * hold only what they are passed.
     */
    companion object {
        /**
         * Forwards the click index and text to onPromptClickCallback in a new coroutine on
         * viewModelScope, so the click callback itself returns at once.
         */
        private fun onPromptClick(CheckoutAmountsCollectorViewModel: MarketCheckoutViewModel, i: Int, str: String) {
            CheckoutAmountsCollectorViewModel.viewModelScope.launch {
                CheckoutAmountsCollectorViewModel.onPromptClickCallback(i, str)
            }
        }

        /**
         * Here str is the product id taken from the prompt's positive button, and textStr is the
         * clicked text, which this helper does not use.
         */
        private fun onPromoItemPromptClick(
            CheckoutAmountsCollectorViewModel: MarketCheckoutViewModel,
            checkoutAmountsEvent: CheckoutAmountsEvent,
            str: String,
            i: Int,
            textStr:String
        ) {
            // Index 0 asks the view model to increase the count of that product, with source
            // "popup" and final source "list", and then stops.
            if (i == 0) {
                var countChangeModel = MarketProductCountChangeModel()
                countChangeModel.setFinalSource("list")
                countChangeModel.setSource("popup")
                countChangeModel.setProductId(str)
                CheckoutAmountsCollectorViewModel.increaseProductCount(countChangeModel)
                return
            }
            // Any other index runs the prompt's errorAction. Nothing happens if the event is not
            // OnPromoItemMustBeAdded or has no prompt.
            val onPromoItemMustBeAdded = checkoutAmountsEvent as? CheckoutAmountsEvent.OnPromoItemMustBeAdded
            onPromoItemMustBeAdded?.promptModel?.let {
                CheckoutAmountsCollectorViewModel.handleErrorAction(
                    it.errorAction
                )
            }
        }

        /**
         * Ignores the index and text: every click runs the prompt's errorAction. An event of
         * another type, or one without a prompt, does nothing.
         */
        private fun onPromptErrorClick(checkoutAmountsEvent: CheckoutAmountsEvent, CheckoutAmountsCollectorViewModel: MarketCheckoutViewModel, i: Int, str: String) {
            (checkoutAmountsEvent as? CheckoutAmountsEvent.PromptErrorWithErrorMessage)?.promptModel?.let {
                CheckoutAmountsCollectorViewModel.handleErrorAction(
                    it.errorAction
                )
            }
        }
    }
}
