/*
 * Declares the calls a presenter makes to drive the artisan checkout screen. These cover loading
 * and checkout-state switches, the payment, promo, delivery-slot, note, invoice and amount
 * sections, prompts, dialogs, 3-D Secure, and basket product count changes. Several members
 * override BasePresenterOutput, so one implementation serves both contracts. Most arguments are
 * nullable, so each implementation must decide how to render a missing value. Defaults declared
 * here are the only ones callers get, because Kotlin does not let an overriding function restate
 * default values.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.scheduledelivery.ScheduleDeliveryOptionUIModel

interface ArtisanCheckoutPresenterOutput : BasePresenterOutput {

    override fun onLoadingStarted()

    override fun onLoadingEnded()

    override fun logEvent(category: String, action: Int, label: String?, value: String?)

    /**
     * The state is a plain Int, so the type does not limit which values a caller may pass.
     */
    fun setCheckoutState(newState: Int)

    override fun showBanner(text: String)

    override fun clearState()

    fun setClickable(clickable: Boolean)

    fun showCategory(category: String)

    fun dismiss()

    fun setSelected(text: String, selected: Boolean)

    override fun showCount(text: String, count: Int)

    fun showOrderDuration(orderDurationForStore: DeliveryDurationBO?)

    /**
     * A caller that omits actionType passes -1, so implementations receive -1 and never a missing
     * value; shouldIgnorePromo has no default and every call must choose it.
     */
    fun recalculate(shouldIgnorePromo: Boolean, actionType: Int = -1)

    fun recalculatePromo(shouldIgnorePromo: Boolean)

    /**
     * autoSelect must always be given, while forceToRefresh stays false unless a caller passes
     * true.
     */
    fun handleDeliveryOptions(
        shopDeliveryType: ShopDeliveryTypeBO?,
        autoSelect: Boolean,
        forceToRefresh: Boolean = false
    )

    /**
     * Every argument may be null, including the click callback, so a prompt can be shown without
     * any click handling attached.
     */
    fun showPromptWithIcon(
        promptModel: PromptModel?,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    )

    fun showPrompt(promptModel: PromptModel?)

    fun showPaymentOption(paymentOptionBO: PaymentOptionBO?)

    fun showIstCard(istCard: PaymentOptionBO?)

    fun showBkmCard(bkmCard: PaymentOptionBO?)

    fun showGiftingDetail(artisanGiftingDetailBO: ArtisanGiftingDetailBO?)

    fun showCardSelection()

    fun hideCardSelection()

    fun showPaymentSection()

    fun hidePaymentSection()

    fun showCardName(cardName: String?)

    fun showInfoDialog(title: String?, info: String?)

    fun showSelectedPromo(selectedPromo: ArtisanCampaignModel?)

    fun showPromoCampaigns(campaigns: List<ArtisanCampaignModel>?)

    fun showCheckoutContent()

    fun hideCheckoutContent()

    fun showDeliveryOptions()

    fun hideDeliveryOptions()

    fun showDestinationAddress(destinationAddress: AddressBarDestinationAddressBO?)

    /**
     * The order may be null, but filteredPaymentMethodId is always an Int, so implementations get
     * a method id even when there is no order to summarise.
     */
    fun showOrderSummary(artisanOrderBO: ArtisanOrderBO?, filteredPaymentMethodId: Int)

    fun showAgreementText(agreementText: String?)

    fun showAgreementUrl(agreementUrl: String?)

    fun hideNoteSection()

    fun showOrderNote(note: String?, doNotKnock: Boolean, dropOff: Boolean)

    fun setDropOffOption(dropOffVisible: Boolean, dropOffCheckboxText: String?)

    /**
     * Each amount is an independent nullable string, so either one can be absent while the other
     * is shown.
     */
    fun showTotalAmount(amount: String?, struckAmount: String?)

    fun showPaymentError()

    fun showOrderSuccess()

    fun showEmptyState()

    fun showDonationLanding(donationLandingIntentData: DonationLandingIntentData, isNotificationsEnabled: Boolean)

    fun setNotificationsEnabled(isNotificationsEnabled: Boolean)

    fun showScheduleDeliveryOptions(scheduleDeliveryOptionUIModel: ScheduleDeliveryOptionUIModel?)

    /**
     * lastTimeSlotId defaults to null when a caller has no earlier slot to pass along.
     */
    fun showDeliverySlotBottomSheet(data: List<SlotDeliveryUIModel>?, lastTimeSlotId: String? = null)

    fun showShopDeliveryType(deliveryTypeBO: ShopDeliveryTypeBO?, selectedType: Int)

    fun showMessage(message: String)

    fun showCheckoutError()

    fun showInstallmentInfo(installmentInfo: InstallmentInfoBO?, chargeAmount: String?)

    fun showInvoiceOptions(shouldShowInvoice: Boolean, invoiceBO: InvoiceBO?)

    /**
     * The credit card list, BKM, Masterpass and section parent are all nullable, while
     * lastSelectedPaymentMethod is a required Int. shouldRefreshCheckoutAmounts is passed here and
     * again to showCheckoutAmounts.
     */
    fun showPaymentMethods(
        creditCards: ArrayList<PaymentOptionBO>?,
        bkm: BkmBO?,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: Int,
        additionalButtonText: String?,
        artisanPaymentSectionParent: ArtisanPaymentSectionParentBO?,
        masterpass: MasterpassBO?,
        shouldRefreshCheckoutAmounts: Boolean
    )

    /**
     * masterPassAmount is a Long while totalAmount and chargeAmount are nullable strings, so the
     * two kinds of value reach the implementation in different forms; paymentSummary is a required
     * list, though it may be empty.
     */
    fun showMasterPassSummary(
        masterPassAmount: Long,
        totalAmount: String?,
        chargeAmount: String?,
        paymentSummary: List<ArtisanPaymentSummaryModel>,
        priceDifferenceWarningText: String?
    )

    fun showCheckoutAmounts(currentSelectedCard: PaymentOptionBO?, shouldRefreshCheckoutAmounts: Boolean)

    /**
     * token is required but authentication3dUrl may be null; purchaseCallback is handed over so
     * the implementation can report the purchase outcome back through PaymentHelper.
     */
    fun showThreeDSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )

    fun showGiftingData(giftingDataBO: GiftingDataBO)

    fun setInitialCheckStatus(initialCheckStatus: Boolean)

    fun showPaymentLoading()

    fun showLoading()

    fun hideLoading()

    fun setLoadingVisible(title: String, visible: Boolean)

    fun hideErrorState()

    override fun onRefresh()

    fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO, title: String?, subtitle: String?)

    fun showError(message: String)

    fun showToast(message: String)

    fun showAlert(title: String, message: String, cancelable: Boolean)

    fun showDialogWithCode(dialogCode: Int)

    fun openDeeplink(deeplinkAction: DeeplinkActionBO)

    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus)

    fun showMessageWithId(messageId: Int)

    override fun showWarning(message: String)

    fun onProductCountIncreased(countChange: MarketProductCountChangeModel)

    /**
     * The list is star-projected, so its elements can only be read as Any? and the implementation
     * must check or cast them before use.
     */
    fun showProducts(products: ArrayList<*>)

    fun showInfo(message: String)

    fun onProductCountDecreased(countChange: MarketProductCountChangeModel)
}
