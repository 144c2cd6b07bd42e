/*
 * Runs a rental checkout screen: it holds an immutable InternalState in a MutableStateFlow, merges
 * it with the invoice address state into uiState, and sends one-off UI effects through a buffered
 * channel. Checkout detail requests always go through a location lookup first, and each response
 * updates coupon, installment and campaign state. Paying runs in a fixed order: validation, then a
 * recurring-token check, then either the payment SDK's card and 3D-secure callbacks or a direct
 * confirm call. Payment options arrive through SDK callbacks that set the selected card, which can
 * trigger a new installment calculation. Every long-running step registers a LoadingOperation so
 * isLoading stays true while any of them runs.
 */
package com.dorvano.moov.checkout.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.dorvano.locationservices.LocationService
import com.dorvano.moov.checkout.impl.composable.CheckoutEvent
import com.dorvano.moov.checkout.impl.data.model.request.CheckoutDetailRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCalculateInstallmentRequest
import com.dorvano.moov.checkout.impl.data.model.request.MoovCheckoutConfirmPaymentRequest
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutCampaignToastUIModel
import com.dorvano.moov.checkout.impl.domain.model.MoovCheckoutDetailUIModel
import com.dorvano.moov.checkout.impl.domain.model.MoovHtmlContentUIModel
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanOption
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.checkout.impl.domain.usecase.CalculateInstallmentUseCase
import com.dorvano.moov.checkout.impl.domain.usecase.ConfirmCheckoutUseCase
import com.dorvano.moov.checkout.impl.domain.usecase.GetCheckoutDetailUseCase
import com.dorvano.moov.checkout.shared.MoovCheckoutEventHelper
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.checkout.shared.data.model.request.MoovCheckoutSelectedCardRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.api.base.NetworkException
import com.dorvano.moov.core.api.base.toDialogError
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.NoAddresses
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.paymentoption.shared.MoovErrorState
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import com.dorvano.moov.paymentoption.shared.domain.model.toPaymentSectionItems
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The payment consumer is the only assisted parameter, so it is supplied per screen through
 * Factory while the other dependencies come from the injection graph.
 */
