/*
 * Declares what the checkout screen can ask its interactor to do: load and refresh checkout,
 * basket, delivery, ETA, tip and payment data, apply or clear promos, pick payment and delivery
 * options, and place the purchase. MarketCheckoutModule provides MarketCheckoutInteractor under
 * this type and builds it with a MarketCheckoutInteractorOutput. Only getInitialCardData,
 * getPaymentTypeLabel and isRestartTimeoutExceeded return a value; every other call returns Unit.
 */
package com.dorvano.market.feature.checkout

import android.net.Uri
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.business.DeliveryTimeOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData

/**
 * Provides the contract between interactor input and presenter.
 */
interface MarketCheckoutInteractorInput : DeeplinkInteractorInput {

    fun clearPromo()

    fun refreshDeliveryInfo()

    fun checkPromoEligibility()

    fun refreshCheckout()

    /**
     * The caller passes every purchase choice as an argument, so it must send the current screen
     * state. Nullable arguments (payment option, amount list, tip display, tipped amount, return
     * URL) may be null, while tappedTipButtons must be a non-null list.
     */
    fun requestPurchase(
        activePaymentMethod: Int,
        selectedPaymentOption: PaymentOptionBO?,
        didAgreementChecked: Boolean,
        masterPassAmount: Long,
        orderNote: String,
        invoiceInfoId: String,
        doNotKnock: Boolean,
        dropOff: Boolean,
        checkoutAmounts: ArrayList<CheckoutAmountBO>?,
        selectedBagPreferenceId: Int,
        tipDisplayBO: CourierTipDisplayBO?,
        tappedTipButtons: List<String>,
        tippedAmount: Double?,
        mobilexpressReturnUrl: String?,
    )

    fun updateOrderNote(note: String, doNotKnock: Boolean, dropOff: Boolean)

    fun cancelCheckout()

    fun refreshBasket()

    /**
     * Its second to seventh parameters match the first six of calculateCheckoutAmounts, in the
     * same order, and it has the same three defaulted trailing ones. It also takes the selected
     * promo, which may be null.
     */
    fun onPromoEventReceived(
        selectedPromo: CampaignBO?,
        activePaymentMethod: Int,
        shouldIgnorePromo: Boolean,
        tipAmount: Double?,
        selectedPaymentOption: PaymentOptionBO?,
        selectedBagPreferenceId: Int,
        dropOffSelected: Boolean,
        promoAction: Int = -1,
        isPromotionSelected: Boolean = false,
        promoActionSource: String? = null,
    )

    fun onTipTypeSelected(type: Int)

    fun hideLoading()

    fun showLoading()

    fun setDoNotKnock(doNotKnock: Boolean)

    fun refreshEta()

    fun onCheckoutStarted()

    fun getInitialCardData(): CheckoutIRespIstCardInitialData

    fun selectPaymentOption(paymentOptionBO: PaymentOptionBO)

    fun onCurrentCardChanged(currentSelectedCard: PaymentOptionBO?)

    fun setDropOffSelected(dropOff: Boolean)

    fun onPaymentMethodChanged(paymentMethod: Int)

    fun selectPaymentMethod(paymentMethod: Int)

    fun selectCreditCard(paymentOptionBO: PaymentOptionBO)

    fun onViewReady()

    fun updatePaymentMethod(
        activePaymentMethod: Int,
        shouldIgnorePromo: Boolean,
        selectedPaymentOption: PaymentOptionBO?
    )

    /**
     * Accepts a null type but returns a non-null String, so callers need no null check on the
     * label.
     */
    fun getPaymentTypeLabel(type: Int?): String

    fun onDeliveryOptionSelected(selectedOptionKey: String)

    /**
     * Implementations inherit the defaults declared here, and Kotlin forbids overriding functions
     * from declaring their own. A call that omits the tail passes promoAction -1,
     * isPromotionSelected false and promoActionSource null.
     */
    fun calculateCheckoutAmounts(
        activePaymentMethod: Int,
        shouldIgnorePromo: Boolean,
        tipAmount: Double?,
        selectedPaymentOption: PaymentOptionBO?,
        selectedBagPreferenceId: Int,
        dropOffSelected: Boolean,
        promoAction: Int = -1,
        isPromotionSelected: Boolean = false,
        promoActionSource: String? = null,
    )

    fun selectDeliveryDate(selectedOptionKey: String, date: String)

    fun selectDeliveryTimeOption(deliveryTimeOption: DeliveryTimeOption?, sendSlotRedirectionKey: Boolean)

    fun setDeliveryTimeOption(deliveryTimeOption: DeliveryTimeOption?)

    fun selectPaymentMethodType(paymentMethodType: Int)

    fun loadCheckoutData()

    fun selectSlottedDeliveryTime(selectedSlot: SlottedDeliveryTimeDTO?)

    fun setSlottedDeliveryTime(deliveryTimeOption: SlottedDeliveryTimeDTO?)

    fun handleDeeplinkIntent(intentData: Uri?)

    fun onBackClicked()

    fun trackEvent(eventType: Int)

    /**
     * Because it is redeclared with override, this member and the override members below come from
     * a supertype and stay abstract here.
     */
    override fun trackScreen(screenName: String)

    fun setGMoneySelected(gMoneySelection: Boolean, paymentOptionBO: PaymentOptionBO?)

    /**
     * result has no default but sits between the defaulted actionItem and errorMessage. A call
     * that skips actionItem must therefore pass result and targetScreen as named arguments.
     */
    fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String?,
        targetScreen: String,
        errorMessage: String? = null
    )

    fun logCheckoutDetails(
        deliveryType: Int,
        paymentMethod: Int,
        activePaymentMethod: Int,
        selectedCardId: String?,
        selectedBagReferenceId: Int,
        tipAmount: Double?
    )

    fun onEtaAnimationCompleted(firstEta: String?, lastEta: String?, animSource: String?)

    fun finishCheckout()

    fun refreshPaymentOptions()

    fun onResumed()

    fun refreshDeliveryOptions()

    fun refreshTipOptions()

    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)

    override fun updateLastActiveTime()

    override fun isRestartTimeoutExceeded(): Boolean

    override fun onDestroyed()

}
