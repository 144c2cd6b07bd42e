/*
 * Declares what a checkout presenter can ask of its interactor: validating the basket, loading,
 * reloading and refreshing checkout data, recording delivery, payment and order-preference
 * choices, fetching schedule slots, running a pre-checkout and placing the order. It extends
 * DeeplinkInteractorInput and re-declares updateLastActiveTime and onDestroyed from it. Apart from
 * makePreCheckout, which reports through a callback, and the getters getCardInitialData and
 * getPaymentType, every method returns nothing, so any result must reach the caller by another
 * route.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.water.core.common.Resource
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.checkout.PreCheckoutUIModel
import com.dorvano.water.temp.domain.model.checkout.PriceSummaryHeadersUIModel
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderOptionsUIModel
import com.dorvano.water.temp.domain.model.checkout.TimeSectionUIModel
import java.util.ArrayList

interface WaterCheckoutInteractorInput : DeeplinkInteractorInput {
    override fun updateLastActiveTime()
    /**
     * basketItems is keyed by String, and selectedPromo and selectedCard may be null;
     * shouldIgnorePromo is a separate flag, so a promo can be supplied while also being marked as
     * ignored.
     */
    fun validateBasketItems(basketItems: Map<String, WaterBasketItemBO>, selectedPromo: CampaignBO?, shouldIgnorePromo: Boolean, selectedCard: PaymentOptionBO?)
    fun requestCheckoutData()
    fun setGMoneyViewed(isGMoneyViewed: Boolean)
    fun setVendorId(vendorId: String?)
    fun showSimplePrompt(promptModel: PromptModel?)
    fun showIconPrompt(promptMode: PromptModel?, bigIconId: String?, promptClickCallback: PromptFactory.PromptClickCallback?)
    fun showTimeSections(timeSections: MutableList<TimeSectionUIModel>?)
    fun showPrompt(promptModel: PromptModel?, shouldCheckPermissionState: Boolean)
    fun setDeliveryType(deliveryType: Int)
    fun setPaymentMethodType(paymentMethodType: Int)
    fun setMixedPayment(selected: Boolean, mixedPayment: MutableList<MixedPayment>?)
    /**
     * selectedTimeSection defaults to null, so a caller may pass only onlyRefreshSlots.
     */
    fun getScheduleOptions(onlyRefreshSlots: Boolean, selectedTimeSection: TimeSectionUIModel? = null)
    fun reloadCheckout()
    fun setDoNotKnockDoor(doNotKnock: Boolean)
    fun setDropOff(dropOff: Boolean)
    /**
     * Takes note, doNotKnock and dropOff together, overlapping the single-value setters
     * setDoNotKnockDoor and setDropOff.
     */
    fun setOrderPreferences(note: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun setSelectedCard(currentSelectedCard: PaymentOptionBO?)
    fun hideProgress()
    fun refreshCheckout()
    fun refreshSchedule()
    /**
     * Every argument except the callback defaults to null, so a caller can name only the fields it
     * wants to send; the outcome arrives through preCheckoutCallback as a Resource of
     * PreCheckoutUIModel rather than as a return value.
     */
    fun makePreCheckout(deliveryType: Int? = null, doNotKnockDoor: Boolean? = null, dropOffAtDoor: Boolean? = null,
                        note: String? = null, orderId: String? = null, paymentType: Int? = null,
                        scheduledOption: ScheduledOrderOptionsUIModel? = null,
                        preCheckoutCallback: (Resource<PreCheckoutUIModel>) -> Unit)

    fun showLoader()
    fun setTotalPrice(totalPrice: Double?)
    fun hideLoader()
    fun cancelCheckout()
    fun resetPaymentSelection()
    fun refreshPriceSummary(selectedPromo: CampaignBO?, shouldIgnorePromo: Boolean, selectedCard: PaymentOptionBO?)
    fun showProgress()
    /**
     * The result is nullable, so callers must handle the case where no initial card data exists.
     */
    fun getCardInitialData(): CheckoutIRespIstCardInitialData?
    fun dismissDialog()
    override fun onDestroyed()
    fun sendEvent(eventType: Int)
    /**
     * Returns a non-null Int even when paymentOption is null.
     */
    fun getPaymentType(paymentOption: PaymentOptionBO?): Int
    /**
     * The complete order state travels as arguments, repeating values that setters such as
     * setDeliveryType and setOrderPreferences also receive; only selectedPaymentOption,
     * selectedPromo, orderNote, invoiceInfoId, selectedScheduledOption and checkoutAmounts may be
     * null.
     */
    fun placeOrder(selectedPaymentOption: PaymentOptionBO?, selectedPromo: CampaignBO?, didAgreementChecked: Boolean, masterPassAmount: Long, orderNote: String?, invoiceInfoId: String?, doNotKnock: Boolean, dropOff: Boolean, deliveryType: Int, selectedScheduledOption: ScheduledOrderOptionsUIModel?, checkoutAmounts: ArrayList<PriceSummaryHeadersUIModel>?, isRoutingFromReorder: Boolean, selectedBagPreferenceId: Int)
    /**
     * actionItem defaults to null, but errorMessage has no default, so every caller must pass it
     * explicitly, even as null.
     */
    fun sendRedirectionEvent(eventName: CommonEvents, source: String, action: String, actionItem: String? = null, result: String, targetScreen: String, errorMessage: String?)
}