class MoovCheckoutViewModel @AssistedInject constructor(
	private val locationService: LocationService,
	private val getCheckoutDetailUseCase: GetCheckoutDetailUseCase,
	private val confirmCheckoutUseCase: ConfirmCheckoutUseCase,
	private val getRecurringTokenUseCase: GetRecurringTokenUseCase,
	private val initiateRecurringTokenUseCase: InitiateRecurringTokenUseCase,
	private val calculateInstallmentUseCase: CalculateInstallmentUseCase,
	private val mainHelper: MoovCheckoutMainHelper,
	private val paymentOptionMainHelper: MoovPaymentOptionMainHelper,
	@Assisted private val paymentHelper: MoovPaymentConsumer,
	private val eventHelper: MoovCheckoutEventHelper,
	private val invoiceProvider: MoovInvoiceProvider,
) : ViewModel() {

	/**
	 * BUFFERED capacity lets sendEffect calls queue effects while nobody collects, and
	 * receiveAsFlow hands each effect to one collector only, so an effect is consumed once rather
	 * than replayed.
	 */
	private val channel = Channel<CheckoutEffect>(Channel.BUFFERED)
	val effects: Flow<CheckoutEffect> = channel.receiveAsFlow()

	/**
	 * Single source of truth for the screen; every mutation goes through state.update so that
	 * concurrent callbacks each apply their copy to the latest value.
	 */
	private val state = MutableStateFlow(InternalState())

	/**
	 * Recomputed whenever either the internal state or the invoice address state changes;
	 * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
	 * leaves, and CheckoutUiState() is the value seen before the first combine.
	 */
	val uiState: StateFlow<CheckoutUiState> =
		combine(state, invoiceProvider.observeAddressState()) { internalState, addressState ->
			internalState.toCheckoutUiState(addressState)
		}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CheckoutUiState())

	/**
	 * Collects the active LoadingOperation values added and removed throughout this class and
	 * publishes them as isLoading.
	 */
	private val loadingState = LoadingState(viewModelScope)

	val isLoading: StateFlow<Boolean> = loadingState.stateFlow

	/**
	 * Forwards to the invoice provider so the address state feeding uiState is reloaded.
	 */
	fun resetInvoiceProvider() {
		invoiceProvider.refresh()
	}

	fun getInternalState() = state.value

	/**
	 * Arguments are positional, so their order must match the request constructor. Invoice fields
	 * are read from uiState.value, so they reflect the address state only as of the last combine;
	 * missing coordinates become 0.0, and with no plan or installment the count sent is 1.
	 */
	private fun buildConfirmPaymentRequest(latitude: Double?, longitude: Double?): MoovCheckoutConfirmPaymentRequest {
		val selectedOption = getInternalState().paymentOption
		return MoovCheckoutConfirmPaymentRequest(
			getCheckoutDetail()?.reservationId,
			getInternalState().vehicleId,
			getInternalState().packageId,
			getInternalState().priceRuleId,
			getInternalState().couponCode,
			mainHelper.clientGSM,
			getInternalState().recurringTokenDetail?.recurringToken,
			1,
			uiState.value.invoiceInfo.personalAddress,
			uiState.value.invoiceInfo.corporateInvoice?.id,
			mainHelper.turkeyCountryKey,
			mainHelper.clientCountryCode,
			selectedOption?.let {
				// The first argument is the literal true here, unlike getRecurringTokenRequest,
				// which passes the option's own isCreditCard.
				MoovCheckoutSelectedCardRequest(
					true,
					it.cardAlias,
					it.programName,
					it.name,
					it.cardType,
					it.cardBin,
					it.cardBankName,
					it.maskedNumber,
					it.uniqueId,
					it.cardNumber
				)
			},
			true,
			latitude ?: 0.0,
			longitude ?: 0.0,
			getInternalState().isFromRoute,
			getInternalState().plan?.installment?.selectedInstallmentCount ?: 1
		)
	}

	/**
	 * The mixed-payment amount is sent only when a mixed payment exists and the feature is both
	 * active and selected by the user; otherwise null is sent.
	 */
	private fun buildCheckoutDetailRequest(lat: Double?, lon: Double?): CheckoutDetailRequest {
		val mixedPaymentAmount = getInternalState().getirMoneyMixedPayment?.let {
			if (getInternalState().isGetirMoneyActive && getInternalState().isGetirMoneySelected) it.amount else null
		}
		// A pending coupon wins over the applied one, so applyCoupon("B") with couponCode "A"
		// sends "B"; after removeCoupon both are null and no coupon is sent.
		return CheckoutDetailRequest(
			lat,
			lon,
			getInternalState().packageId,
			getInternalState().priceRuleId,
			getInternalState().vehicleId,
			getInternalState().pendingCouponCode ?: getInternalState().couponCode,
			true,
			mixedPaymentAmount
		)
	}

	private fun createCampaignToast(uiModel: MoovCheckoutCampaignToastUIModel) =
		ToastUI(uiModel.title, uiModel.icon, uiModel.description)

	/**
	 * Stores the fallback pay-button label plus the route flag and rent type used later by
	 * requests and analytics events.
	 */
	fun setDefaultButton(defaultButtonText: String, isFromRoute: Boolean, rentType: String) {
		state.update {
			it.copy(
				defaultButtonText = defaultButtonText,
				isFromRoute = isFromRoute,
				rentType = rentType
			)
		}
	}

	/**
	 * Reads the active flag for mixed payment from mainHelper at this moment; the value is not
	 * refreshed later unless this is called again.
	 */
	fun setSelectedRentOptions(
		selectedVehicleId: String,
		selectedPackageId: Int,
		selectedPriceRuleId: Int,
		source: String
	) {
		state.update {
			it.copy(
				vehicleId = selectedVehicleId,
				packageId = selectedPackageId,
				priceRuleId = selectedPriceRuleId,
				isGetirMoneyActive = mainHelper.isGetirMoneyActive(),
				rentStartingSource = source
			)
		}
	}

	/**
	 * The code goes into pendingCouponCode rather than couponCode; fetchCheckoutDetail promotes it
	 * only if the response reports the coupon as applied. The flag makes that response show its
	 * campaign toast.
	 */
	fun applyCoupon(couponCode: String) {
		state.update {
			it.copy(
				pendingCouponCode = couponCode,
				isLastActionWasCouponSelection = true
			)
		}
		refreshLocationAndCheckoutDetail()
	}

	/**
	 * Clears both coupon fields before the refresh so buildCheckoutDetailRequest sends no coupon
	 * at all.
	 */
	fun removeCoupon() {
		state.update {
			it.copy(
				couponCode = null,
				pendingCouponCode = null,
				isLastActionWasCouponSelection = true
			)
		}
		refreshLocationAndCheckoutDetail()
	}

	/** Emit [CheckoutEffect] to [channel] from a non-suspend context. */
	private fun sendEffect(effect: CheckoutEffect) {
		// Launching lets SDK callbacks and other non-suspending code emit, and a full buffer
		// suspends only this coroutine, not the caller.
		viewModelScope.launch {
			channel.send(effect)
		}
	}

	/** Marks [operation] as loading while this flow runs. */
	private fun <T> Flow<T>.withLoading(
		operation: LoadingOperation
	): Flow<T> = this
		.onStart { loadingState.addOperation(operation) }
		.onCompletion { loadingState.removeOperation(operation) }

    /**
     * The created instance ignores modelClass and always builds a MoovCheckoutViewModel through
     * the assisted factory, hence the unchecked cast.
     */
    companion object {
        fun provideFactory(
            assistedFactory: Factory,
	        paymentHelper: MoovPaymentConsumer,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(paymentHelper) as T
                }
            }
    }

    /**
     * Hilt or Dagger generates the implementation; the caller supplies only the payment consumer.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: MoovPaymentConsumer): MoovCheckoutViewModel
    }

	/** Fetch the current location, then the checkout detail for it */
	fun refreshLocationAndCheckoutDetail() {
		// Every checkout detail load goes through a location lookup so the request carries fresh
		// coordinates, or nulls if location fails.
		withLocation(::fetchCheckoutDetail)
	}

	/** Refresh checkout detail and payment options from SDK, and track the loyalty balance */
	fun refreshAll() {
		// The three calls start independent async work; none waits for another, so results can
		// arrive in any order.
		refreshLocationAndCheckoutDetail()
		fetchPaymentOptions()
		trackGetirMoneyBalance()
	}

	/** Fetch the location with loading state and pass its coordinates to [onLocationReceived] */
	private fun withLocation(onLocationReceived: (Double?, Double?) -> Unit) {
		// The callback runs once per emitted location, so a flow that emits repeatedly triggers
		// repeated fetches, and one that completes without emitting never calls it. Because catch
		// sits below onEach, a failure in the location flow or in the callback itself ends in a
		// single call with null coordinates.
		locationService.locationUpdates()
			.withLoading(LoadingOperation.LocationFetch)
			.onEach { latLng -> onLocationReceived(latLng.first, latLng.second) }
			.catch { onLocationReceived(null, null) }
			.launchIn(viewModelScope)
	}

	/** Fetch checkout detail from use case and update the state */
	private fun fetchCheckoutDetail(latitude: Double?, longitude: Double?) {
		// The request is built now, so a coupon or mixed-payment change that happens while this
		// call is in flight is not included in it.
		getCheckoutDetailUseCase(buildCheckoutDetailRequest(latitude, longitude))
			.withLoading(LoadingOperation.CheckoutDetail)
			.onEach { result ->
				state.update {
					// Coupon resolution example: pending "SPRING" with isCouponApplied true stores
					// "SPRING"; with false, couponCode becomes null even if an earlier coupon was
					// stored. pendingCouponCode is cleared either way.
					it.copy(
						checkoutDetail = result,
						couponCode = if (result.isCouponApplied) {
							getInternalState().pendingCouponCode ?: getInternalState().couponCode
						} else null,
						pendingCouponCode = null
					)
				}

				// A missing reservation id is reported as failure. In that branch the
				// coupon-selection flag is left set, so the next response that has a reservation
				// shows its toast.
				if (result.reservationId == null) {
					sendEffect(CheckoutEffect.ReservationFailedError)
				} else if (getInternalState().isLastActionWasCouponSelection) {
					result.campaignToast?.let {
						sendEffect(
							CheckoutEffect.ShowToast(createCampaignToast(it))
						)
					}
					state.update { it.copy(isLastActionWasCouponSelection = false) }
				}

				// Installments depend on the new total and on hasInstallment, so they are
				// recalculated after every detail response for the currently selected card.
				getInstallmentOptions(getSelectedPaymentOption()?.cardNumber)

				// The campaign event is sent only after setPromoAction has stored a non-null promo
				// action.
				if (getInternalState().userPromoAction != null) {
					trackCampaignEntered(result.isCouponApplied)
				}
			}.catch {
				// On failure only the pending coupon is dropped; the previous couponCode and
				// checkoutDetail stay as they were.
				state.update { state -> state.copy(pendingCouponCode = null) }
				sendEffect(CheckoutEffect.ShowGenericError(it))
			}.launchIn(viewModelScope)
	}

	fun getCheckoutDetail(): MoovCheckoutDetailUIModel? {
		return state.value.checkoutDetail
	}

	/**
	 * Checks run in a fixed order and the first failure wins: no payment option, then a missing
	 * invoice address read from uiState, then an unchecked agreement. A null result means checkout
	 * may proceed.
	 */
	private fun validateCheckout() = with(state.value) {
		when {
			paymentOption == null -> CheckoutEffect.CheckoutValidationNoPaymentOption
			uiState.value.invoiceInfo.isAddressMissing -> CheckoutEffect.CheckoutValidationNoAddress
			!isAgreementChecked -> CheckoutEffect.CheckoutValidationMissingAgreement
			else -> null // All is good
		}
	}

	/** Fetch recurring token detail from use case and update RecurringTokenDetailUIModel */
	private fun fetchRecurringToken() {
		// An invalid token sends the flow into the SDK checkout; a valid one goes straight to
		// location and confirmPayment. Any error in the fetch becomes the default checkout error.
		getRecurringTokenUseCase(getRecurringTokenRequest())
			.withLoading(LoadingOperation.RecurringToken)
			.onEach { result ->
				state.update { it.copy(recurringTokenDetail = result) }
				if (result.isRecurringTokenValid.not()) {
					startRecurringPayment()
				} else {
					withLocation(::confirmPayment)
				}
			}
			.catch { sendEffect(CheckoutEffect.CheckoutDefaultError) }
			.launchIn(viewModelScope)
	}

	/**
	 * Every card field is null when no payment option is selected; the request is still built and
	 * sent.
	 */
	private fun getRecurringTokenRequest(): MoovGetRecurringTokenRequest {
		val selectedCardRequest = MoovCheckoutSelectedCardRequest(
			getSelectedPaymentOption()?.isCreditCard,
			getSelectedPaymentOption()?.cardAlias,
			getSelectedPaymentOption()?.programName,
			getSelectedPaymentOption()?.name,
			getSelectedPaymentOption()?.cardType,
			getSelectedPaymentOption()?.cardBin,
			getSelectedPaymentOption()?.cardBankName,
			getSelectedPaymentOption()?.maskedNumber,
			getSelectedPaymentOption()?.uniqueId,
			getSelectedPaymentOption()?.cardNumber
		)
		return MoovGetRecurringTokenRequest(selectedCardRequest)
	}

	/** Start the MasterPass recurring payment through the SDK and handle its result states */
	private fun startRecurringPayment() {
		// Loading is added by hand because the SDK reports progress through callbacks rather than
		// a flow; each terminal callback below removes it again.
		loadingState.addOperation(LoadingOperation.RecurringToken)
		// The recurring token detail fields can be null if the token fetch stored an incomplete
		// result. The six trailing lambdas are positional, so their order must match the
		// consumer's callback parameters.
		paymentHelper.startMasterPassCheckout(
			mainHelper.currentActiveService,
			mainHelper.client,
			mainHelper.config,
			state.value.recurringTokenDetail?.referenceId,
			state.value.recurringTokenDetail?.recurringToken,
			state.value.recurringTokenDetail?.timeout,
			state.value.paymentOption,

			{ onRecurringTokenRequired() },
			{ startRecurringTokenLoading() },
			{ cardName -> onMoveCardToMasterpass(cardName) },
			{ dialogId, token, authentication3dUrl, dismissMFSMasterPassDialog, continueToCheckout ->
				showMasterpassDialog(
					dialogId,
					token,
					authentication3dUrl,
					dismissMFSMasterPassDialog,
					continueToCheckout
				)
			},
			{ startPaymentTokenFlow(it) },
			{ onRecurringTokenError(it) }
		)
	}

	/**
	 * Token initiation and payment confirmation are launched side by side; confirmPayment does not
	 * wait for initiation, and initiation errors are ignored.
	 */
	private fun onRecurringTokenRequired() {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		initiateRecurringToken()
		withLocation(::confirmPayment)
	}

	/**
	 * Called when the SDK reports new progress, restoring the loading indicator between prompts.
	 */
	private fun startRecurringTokenLoading() {
		loadingState.addOperation(LoadingOperation.RecurringToken)
	}

	/**
	 * Stops loading so the UI can show the prompt asking to move the named card.
	 */
	private fun onMoveCardToMasterpass(cardName: String?) {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		sendEffect(CheckoutEffect.MoveCardToMasterpass(cardName))
	}

	/**
	 * The SDK's dismiss and continue callbacks go to the UI inside the effect, so the dialog's
	 * buttons drive the SDK directly, not through this class.
	 */
	private fun showMasterpassDialog(
		dialogId: Int,
		token: String,
		authentication3dUrl: String?,
		dismissMFSMasterPassDialog: (() -> Unit),
		continueToCheckout: (String?, String?) -> Unit
	) {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		sendEffect(
			CheckoutEffect.NeedMasterpassDialog(
				dialogId,
				token,
				authentication3dUrl,
				dismissMFSMasterPassDialog,
				continueToCheckout
			)
		)
	}

	/** Start payment flow after successful recurring token process */
	private fun startPaymentTokenFlow(payToken: Any?) {
		// The fourth argument is the literal false and the first callback is empty; only the
		// success and error callbacks have handlers here.
		loadingState.addOperation(LoadingOperation.PaymentToken)
		paymentHelper.confirmPayment(
			mainHelper.currentActiveService,
			getSelectedPaymentOption(),
			payToken,
			false,
			{ },
			{ onPaymentTokenSuccess(it) },
			{ onPaymentTokenError(it) }
		)
	}

	/**
	 * The SDK result is mapped to a dialog, a toast or nothing by handlePaymentPrompt.
	 */
	private fun onPaymentTokenSuccess(result: Any?) {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		handlePaymentPrompt(result)
	}

	/**
	 * Token errors and recurring-token errors share handling; both clear both loading operations
	 * before mapping the code.
	 */
	private fun onPaymentTokenError(errorCode: Int) {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		handlePaymentError(errorCode)
	}

	private fun onRecurringTokenError(errorCode: Int) {
		loadingState.removeOperation(LoadingOperation.RecurringToken)
		loadingState.removeOperation(LoadingOperation.PaymentToken)
		handlePaymentError(errorCode)
	}

	/** Initiate the recurring token of the current recurring token detail */
	private fun initiateRecurringToken() {
		// Fire-and-forget: the empty catch discards any failure, and nothing observes the result.
		initiateRecurringTokenUseCase.initiateRecurringToken(state.value.recurringTokenDetail?.recurringToken)
			.catch { }
			.launchIn(viewModelScope)
	}

	/**
	 * Failure handling: success must be exactly true, so a null success counts as failure. A
	 * failure with an error body reloads checkout detail and shows the mapped dialog; one without
	 * a body shows the default error; both are tracked.
	 */
	fun confirmPayment(latitude: Double?, longitude: Double?) {
		confirmCheckoutUseCase(buildConfirmPaymentRequest(latitude, longitude))
			.withLoading(LoadingOperation.PaymentConfirmation)
			.onEach { result ->
				if (result.success == true) {
					sendEffect(CheckoutEffect.OnConfirmPaymentSuccess)
					trackCheckoutSuccess()
				} else {
					val error = result.error
					if (error != null) {
						refreshLocationAndCheckoutDetail()
						sendEffect(CheckoutEffect.ShowDialog(error.toDialogError()))
					} else {
						sendEffect(CheckoutEffect.CheckoutDefaultError)
					}
					trackCheckoutError()
				}
			}
			.catch { throwable ->
				refreshLocationAndCheckoutDetail()
				sendEffect(CheckoutEffect.ShowGenericError(throwable))
				// A thrown NetworkException with status code 105 also emits DynamicPriceChanged
				// after the generic error; the error is tracked only when the exception has a
				// message.
				if (throwable is NetworkException) {
					if (throwable.statusCode == 105) {
						sendEffect(CheckoutEffect.DynamicPriceChanged)
					}
					throwable.message?.let { trackCheckoutError(throwable.errorCode, it) }
				}
			}
			.launchIn(viewModelScope)
	}

	fun showDefaultError() {
		sendEffect(CheckoutEffect.CheckoutDefaultError)
	}

	/**
	 * The mapping helper turns the SDK payload into a MoovErrorState; None sends no effect.
	 */
	private fun handlePaymentPrompt(promptModel: Any?) {
		when (val errorState = paymentOptionMainHelper.mapPromptModelToPrompt(promptModel)) {
			is MoovErrorState.Dialog -> sendEffect(CheckoutEffect.ShowDialog(errorState.dialogError))
			MoovErrorState.None -> { /* No-op */
			}

			is MoovErrorState.Toast -> sendEffect(CheckoutEffect.ShowToast(errorState.toast))
		}
	}

	/**
	 * Unlike the prompt mapping, this one may return null for an unknown code, which is treated
	 * the same as None.
	 */
	private fun handlePaymentError(errorCode: Int) {
		when (val errorState = paymentOptionMainHelper.mapErrorCodeToPrompt(errorCode)) {
			is MoovErrorState.Dialog -> sendEffect(CheckoutEffect.ShowDialog(errorState.dialogError))
			is MoovErrorState.Toast -> sendEffect(CheckoutEffect.ShowToast(errorState.toast))
			MoovErrorState.None, null -> { /* No-op */
			}
		}
	}

	/** Get payment option section items from SDK cards by progress events */
	internal fun fetchPaymentOptions() {
		// Loading is added by hand because results come back through SDK callbacks; every callback
		// except the progress one removes it.
		loadingState.addOperation(LoadingOperation.PaymentOptions)
		paymentHelper.fetchPaymentOptions(
			mainHelper.currentActiveService,
			{ isSuccess, messageDeletePrompt, messageAddPrompt, registerPrompt ->
				onPaymentOptionsLoaded(
					isSuccess,
					messageDeletePrompt,
					messageAddPrompt,
					registerPrompt
				)
			},

			{ userCards, isMasterpassEnabled, isUserHasCreditCard, moovMixedPayments, additionalButtonText ->
				loadingState.removeOperation(LoadingOperation.PaymentOptions)
				applyPaymentOptions(
					userCards,
					isMasterpassEnabled,
					isUserHasCreditCard,
					moovMixedPayments,
					additionalButtonText
				)
			},

			{ loadingState.addOperation(LoadingOperation.PaymentOptions) },
			{
				loadingState.removeOperation(LoadingOperation.PaymentOptions)
				handlePaymentError(it)
			},
			{
				loadingState.removeOperation(LoadingOperation.PaymentOptions)
				handlePaymentPrompt(it)
			},
			{
				loadingState.removeOperation(LoadingOperation.PaymentOptions)
				sendEffect(CheckoutEffect.PaymentOptionError)
			}
		)
	}

	/**
	 * The three texts are used as message, positive button and negative button, with null texts
	 * shown as empty strings.
	 */
	private fun showMasterpassLinkDialog(
		message: String?,
		positiveButtonText: String?,
		negativeButtonText: String?
	) {
		sendEffect(
			CheckoutEffect.ShowDialog(
				buildDialogError(message, positiveButtonText, negativeButtonText),
				DialogAction.LinkMasterPassToGetir
			)
		)
	}

	/** Set payment options section and selected card to the internal state */
	private fun applyPaymentOptions(
		userCards: List<Any?>,
		isMasterpassEnabled: Boolean,
		isUserHasCreditCard: Boolean,
		moovMixedPayments: MoovMixedPayment?,
		additionalButtonText: String?
	) {
		// With the card-storage feature disabled, every payment-related field is cleared,
		// including the installment plan, and no installment recalculation follows.
		if (!isMasterpassEnabled) {
			state.update {
				it.copy(
					paymentOption = null,
					paymentOptions = emptyList(),
					getirMoneyMixedPayment = null,
					plan = null
				)
			}
			return
		}

		// A mixed payment is offered only when the feature is active and the user has a credit
		// card; otherwise it is dropped from state.
		val mixedPayment = if (
			getInternalState().isGetirMoneyActive &&
			isUserHasCreditCard
		) {
			moovMixedPayments
		} else {
			null
		}

		// An empty or null SDK label falls back to the stored default, so "" becomes
		// defaultButtonText.
		val buttonText =
			if (additionalButtonText.isNullOrEmpty()) state.value.defaultButtonText
			else additionalButtonText

		// The returned pair holds the selected option in first and the full option list in second;
		// the selection is based on the last selected card name.
		val paymentOptions =
			mainHelper.getSelectedCreditCardAndCreateMoovPaymentOptions(
				userCards,
				buttonText,
				mainHelper.lastSelectedCardNameOrNull
			)

		val previousCardNumber = getInternalState().paymentOption?.cardNumber
		val selectedCardNumber = paymentOptions.first?.cardNumber

		state.update {
			it.copy(
				paymentOption = paymentOptions.first,
				paymentOptions = paymentOptions.second.toPaymentSectionItems(),
				getirMoneyMixedPayment = mixedPayment
			)
		}

		// Recalculation happens only when the selected card number changes, so reselecting card
		// "1234" after "1234" keeps the current plan, while going from null to "1234" fetches one.
		if (previousCardNumber != selectedCardNumber) {
			getInstallmentOptions(selectedCardNumber)
		}
	}

	/**
	 * Returns null, meaning no installments, unless checkout detail is loaded, the selected option
	 * is a credit card, the detail offers installments and a card number exists.
	 */
	private fun buildInstallmentRequest(cardNo: String?): MoovCalculateInstallmentRequest? {
		val checkoutDetail = getCheckoutDetail() ?: return null
		if (getSelectedPaymentOption()?.isCreditCard != true) return null
		if (!checkoutDetail.hasInstallment) return null
		if (cardNo == null) return null
		return MoovCalculateInstallmentRequest(
			checkoutDetail.totalAmount,
			checkoutDetail.currency,
			checkoutDetail.productId,
			cardNo
		)
	}

	/**
	 * A null request clears any previous plan so the UI cannot show installments for an old card
	 * or total.
	 */
	private fun getInstallmentOptions(cardNumber: String?) {
		val request = buildInstallmentRequest(cardNumber)
		if (request == null) {
			state.update { it.copy(plan = null) }
			return
		}
		calculateInstallmentUseCase(request)
			.withLoading(LoadingOperation.InstallmentCalculation)
			.onEach { received ->
				state.update { it.copy(plan = received) }
			}
			.catch { thr ->
				state.update { it.copy(plan = null) }
				// IllegalStateException failures clear the plan silently; other errors also show a
				// generic error. catch runs in a suspending context, so it sends on the channel
				// directly.
				if (thr !is IllegalStateException) channel.send(CheckoutEffect.ShowGenericError(thr))
			}
			.launchIn(viewModelScope)
	}

	fun setIdentityRequired(isSet: Boolean) {
		mainHelper.setIdentityRequired(isSet)
	}

	/**
	 * The SDK's three prompt texts are passed to the link dialog only when isSuccess is true; a
	 * false result only stops loading.
	 */
	private fun onPaymentOptionsLoaded(
		isSuccess: Boolean,
		messageDeletePrompt: String?,
		messageAddPrompt: String?,
		registerPrompt: String?,
	) {
		loadingState.removeOperation(LoadingOperation.PaymentOptions)
		if (isSuccess) {
			showMasterpassLinkDialog(messageDeletePrompt, messageAddPrompt, registerPrompt)
		}
	}

	/** Fetch invoice addresses and navigate to the address list or to the invoice form */
	fun fetchAddresses() {
		// An empty address list goes to the invoice form with the reported address state; a
		// non-empty one opens the list. A NoAddresses failure shows no error.
		invoiceProvider.getAddresses()
			.withLoading(LoadingOperation.AddressList)
			.onEach { result ->
				if (result.addresses.isEmpty()) {
					sendEffect(CheckoutEffect.NavigateToUpsertInvoice(result.addressState))
				} else {
					sendEffect(CheckoutEffect.NavigateToAddressList(result))
				}
			}
			.catch { if (it !is NoAddresses) sendEffect(CheckoutEffect.ShowGenericError(it)) }
			.launchIn(viewModelScope)
	}

	fun getHtmlContents(): List<MoovHtmlContentUIModel>? = getCheckoutDetail()?.agreementContents

	/**
	 * The stored promo action gates trackCampaignEntered in fetchCheckoutDetail.
	 */
	fun setPromoAction(promoAction: String?) {
		state.update { it.copy(userPromoAction = promoAction) }
	}

	/**
	 * A null address falls back to the helper's destination address before it is stored as a
	 * personal invoice address.
	 */
	fun saveDestinationAddress(address: String?) {
		invoiceProvider.updateState(
			AddressState.Personal(
				address
					?: mainHelper.destinationAddress
			)
		)
	}

	fun getCheckoutId() = getCheckoutDetail()?.reservationId

	fun getCouponCode() = getInternalState().couponCode

	fun getVoucherTitle() = getCheckoutDetail()?.voucherDetail?.title

	fun getSelectedPaymentOption() = getInternalState().paymentOption

	/**
	 * An unset vehicle id is returned as an empty string instead of null.
	 */
	fun getSelectedVehicleId() = getInternalState().vehicleId ?: ""

	/**
	 * The when covers each Business event; the agreement toggle writes its checked value straight
	 * into state.
	 */
	fun onEvent(event: CheckoutEvent.Business) {
		when (event) {
			is CheckoutEvent.Business.InstallmentItemSelected -> {
				selectInstallmentItem(event.stableId)
			}

			CheckoutEvent.Business.InstallmentSelected -> {
				selectInstallment()
			}

			is CheckoutEvent.Business.MixedPaymentToggled -> {
				toggleMixedPayment()
			}

			CheckoutEvent.Business.SinglePaymentSelected -> {
				selectSinglePayment()
			}

			is CheckoutEvent.Business.AgreementToggled -> state.update { it.copy(isAgreementChecked = event.isChecked) }
			CheckoutEvent.Business.OnPayClicked -> handleOnPayClicked()
		}
	}

	/**
	 * Closing the channel ends the effects flow for its collector before the scope is cancelled.
	 */
	override fun onCleared() {
		channel.close()
		super.onCleared()
	}

	/**
	 * With no plan loaded this leaves state unchanged; otherwise it selects the given item id and
	 * switches to installment mode.
	 */
	private fun selectInstallmentItem(stableId: String) {
		state.update { current ->
			val plan = current.plan ?: return@update current
			current.copy(
				plan = plan.copy(
					installment = plan.installment.copy(selectedStableId = stableId),
					selectedOption = PlanOption.Installment
				)
			)
		}
	}

	/**
	 * Picks the first item as the default selection; an empty item list gives a null id but still
	 * switches to installment mode.
	 */
	private fun selectInstallment() {
		state.update { current ->
			val plan = current.plan ?: return@update current
			val firstId = plan.installment.items.firstOrNull()?.stableId
			current.copy(
				plan = plan.copy(
					installment = plan.installment.copy(
						selectedStableId = firstId
					),
					selectedOption = PlanOption.Installment
				)
			)
		}
	}

	/**
	 * Clears the selected item so a later request falls back to the plan's installment count, or
	 * 1.
	 */
	private fun selectSinglePayment() {
		state.update { current ->
			val plan = current.plan ?: return@update current
			current.copy(
				plan = plan.copy(
					installment = plan.installment.copy(selectedStableId = null),
					selectedOption = PlanOption.Single
				)
			)
		}
	}

	/**
	 * The toggled flag feeds buildCheckoutDetailRequest, so the refresh that follows sends or
	 * omits the mixed-payment amount. Tracking reads the new flag value and only runs when a mixed
	 * payment exists.
	 */
	private fun toggleMixedPayment() {
		state.update { current -> current.copy(isGetirMoneySelected = !current.isGetirMoneySelected) }
		refreshLocationAndCheckoutDetail()

		getInternalState().getirMoneyMixedPayment
			?.let {
				trackGetirMoneyToggle(getInternalState().isGetirMoneySelected, it.amount)
			}
	}

	/**
	 * A validation failure emits its effect and stops here; otherwise the token check starts and
	 * the pay events are tracked.
	 */
	private fun handleOnPayClicked() {
		validateCheckout()?.let { sendEffect(it); return }
		fetchRecurringToken()
		trackProceedToCheckout()
	}

	/**
	 * Both button actions are no-ops; any handling of the link action belongs to whoever receives
	 * DialogAction with the effect.
	 */
	private fun buildDialogError(
		message: String?,
		positiveButtonText: String?,
		negativeButtonText: String?
	) = DialogError(
		message = message.orDefault(),
		positiveAction = DialogError.PositiveAction(
			text = positiveButtonText.orDefault(),
			action = { }
		),
		negativeAction = DialogError.NegativeAction(
			text = negativeButtonText.orDefault(),
			action = { }
		)
	)

	/**
	 * All vehicle and package fields come from the last checkout detail and are null if none has
	 * loaded.
	 */
	fun trackCheckoutView() {
		eventHelper.trackCheckoutPackageViewed(
			getCheckoutDetail()?.type,
			getCheckoutDetail()?.packageId,
			getCheckoutDetail()?.vehicleDetail?.vehicleType,
			getCheckoutDetail()?.vehicleDetail?.vehicleId,
			getCheckoutDetail()?.vehicleDetail?.model,
			getCheckoutDetail()?.vehicleDetail?.plate,
			getCheckoutDetail()?.vehicleDetail?.brand,
			getInternalState().couponCode
		)
	}

	fun trackPackageSelected() {
		eventHelper.trackPackageSelected(
			getCheckoutDetail()?.type,
			getCheckoutDetail()?.packageId,
			getCheckoutDetail()?.vehicleDetail?.vehicleType,
			getCheckoutDetail()?.vehicleDetail?.vehicleId,
			getCheckoutDetail()?.vehicleDetail?.model,
			getCheckoutDetail()?.vehicleDetail?.plate,
			getCheckoutDetail()?.vehicleDetail?.brand,
			getInternalState().couponCode
		)
	}

	/**
	 * Sends three events in order: package selected, pay clicked, then checkout view.
	 */
	fun trackProceedToCheckout() {
		trackPackageSelected()
		eventHelper.trackPayClicked(
			getCheckoutDetail()?.type,
			getCheckoutDetail()?.vehicleDetail?.vehicleId
		)
		trackCheckoutView()
	}

	fun trackCheckoutOpened() {
		eventHelper.trackCheckoutOpened()
	}

	/**
	 * The defaults apply when the server failure carried no error body: code 0 and "Unknown
	 * Error".
	 */
	fun trackCheckoutError(errorCode: Int = 0, errorName: String? = "Unknown Error") {
		eventHelper.trackCheckoutError(
			errorCode,
			errorName,
			getCheckoutDetail()?.reservationId,
			mainHelper.clientId,
			getInternalState().rentStartingSource
		)
	}

	/**
	 * Called only when confirmPayment gets success == true; prices and voucher come from the last
	 * loaded checkout detail.
	 */
	private fun trackCheckoutSuccess() {
		eventHelper.trackCheckoutStarted(
			getCheckoutDetail()?.type,
			getCheckoutDetail()?.packageId,
			getCheckoutDetail()?.reservationId,
			getCheckoutDetail()?.priceRuleId,
			getInternalState().couponCode,
			getCheckoutDetail()?.vehicleDetail?.vehicleId,
			getCheckoutDetail()?.vehicleDetail?.brand,
			getCheckoutDetail()?.vehicleDetail?.vehicleType,
			getCheckoutDetail()?.finalPrice,
			getCheckoutDetail()?.packagePrice,
			getCheckoutDetail()?.voucherDetail?.title,
			getInternalState().rentStartingSource,
			getInternalState().isFromRoute,
			getInternalState().rentType
		)
	}

	/**
	 * isCampaignEntered is the response's isCouponApplied, and the code reported is couponCode
	 * after it was already resolved from that response.
	 */
	private fun trackCampaignEntered(isCampaignEntered: Boolean) {
		eventHelper.trackCampaignCodeEntered(
			isCampaignEntered,
			getInternalState().couponCode,
			getCheckoutDetail()?.reservationId,
			getCheckoutDetail()?.voucherDetail?.code,
			getCheckoutDetail()?.voucherDetail?.title,
			getCheckoutDetail()?.events?.campaignId,
			getCheckoutDetail()?.events?.campaignName
		)
	}

	/**
	 * Reports the helper's loyalty balance together with the route flag and rent type from state.
	 */
	fun trackGetirMoneyBalance() {
		eventHelper.trackGMoneyBalanceShown(
			mainHelper.financeLoyaltyBalance,
			getInternalState().isFromRoute,
			getInternalState().rentType
		)
	}

	fun trackGetirMoneyToggle(isChecked: Boolean, gMoneyBalance: Double) {
		eventHelper.trackGMoneyUsageToggled(
			isChecked,
			gMoneyBalance,
			getCheckoutDetail()?.reservationId
		)
	}

	/**
	 * Maps null to the empty string for dialog texts.
	 */
	private fun String?.orDefault() = this ?: ""

	/**
	 * Immutable snapshot of everything the screen tracks; updates replace it with copy so
	 * StateFlow sees a new value.
	 */
	data class InternalState(
		val checkoutDetail: MoovCheckoutDetailUIModel? = null,
		val recurringTokenDetail: MoovGetRecurringTokenUIModel? = null,
		val vehicleId: String? = null,
		val packageId: Int = 0,
		val priceRuleId: Int = 0,
		val couponCode: String? = null,
		val pendingCouponCode: String? = null,
		val paymentOption: MoovPaymentOption? = null,
		val paymentOptions: List<PaymentSectionItem> = emptyList(),
		val isMasterpassEnabled: Boolean = false,
		val isAgreementChecked: Boolean = false,
		val isGetirMoneyActive: Boolean = false,
		val isGetirMoneySelected: Boolean = false,
		val getirMoneyMixedPayment: MoovMixedPayment? = null,
		val plan: PlanUiState? = null,
		val defaultButtonText: String = "",
		val rentStartingSource: String = "",
		val isFromRoute: Boolean = false,
		val rentType: String = "",
		val userPromoAction: String? = null,
		val isLastActionWasCouponSelection: Boolean = false,
	)
}
