/*
 * Implements the interactor's output by turning each callback into calls on
 * OrderDetailPresenterOutput, applying null checks and small display rules on the way. The output
 * is held through a WeakReference, so every forward goes through outputRef.get(). Each call is
 * silently dropped once the activity has been collected. BasePresenter receives the other
 * dependencies, including the resourceHelper used here for the default agreement text.
 */
package com.dorvano.market.feature.orderdetail

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

class OrderDetailPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    output: WeakReference<OrderDetailPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(
    mainThread, baseOutput, promptFactory, resourceHelper, logger
), OrderDetailInteractorOutput {

    /**
     * Exposed as a plain Java field. Each method reads it afresh rather than caching the view, so
     * a collected activity turns calls into no-ops.
     */
    @JvmField
    val outputRef: WeakReference<OrderDetailPresenterOutput> = output

    override fun setClientNote(clientNote: String?) {
        // A null note makes no view call at all, so nothing on screen is cleared.
        if (clientNote == null) return
        outputRef.get()?.showClientNote(clientNote)
    }

    override fun updateOrderStatus(orderStatusBO: OrderStatusBO) {
        outputRef.get()?.showOrderStatus(orderStatusBO)
    }

    override fun addToBasket(basketId: String?) {
        outputRef.get()?.navigateToBasket(basketId)
    }

    override fun showCancelReasons(cancelOrderReasons: CancelOrderReasonsDTO) {
        outputRef.get()?.showCancelOrderReasons(cancelOrderReasons)
    }

    override fun openProductDetail(product: MarketProductBO?, source: String?) {
        if (product != null) {
            outputRef.get()?.showProductDetail(product, source)
        }
    }

    override fun showLiveSupport(liveSupport: LiveSupport?, countryCode: String?, isSlottedOrder: Boolean) {
        // Live support is offered only when the object exists and isActive is true. Otherwise the
        // country code, which may itself be null, goes to showCountryCode.
        if (liveSupport != null && liveSupport.isActive) {
            outputRef.get()?.showLiveSupport(liveSupport, isSlottedOrder)
        } else {
            outputRef.get()?.showCountryCode(countryCode)
        }
    }

    override fun showRateDialog(rateObject: RateObject?) {
        if (rateObject != null) {
            outputRef.get()?.showRating(rateObject)
        }
    }

    override fun showOrderSummary(
        orderCreatedAt: Date?,
        orderDestinationAddress: AddressBO?,
        orderTotalChargedAmountText: String?,
        orderDeliveryAnimationKey: String?
    ) {
        // All three values must be present. For example, a valid date and address with empty
        // amount text shows no summary.
        if (orderCreatedAt != null && orderDestinationAddress != null && orderTotalChargedAmountText.hasText()) {
            outputRef.get()?.showOrderSummary(
                orderCreatedAt, orderDestinationAddress, orderTotalChargedAmountText,
                orderDeliveryAnimationKey
            )
        }
    }

    override fun showOrder(orderId: String?) {
        if (orderId != null) {
            outputRef.get()?.showOrderId(orderId)
        }
    }

    override fun showAgreement(agreementText: String?) {
        // Null and empty text both fall back to the checkout_defaultAgreementText string resource,
        // so empty text never reaches the view.
        outputRef.get()
            ?.showAgreement(
                if (agreementText == null || agreementText.isEmpty()) resourceHelper.getStringByName(
                    "checkout_defaultAgreementText"
                ) else agreementText
            )
    }

    override fun hideContent() {
        outputRef.get()?.showProgress()
    }

    override fun showProducts(orderProducts: ArrayList<MarketProductBO>?) {
        if (orderProducts != null) {
            outputRef.get()?.showOrderProducts(orderProducts)
        }
    }

    override fun showOrderDate(
        orderDate: Date?,
        deliveryAddress: AddressBO?,
        locale: Locale?,
        currentCountry: String?
    ) {
        // Only the date is required. A null address sends a null emoji URL, name and formatted
        // address. The date is formatted with the pattern CommonHelperImpl picks for the given
        // locale and country.
        if (orderDate != null) {
            outputRef.get()
                ?.showDeliveryAddress(
                    deliveryAddress?.getEmojiURL(),
                    CommonHelperImpl.getSimpleDateFormatForCurrentCountry(
                        locale, currentCountry
                    ).format(orderDate),
                    deliveryAddress?.getName(), deliveryAddress?.getFormattedAddress()
                )
        }
    }

    override fun openAgreement(agreementUrl: String) {
        outputRef.get()?.openAgreement(agreementUrl)
    }

    override fun showTimeOptions(
        slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO,
        source: String
    ) {
        outputRef.get()?.showSlottedDeliveryOptions(slottedDeliveryTimeOptions, source)
    }

    override fun showAmounts(
        amountFields: GetirMergeOrderBO.AmountFields?,
        paymentOption: PaymentOptionBO?
    ) {
        // Amount fields are shown only when both the wrapper and its fields are non-null.
        amountFields?.let {
            amountFields.fields?.let {
                outputRef.get()
                    ?.showAmountFields(it)
            }
        }
        // The payment option is handled separately from the amounts, and a missing option calls
        // resetView instead.
        if (paymentOption != null) {
            outputRef.get()?.showPaymentOption(paymentOption)
        } else {
            outputRef.get()?.resetView()
        }
    }

    override fun showEmpty() {
        // Maps to hideActionButtons on the view, with no other view call.
        outputRef.get()?.hideActionButtons()
    }

    override fun dismissDialogs() {
        // Forwards to showOrderCancelled on the view.
        outputRef.get()?.showOrderCancelled()
    }

    override fun showCampaign(campaign: CampaignBO?) {
        if (null != campaign)
            outputRef.get()?.showCampaign(campaign)
    }

    override fun showCourier(courier: CourierBO?) {
        if (null == courier) return
        // A courier with neither a name nor a picture URL triggers refreshOrder instead of being
        // displayed. Either value alone is enough to show the courier.
        if (courier.name.isNullOrEmpty() && courier.picURL.isNullOrEmpty()) {
            outputRef.get()?.refreshOrder()
            return
        }
        outputRef.get()?.showCourierInfo(courier)
    }

    override fun showInvoice(invoiceUrl: String?) {
        if (invoiceUrl != null) {
            outputRef.get()?.openInvoice(invoiceUrl)
        }
    }

    override fun showSlottedDeliveryPrompt(
        slottedDeliveryPrompt: SlottedDeliveryPromptDTO?,
        refreshPage: Boolean,
        redirectMainPage: Boolean
    ) {
        // Unlike most methods here, a null prompt is passed through to the view.
        outputRef.get()
            ?.showSlottedDeliveryPrompt(slottedDeliveryPrompt, refreshPage, redirectMainPage)
    }
}
