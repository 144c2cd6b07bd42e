/*
 * Declares the calls the checkout interactor makes back to its presenter. These calls render
 * amounts, schedules, payment options, delivery types, the address and the agreement, switch
 * spinners and the place-order button, and show dialogs, prompts, toasts, errors, a web view and
 * 3-D Secure. It extends BaseInteractorOutput and re-declares dismiss from it. getWarningDialog
 * and getErrorDialog are the only two members that return a value, each a DialogBO supplied by the
 * implementer.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.water.temp.domain.model.checkout.CheckoutAmountsUIModel
import com.dorvano.water.temp.domain.model.checkout.DeliveryTypesUIModel
import com.dorvano.water.temp.domain.model.checkout.PaymentSectionsUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import com.dorvano.water.temp.helpers.WaterPaymentHelper
import java.util.ArrayList

interface WaterCheckoutInteractorOutput : BaseInteractorOutput {
    fun updateOrderPreferences(note: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun setVendorId(vendorId: String?)
    fun showCheckoutAmounts(checkoutAmountsUIModel: CheckoutAmountsUIModel)
    fun getWarningDialog(): DialogBO
    fun getErrorDialog(): DialogBO
    fun showEmptyBasket()
    /**
     * timeSectionUIModel defaults to null, so it can be called with no argument.
     */
    fun reselectScheduleOption(timeSectionUIModel: TimeSectionUIModel? = null)
    fun setNotificationsEnabled(isNotificationsEnabled: Boolean)
    /**
     * onlyRefreshSlots and selectedTimeSection have the same names and types as the parameters of
     * getScheduleOptions on the input side, so those values can be passed straight through.
     */
    fun updateSchedule(scheduledOrderUIModel: ScheduledOrderUIModel, onlyRefreshSlots: Boolean, selectedTimeSection: TimeSectionUIModel?)
    fun hideDialog()
    fun hideTimeSlots()
    fun navigateToPayment()
    fun setSelectedCardName(cardName: String?)
    fun setPromoIgnored(shouldIgnorePromo: Boolean)
    fun showCardError()
    fun hideSpinner()
    fun hideCheckoutPanel()
    fun showSpinner()
    override fun dismiss()
    fun showPaymentError()
    fun showDeliveryFailure()
    fun showRetryPrompt(promptClickCallback: PromptFactory.PromptClickCallback?)
    /**
     * The state is a bare Int, kept apart from the Boolean clickability set by
     * setPlaceOrderClickable.
     */
    fun setPlaceOrderState(newState: Int)
    fun showDeliveryHint()
    /**
     * headers is required even though url may be null.
     */
    fun openWebView(url: String?, headers: WebViewCustomHeaders)
    fun setPlaceOrderClickable(clickable: Boolean)
    /**
     * token is required while authentication3dUrl may be null; newDialogId and purchaseCallback
     * are handed to the implementer along with them.
     */
    fun show3DSecure(newDialogId: Int, token: String, authentication3dUrl: String?, purchaseCallback: PaymentHelper.PurchaseCallback)
    fun showDeliveryDuration(orderDurationForStore: DeliveryDurationBO?)
    fun refreshPromoState(shouldIgnorePromo: Boolean)
    fun showAgreement(agreementText: String?)
    fun showToast(toast: ToastBO?)
    fun setAgreementChecked(initialCheckStatus: Boolean)
    fun showPrompt6(promptModel: PromptModel?)
    fun showIconPrompt(promptModel: PromptModel?, bigIconId: String?, promptClickCallback: PromptFactory.PromptClickCallback?)
    fun showDestinationAddress(destinationAddress: AddressBO?)
    /**
     * creditCards may be null, but getPaymentOptionsDTO and paymentSections are required;
     * lastSelectedCreditCardName may be null while lastSelectedPaymentMethod may not.
     */
    fun showPaymentOptions(creditCards: ArrayList<PaymentOptionBO>?, getPaymentOptionsDTO: GetPaymentOptionsDTO, paymentSections: PaymentSectionsUIModel, lastSelectedCreditCardName: String?, lastSelectedPaymentMethod: WaterPaymentHelper.PaymentMethod)
    /**
     * The checkbox text is nullable and travels with the visibility flag in one call.
     */
    fun setDropOffVisibility(dropOffVisible: Boolean, dropOffCheckboxText: String?)
    fun showDeliveryTypes(deliveryTypesUIModel: DeliveryTypesUIModel)
    fun showMessage(message: String)
    fun showWaitingScreen()
    fun showPaymentMethods()
    /**
     * Both amounts arrive as already formatted Strings, and either may be null.
     */
    fun showPriceSummary(amount: String?, struckAmount: String?)
}
