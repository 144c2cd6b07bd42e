/*
 * Declares everything the checkout interactor can push to the screen: ETA and address bar updates,
 * the payment summary and amounts, payment methods and cards, and the delivery, tip, promo,
 * agreement and order-note sections. It also covers progress and error states, prompts, and
 * opening 3-D Secure, web-view payment and the success page. MarketCheckoutModule builds
 * MarketCheckoutPresenter as the implementation and passes it into MarketCheckoutInteractor, so
 * the interactor reaches the UI through these calls. Values arrive shaped for display, with
 * amounts as Strings. The dialog getters, prompt methods and showVirtualStamp are the only members
 * that return anything.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.DeliveryTimeOptionBO
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.IssuerModelBO
import com.dorvano.core.domain.model.business.IstCardBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProtectEnvironmentBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.getirfood.domain.model.dto.VirtualStamp

/**
 * Many members are redeclared with override from BaseInteractorOutput. They keep the base
 * signatures and stay abstract, so an implementation must provide those as well as the
 * checkout-only members.
 */
interface MarketCheckoutInteractorOutput : BaseInteractorOutput {
	override fun updateProducts(addedProducts: ArrayList<*>?)
	override fun updateMarketCount(marketCountChange: MarketProductCountChangeModel?)
	override fun onMarketCountChanged(marketCountChange: MarketProductCountChangeModel?)
	/**
	 * Every model argument and the previous ETA string are nullable, so a call may carry data for
	 * some sections and none for others. isETAUpdated is the only non-null argument.
	 */
	fun updateEtaViews(
		addressBarWidgetAnimationDurationsBO: AddressBarWidgetAnimationDurationsBO?,
		deliveryDurationBO: DeliveryDurationBO?,
		slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?,
		config: EtaConfigBO?,
		isETAUpdated: Boolean,
		oldEta: String?
	)

	fun setCountryCode(countryCode: String?)
	fun showMergeFees(title: String?, fees: List<GetirMergeCheckoutFeeInfoBO>?)

	fun setAgreementCheckboxVisible(isAgreementCheckboxVisible: Boolean)
	fun showMergeFeeInfo(getirMergeCheckoutFeeInfoBO: GetirMergeCheckoutFeeInfoBO?)
	fun showCourierTip(tipDisplayBO: CourierTipDisplayBO)

	fun setPromoIgnored(shouldIgnorePromo: Boolean)
	fun setGMoneySelection(gMoneySelection: Boolean)


	fun selectPaymentOption(paymentOptionBO: PaymentOptionBO)
	fun showPaymentOption(paymentOptionBO: PaymentOptionBO)

	fun showSelectedCard(cardName: String?)
	fun hideSelectedCard()

	fun setAgreementChecked(initialCheckStatus: Boolean)
	fun showOrderNote(note: String?, doNotKnock: Boolean, dropOff: Boolean)

	fun showDeliveryOptions()
	fun hideDeliveryOptions()
	/**
	 * Amounts arrive as preformatted Strings: masterPassAmount and chargeAmount are non-null,
	 * while totalAmount may be null. amountFields and amountComponentFields are two separate
	 * nullable breakdowns. shouldShowInvoice is passed alongside the nullable invoice data rather
	 * than being derived from it.
	 */
	fun showPaymentSummary(
		masterPassAmount: String,
		totalAmount: String?,
		chargeAmount: String,
		promo: CampaignBO?,
		amountFields: ArrayList<CheckoutAmountBO>?,
		amountComponentFields: List<CheckoutAmountComponent>?,
		bagUsage: GetirMergePochetteBO?,
		protectEnvironmentBO: ProtectEnvironmentBO?,
		estimatedInvoiceInfo: InvoiceBO?,
		restaurantDeliveryType: RestaurantDeliveryTypeBO?,
		shouldShowInvoice: Boolean,
		invoiceIconUrl: String?,
		promoAnimationUrl: String?,
		deliveryTimeOptions: List<DeliveryTimeOptionBO>?
	)

	fun showToast(toast: ToastBO?)
	/**
	 * All four arguments are non-null, so the caller must already hold order and basket ids before
	 * opening slot selection.
	 */
	fun showSlottedDeliveryOptions(
		slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO,
		source: String,
		orderId: String,
		basketId: String
	)

	fun showAgreementUrl(agreementUrl: String?)
	fun showAgreementText(agreementText: String?)

	fun showTipOptions()
	fun hideTipOptions()

	fun showPromoStatus(campaignBO: CampaignBO?, hasError: Boolean)

	fun setProgressState(newState: Int)
	/**
	 * This getter and getCurrentDialog both return a nullable DialogBO, so the interactor must
	 * handle there being no dialog.
	 */
	fun getPendingDialog(): DialogBO?
	fun getCurrentDialog(): DialogBO?

	override fun showRetryState()

	fun showDropOffOption()
	fun hideDropOffOption()
	fun hideOrderNote()

	fun showEmptyState()

	fun hidePromoBanner()

