/*
 * Declares the view contract that a checkout presenter drives. Each method is a one-way command or
 * data push to the screen, covering payment options and card selection, promos, delivery notes and
 * time options, the address bar, amount breakdowns, loading and error states, dialogs and
 * navigation requests. The interface extends BasePresenterOutput, and the members marked override
 * restate inherited signatures without adding behavior. Several navigation methods, such as
 * openCheckoutSummary and openTrackOrder, take exactly the parameters of the MarketCheckoutRouter
 * methods with the same names, so an implementation can forward them unchanged.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.ui.customview.model.DefaultPromoUiModel
import com.dorvano.common.ui.customview.model.DefaultPromoUiModelWithLocalAnimation
import com.dorvano.common.ui.customview.model.PromoWithAnimationUiModel
import com.dorvano.common.ui.customview.model.PromoWithThumbnailUiModel
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarWidgetAnimationDurationsBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.DeliveryTimeOption
import com.dorvano.core.domain.model.business.EtaConfigBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.GetirMergePochetteBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.SlotBasedDeliveryAddressBarInfoBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.ui.model.InvoiceUiModel
import com.dorvano.market.feature.checkout.model.HowFeeWorkUiModel

interface MarketCheckoutPresenterOutput : BasePresenterOutput {

    /**
     * The visibility flag is required but dropOffCheckboxText is nullable, so visibility can be
     * pushed even when no label text is supplied.
     */
    fun setDropOffVisibility(dropOffVisible: Boolean, dropOffCheckboxText: String?)

    fun selectPaymentOption(paymentOption: PaymentOptionBO)

    /**
     * The parameters match MarketCheckoutRouter.openCheckoutSummary one for one. The promo, card
     * id, tip amount and order id may be null, while the delivery, payment and bag values are
     * plain Int codes with no null case.
     */
    fun openCheckoutSummary(selectedPromo: CampaignBO?, deliveryType: Int, paymentMethod: Int, activePaymentMethod: Int, selectedCardId: String?,
                            selectedBagReferenceId: Int, tipAmount: Double?, orderId: String?)

    fun updateCheckoutState(newState: Int)

    fun setInitialCheckStatus(initialCheckStatus: Boolean)

    fun showCardSelection()

    fun hideCardSelection()

    fun setCheckoutClickable(clickable: Boolean)

    fun showNoConnection()

    /**
     * shouldRefreshCheckoutAmounts lets the caller decide whether this change also asks for new
     * totals. currentSelectedCard is nullable, so a payment method can be set without a card.
     */
    fun updatePaymentMethod(activePaymentMethod: Int, currentSelectedCard: PaymentOptionBO?, shouldRefreshCheckoutAmounts: Boolean)

    /**
     * This method returns Unit, so any note text has to reach the presenter through a separate
     * call. applyDeliveryNote is the push in the other direction, carrying the note and the two
     * flags.
     */
    fun retrieveNoteInput()

    fun applyDeliveryNote(note: String?, doNotKnock: Boolean, dropOff: Boolean)

    /**
     * This override and the others below restate members of BasePresenterOutput. Because they have
     * no body, they keep the inherited signature unchanged.
     */
    override fun showSnackbar(text: String)

    fun setDefaultBottomSheet()

    fun showDefaultPromoWithAnimation(promo: DefaultPromoUiModelWithLocalAnimation)

    fun showDefaultPromo(promo: DefaultPromoUiModel)

    fun showInvoice(invoice: InvoiceUiModel)

    fun showPaymentFailure()

    fun showPaymentLoading()

    fun dismissPaymentDialog()

    fun showInfoDialog(title: String?, info: String?)

    /**
     * ArrayList<*> is a star projection, so a list of any element type is accepted and its
     * elements can only be read as Any?.
     */
    override fun updateProducts(data: ArrayList<*>)

    /**
     * The token is required but authentication3dUrl is nullable. purchaseCallback is a
     * PaymentHelper.PurchaseCallback supplied by the caller together with newDialogId.
     */
    fun start3dSecurePayment(newDialogId: Int, token: String, authentication3dUrl: String?,
                             purchaseCallback: PaymentHelper.PurchaseCallback)

    fun showSaveCardPrompt()

    fun showHowFeeWorks(howFeeWorkUiModel: HowFeeWorkUiModel)

    fun openMobilexpressWebView(webViewBO: MobilexpressWebViewBO)

    fun showPochette(pochetteBO: GetirMergePochetteBO?)

    /**
     * hasError defaults to false, so a caller that reports success can pass only the campaign,
     * which may itself be null.
     */
    fun sendPromoAppliedResult(campaign: CampaignBO?, hasError: Boolean = false)

    fun hidePromoSection()

    fun refreshPromo(shouldIgnorePromo: Boolean)

    fun showAgreementText(agreementText: String?)

    fun openAgreementUrl(agreementUrl: String?)

    fun showRetryState()

    fun showFullScreenLoading()

    fun hideCheckoutError()

    fun showAddressBarDestination(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?)

    /**
     * Every address bar input is nullable except isETAUpdated. oldEta is an optional string
     * supplied alongside the new deliveryDurationBO.
     */
    fun updateAddressBar(addressBarAnimationDurations: AddressBarWidgetAnimationDurationsBO?, deliveryDurationBO: DeliveryDurationBO?,
                         slotBasedDeliveryAddressBarInfoBO: SlotBasedDeliveryAddressBarInfoBO?, config: EtaConfigBO?,
                         isETAUpdated: Boolean, oldEta: String?)

    fun hideAddressBar()

    fun openSuccessPage(successPageIntentData: SuccessPageIntentData)

    /**
     * This has the same signature as MarketCheckoutRouter.openTrackOrder, which builds its intent
     * from orderId and yandexKey.
     */
    fun openTrackOrder(orderId: String, yandexKey: String, serviceIdentifier: Int, basketId: String?)

    fun openSlottedDeliveryOptions(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO, source: String,
                                   orderId: String, basketId: String)

    fun showMergeCheckoutFee(getirMergeCheckoutFeeInfoBO: GetirMergeCheckoutFeeInfoBO?)

    fun showEmptyAddressBar()

    /**
     * The animated and thumbnail promo variants also take the nullable campaign, while
     * showDefaultPromo and showDefaultPromoWithAnimation receive only a UI model.
     */
    fun showPromoWithAnimation(promo: PromoWithAnimationUiModel, campaign: CampaignBO?)

    fun showEmptyBasket()

    fun showPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>)

    /**
     * The list is nullable, so a caller can push a missing list separately from an empty one.
     */
    fun showDeliveryTimeOptions(deliveryTimeOptions: List<DeliveryTimeOption>?)

    fun showMessage(message: String)

    fun showCourierTip(display: CourierTipDisplayBO)

    fun showCheckoutContent()

    fun showSelectedCard(cardName: String?)

    fun setAgreementCheckboxVisible(isAgreementCheckboxVisible: Boolean)

    fun showCheckoutError()

    fun clearPaymentSelection()

    fun showPaymentOptionDetail(paymentOption: PaymentOptionBO)

    /**
     * masterPassAmount arrives as a Long while totalAmount and chargeAmount are passed as strings.
     * The same Long type is what MarketCheckoutRouter.openPaymentOptions forwards as an extra.
     * Both the breakdown list and the component fields may be null.
     */
    fun showCheckoutAmounts(masterPassAmount: Long, totalAmount: String?, chargeAmount: String,
                            checkoutAmounts: ArrayList<CheckoutAmountBO>?, amountComponentFields: List<CheckoutAmountComponent>?)

    /**
     * Both amounts arrive as strings and both are required. hideTotalAmount is the matching call
     * that takes nothing.
     */
    fun showTotalAmount(amount: String, struckAmount: String)

    fun hideTotalAmount()

    override fun updateProductCount(productCountChangeModel: MarketProductCountChangeModel?)

    fun hideDropOffOptions()

    fun showLoadingState()

    fun showActiveService(currentActiveService: Int)

    fun setCountryCode(countryCode: String?)

    override fun setBadgeCount(count: Int)

    override fun updateMarketCount(productCountChangeModel: MarketProductCountChangeModel?)

    override fun setSelected(id: String, isRefreshProduct: Boolean)

    fun showPromoWithThumbnail(promo: PromoWithThumbnailUiModel, campaign: CampaignBO?)

    override fun showCount(productId: String, productCount: Int)

    override fun showLoading()

    override fun hideLoading()

    override fun showGenericError()

    override fun closeScreen()

    override fun hideKeyboard()

    override fun openDeeplink(deeplinkAction: DeeplinkActionBO, source: String?, title: String?)

    override fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO)

    override fun showToast(message: String)

    override fun showErrorMessage(message: String)

    override fun showAlert(message: String)

    override fun openUrl(url: String)

    override fun setToolbarTitle(title: String)

    override fun showConfirmationDialog(title: String, message: String, cancelable: Boolean)

    override fun showDialog(dialogId: Int)

    override fun updateBasketProgressStatus(status: BasketProgressStatusVariant.BasketProgressBarStatus)

    override fun showPromptDialog(title: String, dialogId: Int, positiveButtonText: String, negativeButtonText: String)

    override fun updateFavorite(productId: String, isFavorite: Boolean)

}
