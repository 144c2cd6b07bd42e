/*
 * Declares the callbacks the interactor uses to push order detail results to the presentation
 * layer. OrderDetailPresenter implements it and forwards each call to the activity. Most
 * parameters are nullable, and the presenter decides what to skip. For example, a null product,
 * rate object or invoice URL produces no view call.
 */
package com.dorvano.market.feature.orderdetail

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import java.util.Date
import java.util.Locale

interface OrderDetailInteractorOutput : BaseInteractorOutput {
    fun setClientNote(clientNote: String?)
    fun updateOrderStatus(orderStatusBO: OrderStatusBO)
    fun addToBasket(basketId: String?)
    fun showCancelReasons(cancelOrderReasons: CancelOrderReasonsDTO)
    fun openProductDetail(product: MarketProductBO?, source: String?)
    fun showLiveSupport(liveSupport: LiveSupport?, countryCode: String?, isSlottedOrder: Boolean)
    fun showRateDialog(rateObject: RateObject?)
    /**
     * The presenter shows the summary only when the creation date and address are non-null and the
     * charged amount text passes hasText. The animation key may stay null.
     */
    fun showOrderSummary(orderCreatedAt: Date?, orderDestinationAddress: AddressBO?, orderTotalChargedAmountText: String?, orderDeliveryAnimationKey: String?)
    fun showOrder(orderId: String?)

    fun showAgreement(agreementText: String?)
    fun hideContent()
    fun showProducts(orderProducts: ArrayList<MarketProductBO>?)
    fun showOrderDate(orderDate: Date?, deliveryAddress: AddressBO?, locale: Locale?, currentCountry: String?)
    fun openAgreement(agreementUrl: String)
    fun showTimeOptions(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO, source: String)
    fun showAmounts(amountFields: GetirMergeOrderBO.AmountFields?, paymentOption: PaymentOptionBO?)

    fun showEmpty()

    fun dismissDialogs()
    fun showCampaign(campaign: CampaignBO?)

    fun showCourier(courier: CourierBO?)
    fun showInvoice(invoiceUrl: String?)

    /**
     * Both flags default to false, so a caller passing only the prompt sends false for both to the
     * view. The prompt itself may be null and is forwarded unchanged.
     */
    fun showSlottedDeliveryPrompt(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?, refreshPage: Boolean = false, redirectMainPage: Boolean = false)
}