	fun openMobilexpressWebView(webViewBO: MobilexpressWebViewBO)
	fun openSuccessPage(successPageIntentData: SuccessPageIntentData)
	fun openYandexPayment(
		orderId: String,
		yandexKey: String,
		serviceIdentifier: Int,
		basketId: String?
	)

	fun showInvalidCardError()

	/**
	 * The receiver is given a PaymentHelper.PurchaseCallback and a caller-chosen newDialogId.
	 * authentication3dUrl may be null while token may not.
	 */
	fun showThreeDSecure(
		newDialogId: Int,
		token: String,
		authentication3dUrl: String?,
		purchaseCallback: PaymentHelper.PurchaseCallback
	)

	fun showPromoError()
	fun showPaymentError(message: String)
	fun showDestinationAddress(destinationAddress: AddressBarDestinationAddressBO?)
	fun showActiveService(currentActiveService: Int)
	fun setPurchaseClickable(clickable: Boolean)

	/**
	 * The prompt overrides return a nullable WaitingThread, so a caller that keeps the result must
	 * handle null.
	 */
	override fun showPromptWithImage(
		promptModel: PromptModel?,
		clickCallback: PromptFactory.PromptClickCallback?,
		imageLoadCallback: PromptFactory.PromptImageLoadCallback?
	): WaitingThread?
	override fun showPromptWithTag(
		promptModel: PromptModel?,
		tag: String?,
		clickCallback: PromptFactory.PromptClickCallback?
	): WaitingThread?
	override fun showPromptWithCallback(promptId: Int, clickCallback: PromptFactory.PromptClickCallback?): WaitingThread?
	override fun showPromptById(promptId: Int): WaitingThread?
	override fun showPromptModel(promptModel: PromptModel?): WaitingThread?
	override fun showPromptModelWithCallback(
		promptModel: PromptModel?,
		clickCallback: PromptFactory.PromptClickCallback?
	): WaitingThread?
	fun showCheckoutCompleted()

	fun showCheckoutStarted()
	fun showCheckoutError()

	fun showCheckoutFailed()
	fun showPurchaseButton()
	/**
	 * Every payment source arrives in one call and each may be null. lastSelectedPaymentMethod is
	 * a non-null Int, while lastSelectedCreditCardName may be null.
	 */
	fun showPaymentMethods(
		activePaymentMethod: Int,
		creditCards: ArrayList<PaymentOptionBO>?,
		issuers: ArrayList<IssuerModelBO>?,
		masterPass: MasterpassBO?,
		bkm: BkmBO?,
		istCard: IstCardBO?,
		mobilexpressBO: MobilexpressBO?,
		lastSelectedCreditCardName: String?,
		lastSelectedPaymentMethod: Int,
		additionalButtonText: String?,
		shouldRefreshCheckoutAmounts: Boolean,
		nfcCardEligible: Boolean
	)

	/**
	 * Takes the same delivery, payment, card, bag and tip values as logCheckoutDetails on the
	 * input side, plus the selected promo and an order id, both nullable.
	 */
	fun logOrderCheckout(
		selectedPromo: CampaignBO?,
		deliveryType: Int,
		paymentMethod: Int,
		activePaymentMethod: Int,
		selectedCardId: String?,
		selectedBagReferenceId: Int,
		tipAmount: Double?,
		orderId: String?
	)

	/**
	 * Both values are preformatted, non-null Strings, so a caller must always supply a struck
	 * amount.
	 */
	fun showAmount(amount: String, struckAmount: String)
	fun showAgreement()
	fun hideAgreement()
	fun showDropOffCheckbox(dropOffVisible: Boolean, dropOffCheckboxText: String?)
	fun hideCheckoutError()
	override fun hideProgress()
	override fun showProgress()
	fun hidePurchaseButton()
	override fun openDeeplink(deeplinkAction: DeeplinkActionBO?, tag: String?, value: String?)
	override fun setTagSelected(tag: String?, isSelected: Boolean)
	override fun setTagEnabled(tag: String?, isEnabled: Boolean)
	override fun setBadgeCount(count: Int)
	override fun showAlertMessage(alertMessage: String?)
	override fun showDialog(title: String?, message: String?, cancelable: Boolean)
	/**
	 * Unlike the prompt overrides, this one is checkout-specific and returns nothing. Its callback
	 * may be null.
	 */
	fun showCancelledCheckoutPrompt(promptClickCallback: PromptFactory.PromptClickCallback?)
	override fun showSnackbar(message: String?)
	override fun dismiss()
	override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)
	override fun showInfoMessage(infoMessage: String?)
	override fun showErrorMessage(errorMessage: String?)
	/**
	 * Returns a nullable WaitingThread like the prompt methods. The stamp and the callback may
	 * both be null.
	 */
	override fun showVirtualStamp(virtualStamp: VirtualStamp?, clickCallback: PromptFactory.PromptClickCallback?): WaitingThread?
	override fun showCount(tag: String?, count: Int)
	override fun clearState()
	override fun updateBasketProgressStatus(status: BasketProgressStatusVariant.BasketProgressBarStatus?)
	override fun showWarning(warning: String?)
}
