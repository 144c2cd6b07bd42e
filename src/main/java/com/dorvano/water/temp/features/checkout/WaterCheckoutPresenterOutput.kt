/*
 * Defines the view-side contract that the checkout presenter drives. Each method receives
 * ready-made text, flags, business objects or UI models and renders them, shows a dialog, or takes
 * payment and agreement data passed through unchanged. It extends BasePresenterOutput, so
 * implementers also meet the shared base contract. The presenter reaches it through a weak
 * reference, so calls arrive only while the implementing view is still alive.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsUIModel
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesUIModel
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.helpers.WaterPaymentHelper

internal interface WaterCheckoutPresenterOutput : BasePresenterOutput {
    fun hideCheckoutLoader()
    fun showScheduleError()
    fun setDeliveryNotes(note: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun showErrorMessage2(message: String)
    fun showVendorInfo(vendorId: String?)
    fun showSelectedTimeSection(timeSectionUIModel: TimeSectionUIModel?)
    fun setConfirmButtonEnabled(clickable: Boolean)
    fun showSelectedCard(currentSelectedCard: PaymentOptionBO)
    fun showPrompt(promptModel: PromptModel?)
    fun hideProgress()
    fun showPaymentOptions(
        creditCards: ArrayList<PaymentOptionBO>?,
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        paymentSections: PaymentSectionsUIModel,
        lastSelectedCreditCardName: String?,
        lastSelectedPaymentMethod: WaterPaymentHelper.PaymentMethod
    )

    fun showPaymentLoading()
    /**
     * The title is always supplied. info is null when the card state is neither waiting (1) nor
     * interacting (2).
     */
    fun showIstCardSheet(title: String?, info: String?)
    fun showTotalAmount(amount: String?, struckAmount: String?)
    fun showNoAddress()
    fun showCheckoutSuccess()
    fun showAddressPicker()
    fun showCardName(cardName: String?)
    fun showRetryDialog()
    fun setNotificationsEnabled(isNotificationsEnabled: Boolean)
    fun onPaymentCancelled()
    fun openAgreementWebView(agreementUrl: String?, headers: WebViewCustomHeaders)
    /**
     * The presenter passes the default agreement resource text here whenever the agreement is null
     * or empty.
     */
    fun showAgreementText(agreementText: String?)
    /**
     * Receives the same numeric state already used to choose the sheet text, and is called right
     * after showIstCardSheet.
     */
    fun updateIstCardState(newState: Int)
    fun startPayment3dSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )

    /**
     * shouldShowInvoice comes from the amounts model's showInvoiceView, and invoiceBO may be null.
     */
    fun showInvoice(invoiceBO: InvoiceBO?, shouldShowInvoice: Boolean)
    /**
     * Both fields of the model can be null when the presenter had no address.
     */
    fun showDestinationAddress(addressBarDestinationAddressBO: AddressBarDestinationAddressBO?)
    fun showPromptDialog(
        promptModel: PromptModel?,
        bigIconId: String?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    )

    fun showAddressLoading()
    fun showCardExpired()
    fun setInitialCheckStatus(initialCheckStatus: Boolean)
    fun showPromoError()
    fun showAmounts(checkoutAmountsUIModel: CheckoutAmountsUIModel)
    /**
     * Receives the promo field of the same amounts model that showAmounts gets just before it.
     */
    fun showCampaign(campaign: CampaignBO?)
    /**
     * setPromoIgnored and setPromoAppliedState both take the promo-ignore flag. The presenter
     * reaches them from different methods, refreshPromoState and setPromoIgnored respectively.
     */
    fun setPromoIgnored(shouldIgnorePromo: Boolean)
    /**
     * The presenter always passes false for autoSelect.
     */
    fun showDeliveryTypes(deliveryTypesUIModel: DeliveryTypesUIModel, autoSelect: Boolean)
    fun setPromoAppliedState(shouldIgnorePromo: Boolean)
    fun setDropOffVisibility(dropOffVisible: Boolean, dropOffCheckboxText: String?)
    fun showScheduledOrder(
        scheduledOrderUIModel: ScheduledOrderUIModel,
        onlyRefreshSlots: Boolean,
        selectedTimeSection: TimeSectionUIModel?
    )

    fun showDeliveryDuration(orderDurationForVendor: DeliveryDurationBO?)
}
