/*
 * Forwards order detail results from the interactor to a view, acting as its
 * ArtisanOrderDetailInteractorOutput and extending BasePresenter with the shared dependencies.
 * Each callback reads the weakly held output and calls the matching display method, so once the
 * view has been collected every call does nothing. Some callbacks drop the call when their main
 * argument is null, while others pass nulls through for the view to handle. Dates are turned into
 * display strings here with SimpleDateFormat in the given locale, and the presenter keeps no state
 * besides its output reference.
 */
package com.dorvano.local.orderdetail

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanCheckoutAmountBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.orderdetail.ui.data.OrderDetailProductsUIModel
import com.dorvano.local.orderdetail.ui.data.OrderReturnRequestAvailabilityUIModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The output is held through a WeakReference, so this presenter does not keep the view from being
 * garbage collected; the other parameters only feed BasePresenter.
 */
class ArtisanOrderDetailPresenter(mainThread: MainThread, baseOutput: WeakReference<BasePresenterOutput?>,
                                  val output: WeakReference<ArtisanOrderDetailPresenterOutput?>, promptFactory: PromptFactory,
                                  resourceHelper: ResourceHelper, logger: Logger) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), ArtisanOrderDetailInteractorOutput {

    /**
     * A null order is ignored, leaving whatever the view already shows; the locale is forwarded
     * untouched.
     */
    override fun showOrderSummary(artisanOrderBO: ArtisanOrderBO?, locale: Locale?) {
        artisanOrderBO?.let {
            output.get()?.displayOrder(it, locale)
        }
    }

    override fun showInvoice(orderId: String?, yandexMapKey: String?) {
        output.get()?.displayInvoice(orderId, yandexMapKey)
    }

    override fun showLiveSupport(liveSupport: LiveSupport?) {
        output.get()?.displayLiveSupport(liveSupport)
    }

    /**
     * Nothing is shown without an order date, even if an address is present; a null address only
     * turns its emoji, name and formatted address into nulls.
     */
    override fun showDeliveryInfo(orderDate: Date?, deliveryAddress: AddressBO?, locale: Locale?) {
        // One date yields two strings: a full day, month, year and time text and a time-only HH:mm
        // text; the yyy pattern prints the full year, since SimpleDateFormat truncates only with
        // exactly two y letters.
        orderDate?.let { date ->
            output.get()?.displayDeliveryInfo(deliveryAddress?.emojiURL, SimpleDateFormat("dd MMM yyy HH:mm", locale).format(date),
                    SimpleDateFormat("HH:mm", locale).format(date), deliveryAddress?.name, deliveryAddress?.formattedAddress)
        }
    }

    override fun showTitle(artisanOrderId: String?) {
        output.get()?.displayTitle(artisanOrderId)
    }

    override fun showStatusText(invoiceUrl: String?) {
        output.get()?.displayStatus(invoiceUrl)
    }

    /**
     * Display needs a creation date plus an amount text and a shop name that both pass hasText; if
     * any of these fails, the view gets no call at all. The date uses the same long pattern as the
     * delivery info.
     */
    override fun showOrderInfo(artisanOrderId: String?, orderCreatedAt: Date?, totalChargedAmountText: String?, emojiURL: String?, courierUrl: String?, shopName: String?, rateType: Int, isShopRatable: Boolean, isCourierRatable: Boolean, basketIconUrl: String?, locale: Locale?) {
        orderCreatedAt?.let {
            if (totalChargedAmountText.hasText() && shopName.hasText())
                output.get()?.displayOrderInfo(artisanOrderId, SimpleDateFormat("dd MMM yyy HH:mm", locale).format(it), totalChargedAmountText, emojiURL, courierUrl, shopName, rateType, isShopRatable, isCourierRatable, basketIconUrl);
        }
    }

    override fun showMessage(price: String?) {
        price?.let {
            output.get()?.displayOrderId(it)
        }
    }

    override fun showOrderError(shopId: String?, errorCode: Int) {
        output.get()?.displayMessage(shopId)
    }

    override fun showReturnStatus(isDeliveryInvoiceEligible: Boolean, isShoppingInvoiceEligible: Boolean) {
        output.get()?.displayReturnStatus(isDeliveryInvoiceEligible, isShoppingInvoiceEligible)
    }

    override fun showLoading() {
        output.get()?.displayLoading()
    }

    override fun hideLoading() {
        output.get()?.hideLoading()
    }

    override fun showRepeatOrder(repeatArtisanOrder: RepeatArtisanOrderDTO?) {
        output.get()?.displayRepeatOrder(repeatArtisanOrder)
    }

    override fun showEmptyState() {
        output.get()?.displayEmptyState()
    }

    /**
     * A null rating skips the dialog; shop availability is passed through for the view to use.
     */
    override fun showRatingDialog(artisanRating: ArtisanRateBO?, isShopAvailable: Boolean) {
        artisanRating?.let {
            output.get()?.displayRatingDialog(it, isShopAvailable)
        }
    }

    override fun showCourier(courier: CourierBO?) {
        courier?.let {
            output.get()?.displayCourier(it)
        }
    }

    override fun showProducts(orderDetailProductListUIModel: OrderDetailProductsUIModel?) {
        orderDetailProductListUIModel?.let {
            output.get()?.displayProducts(it)
        }
    }

    override fun showCampaign(campaign: CampaignBO?) {
        campaign?.let {
            output.get()?.displayCampaign(it)
        }
    }

    /**
     * Unlike the null-checked callbacks, a null label is forwarded, so the view must accept it.
     */
    override fun showReorderLabel(reorderLabel: ArtisanOrderBO.ReorderLabel?, isLiveSupportActive: Boolean) {
        output.get()?.displayReorderLabel(reorderLabel, isLiveSupportActive)
    }

    override fun showReturnAvailability(orderReturnRequestAvailabilityUIModel: OrderReturnRequestAvailabilityUIModel) {
        output.get()?.displayReturnAvailability(orderReturnRequestAvailabilityUIModel)
    }

    /**
     * Only the amount list is required; a null payment option or null warning and installment
     * texts still reach the view.
     */
    override fun showCheckoutAmounts(
        amountFields: ArrayList<ArtisanCheckoutAmountBO>?,
        paymentOption: PaymentOptionBO?,
        priceDifferenceWarningText : String?,
        installmentInfoText : String?
    ) {
        amountFields?.let {
            output.get()?.displayCheckoutAmounts(it, paymentOption, priceDifferenceWarningText, installmentInfoText )
        }
    }
}
