/*
 * Declares the callbacks an interactor uses to drive the checkout presentation. These cover
 * content, retry, error and empty states, the summary and payment-method sections, notes and
 * drop-off, gifting, delivery type and time options, prompts and toasts, 3D Secure, confirmation
 * and the order result. It extends BaseInteractorOutput and redeclares onRefresh and clearState as
 * overrides. Every member returns Unit except getInfoDialog and getErrorDialog, so data otherwise
 * flows one way, from the interactor outward through arguments.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.donation.DonationLandingIntentData
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.business.BkmBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.MasterpassBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.ProtectEnvironmentBO
import com.dorvano.core.domain.model.business.ShopDeliveryTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanPaymentSectionParentBO
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.local.checkout.data.model.DeliveryTimeOptions
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.order.model.business.installment.InstallmentInfoBO
import com.dorvano.local.order.model.business.paymentsummary.ArtisanPaymentSummaryModel
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

interface ArtisanCheckoutInteractorOutput : BaseInteractorOutput {
    fun showMessage(message: String)
    fun hideMessage()
    fun showRetryButton()
    fun hideCheckoutContent()
    override fun onRefresh()
    fun showCheckoutError()
    /**
     * Amounts arrive as nullable Strings rather than numbers, so any formatting happens before
     * this call. paymentSummary is a non-null list, while the promotions list may be null.
     */
    fun showCheckoutSummary(
            masterPassAmount: String?,
            totalAmount: String?,
            chargeAmount: String?,
            promo: ArtisanCampaignModel?,
            promotions: List<ArtisanCampaignModel>?,
            paymentSummary: List<ArtisanPaymentSummaryModel>,
            protectEnvironmentBO: ProtectEnvironmentBO?,
            estimatedInvoiceInfo: InvoiceBO?,
            shopDeliveryType: ShopDeliveryTypeBO?,
            shouldShowInvoice: Boolean,
            priceDifferenceWarningText: String?,
            installmentInfo: InstallmentInfoBO?,
            deliveryTimeOptions: DeliveryTimeOptions?
    )
    fun clearAppliedPromo()
    fun hideCheckoutSummary()
    fun showPaymentSummary()
    fun hidePaymentSummary()
    /**
     * lastSelectedPaymentMethod is an Int code like activePaymentMethod on the input side.
     * shouldRefreshCheckoutAmounts tells the receiver whether checkout amounts should be
     * recalculated after the methods are shown.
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
    fun resetCheckoutState()
    fun showCardName(cardName: String?)
    fun finishCheckout()
    /**
     * One of only two members that return a value; it, and getErrorDialog below, must produce a
     * non-null DialogBO.
     */
    fun getInfoDialog(): DialogBO
    fun showDestinationAddress(destinationAddress: AddressBO?)
    /**
     * struckAmount is nullable, so a total may be shown without a struck-through figure.
     */
    fun showTotalAmount(amount: String?, struckAmount: String?)
    fun showDeliveryDuration(orderDurationForStore: DeliveryDurationBO?)
    fun navigateBack()
    fun setClickable(clickable: Boolean)
    /**
     * Mirrors calculateCheckoutAmounts on the input side: shouldIgnorePromo is required and
     * actionType defaults to -1.
     */
    fun gotErrorActionRecalculate(shouldIgnorePromo: Boolean, actionType: Int = -1)
    fun setAgreementChecked(initialCheckStatus: Boolean)
    fun showOrderNote(note: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun hideNotes()
    fun getErrorDialog(): DialogBO
    fun setPromoIgnored(shouldIgnorePromo: Boolean)
    fun showAgreementText(agreementText: String?)
    /**
     * token must be non-null, while authentication3dUrl may be null. The result is reported
     * through the supplied PaymentHelper.PurchaseCallback.
     */
    fun show3dSecureDialog(
            newDialogId: Int,
            token: String,
            authentication3dUrl: String?,
            purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun showGiftingData(giftingDataBO: GiftingDataBO)
    fun showGiftingDetail(artisanGiftingDetailBO: ArtisanGiftingDetailBO?)
    /**
     * The notifications flag travels with the landing data here, while setNotificationsEnabled
     * sets it on its own.
     */
    fun showDonationLanding(donationLandingIntentData: DonationLandingIntentData, isNotificationsEnabled: Boolean)
    fun refreshDeliveryType(shopDeliveryType: ShopDeliveryTypeBO?, forceToRefresh: Boolean)
    fun showConfirmation()
    fun openAgreement(agreementUrl: String?)
    /**
     * filteredPaymentMethodId has the same name as the parameter passed to getDeliveryOptions on
     * the input side.
     */
    fun showOrderResult(artisanOrderBO: ArtisanOrderBO?, filteredPaymentMethodId: Int)
    fun showDropOffOption(dropOffVisible: Boolean, dropOffCheckboxText: String?)
    fun hideDropOffOption()
    fun showDeliveryTimeOptions(deliveryTimeOptions: DeliveryTimeOptions?)
    fun setNotificationsEnabled(isNotificationsEnabled: Boolean)
    fun showPromptDialog(promptClickCallback: PromptFactory.PromptClickCallback?)
    fun showEmptyBasket()
    fun hideEmptyBasket()
    override fun clearState()
    fun showEmptyCart()
    fun showToast(toast: ToastBO?)
    /**
     * lastTimeSlotId defaults to null, so the route can be opened without a preselected slot.
     */
    fun routeToDeliveryDateSelection(
        data: List<ScheduleDeliverySlotsDTO>?,
        lastTimeSlotId: String? = null
    )
    fun showPromo(promo: PromptModel)
    fun showDeliveryType(deliveryTypeBO: ShopDeliveryTypeBO?, selectedType: Int)
    fun updateState(newState: Int)
    /**
     * Same parameter types as the input's showPromptWithIcon. Among the other prompt variants,
     * showPromo requires a non-null PromptModel while showPromptOnly accepts null.
     */
    fun showPromptWithIcon2(
        promptModel: PromptModel?,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    )
    fun showPromptOnly(promptModel: PromptModel?)
}
