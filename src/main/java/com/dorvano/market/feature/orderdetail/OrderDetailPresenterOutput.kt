/*
 * Declares the callbacks through which an order-detail presenter pushes data and navigation to its
 * view. These cover order identity and status, summary, amounts, products, courier, payment,
 * address, slotted-delivery options and prompts, cancellation reasons, and opening invoices,
 * agreements, the basket or deeplinks. Members marked override redeclare functions of
 * BasePresenterOutput, so one implementation satisfies both contracts through the same methods,
 * while the rest belong to this screen only. The interface holds no state and fixes no call order;
 * when each method runs is decided by the code that drives it.
 */
package com.dorvano.market.feature.orderdetail

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import java.util.Date

interface OrderDetailPresenterOutput : BasePresenterOutput {

    fun showAgreement(agreementText: String)
    override fun onStatusChanged(tag:String, isLoadingVisible: Boolean)
    fun showPaymentOption(paymentOption: PaymentOptionBO)
    fun showProgress()
    fun showRating(rateObject: RateObject)
    fun openInvoice(invoiceUrl: String)
    fun refreshOrder()
    fun showSlottedDeliveryOptions(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO, source: String)
    /**
     * The prompt may be null, so implementers must cope with a missing prompt; the two flags
     * travel with it to say whether the page is refreshed and whether the user is sent to the main
     * page.
     */
    fun showSlottedDeliveryPrompt(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?, refreshPage: Boolean, redirectMainPage: Boolean)
    override fun showSnackbar(message: String)

    fun resetView()
    override fun onRefresh()
    override fun showDialog(title: String?, alertMessage: String?, isRemovable: Boolean)
    override fun setBadgeCount(badgeCount: Int)
    override fun handleDeeplink(deeplinkActionBO: DeeplinkActionBO?)

    fun hideActionButtons()
    override fun openDeeplink(deeplinkActionBO: DeeplinkActionBO?, orderId: String?, productId: String?)
    fun showDeliveryAddress(addressIconUrl: String?, date: String?, addressName: String?, address: String?)

    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus?)
    override fun hideProgress(str: Int)
    override fun setSelected3(str: String, selected: Boolean)

    fun showCourierInfo(courier: CourierBO)
    override fun dismiss2()

    override fun logEvent(str: String, position: Int, itemId: String?, content: String?)
    fun navigateToBasket(basketId: String?)
    override fun navigateTo(URL: String)

    fun showCancelOrderReasons(cancelOrderReasons: CancelOrderReasonsDTO)
    fun openAgreement(agreementUrl: String)
    /**
     * The creation date and destination address are required, while the charged-amount text and
     * animation key may be null and need a fallback in the view.
     */
    fun showOrderSummary(orderCreatedAt: Date, orderDestinationAddress: AddressBO, orderTotalChargedAmountText: String?, orderDeliveryAnimationKey: String?)
    /**
     * Typed as ArrayList rather than List, so callers must build an ArrayList and the receiver
     * gets a mutable collection.
     */
    fun showAmountFields(amountFields: ArrayList<CheckoutAmountBO>)
    fun showOrderProducts(orderProducts: ArrayList<MarketProductBO>)

    fun showProductDetail(product: MarketProductBO, source: String?)
    fun showOrderCancelled()
    override fun clearState()
    override fun updateProductCount(productCountChangeModel: MarketProductCountChangeModel?)
    fun showClientNote(clientNote: String)
    /**
     * Uses the core ProductBO type, not the MarketProductBO used by the other product callbacks,
     * and the whole list may be null.
     */
    override fun updateProducts(marketProductBOArrayList: ArrayList<com.dorvano.core.domain.model.business.ProductBO>?)

    override fun updateMarketCount(productCountChangeModel: MarketProductCountChangeModel?)
    override fun showCount(str: String?, count: Int)
    override fun onLoadingStarted()
    override fun onLoadingEnded()

    override fun showErrorMessage(message: String?)
    override fun showAlertMessage(message: String)
    override fun showWarning(message: String?)

    fun showOrderId(orderId: String)
    fun showOrderStatus(orderStatusBO: OrderStatusBO)
    fun showCountryCode(countryCode: String?)

    /**
     * The slotted-order flag is passed alongside the live-support data so the view can treat
     * slotted orders differently.
     */
    fun showLiveSupport(liveSupport: LiveSupport, isSlottedOrder: Boolean)
    override fun showBanner(message: String)
    fun showCampaign(campaign: CampaignBO)
}
