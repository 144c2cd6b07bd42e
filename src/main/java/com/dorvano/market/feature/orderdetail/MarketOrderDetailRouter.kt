/*
 * Turns actions on the market order detail screen into navigation requests. Each method except
 * openInvoice fills a GAIntent with string-keyed extras and passes it to BaseRouter.navigate with
 * a numeric destination. The receiving screens must read the extras under the same key names.
 * openInvoice instead starts a view intent directly from the activity, which is held through a
 * WeakReference so the router does not keep it alive.
 */
package com.dorvano.market.feature.orderdetail

import android.content.Intent
import android.net.Uri

import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.RateObject

import java.lang.ref.WeakReference
import java.util.Date

class MarketOrderDetailRouter(
        private val orderActivity: WeakReference<MarketOrderDetailActivity>,
        private val baseRouter: BaseRouter
) {

    /**
     * Passes no extras, only the destination.
     */
    fun openOrderHelp() {
        baseRouter.navigate(19, GAIntent())
    }

    fun openLiveSupport(
            liveSupport: LiveSupport,
            source: String?,
            basketId: String?,
            orderId: String?
    ) {


        val intent = GAIntent().apply {

            putExtra("source", source)
            // The orderId on liveSupport wins when it has text. Example: null or "  " falls back
            // to the orderId parameter, while "abc" is used as is.
            putExtra(
                    "orderId",
                    liveSupport.orderId?.takeIf { it.isNotBlank() } ?: orderId
            )
            putExtra("basketId", basketId)
            putExtra("orderDetailURL", liveSupport.orderDetailURL)
            putExtra("departmentCode", liveSupport.departmentType)
            putExtra("liveSupportCategories", liveSupport.categories)
            putExtra("liveSupportTimeLine", liveSupport.timeline)
            putExtra("liveSupportOrderTimeDetail", liveSupport.orderTimeDetail)
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
            putExtra("screenSource", CommonScreens.OrderDetail.screenName)
            silent = true
            requestCode = 666
        }

        baseRouter.navigate(
                46,
                intent
        )
    }


    /**
     * Passes no extras, only the reportable and tracked flags.
     */
    fun openOrderRating() {
        val intent = GAIntent().apply {
            reportable = true
            tracked = true
        }
        baseRouter.navigate(4000, intent)

    }

    fun openProductDetail(product: MarketProductBO, source: String?) {
        // The same product is passed as both product and previousOrderProduct, with
        // fromOrderDetail marking where it came from.
        val marketProductDetailActivityExtraModel = MarketProductDetailActivityExtraModel().apply {
            this.product = product
            productId = product.id
            this.previousOrderProduct = product
            this.source = source
            this.fromOrderDetail = true
        }

        val intent = GAIntent().apply {
            putExtra("marketProductDetailActivity", marketProductDetailActivityExtraModel)
            silent = true
        }

        baseRouter.navigate(
                301,
                intent)
    }

    fun openOrderSummary(
            orderId: String?,
            orderCreatedAt: Date?,
            deliveryAddress: AddressBO?,
            totalChargedAmountText: String?,
            rateObject: RateObject?,
            orderDeliveryAnimationKey: String?,
            basketId: String?) {
        val intent = GAIntent().apply {
            putExtra("orderId", orderId)
            putExtra("basketId", basketId)
            // pageId travels as an extra and is separate from the destination number given to
            // navigate.
            putExtra("pageId", 303)
            putExtra("orderCreatedAt", orderCreatedAt)
            putExtra("orderDeliveryAddress", deliveryAddress)
            putExtra("orderTotalChargedAmount", totalChargedAmountText)
            putExtra("orderRateObject", rateObject)
            putExtra("orderDeliveryAnimationKey", orderDeliveryAnimationKey)
        }
        baseRouter.navigate(304, intent)
    }

    /**
     * Forwards the URL unchanged under the "url" key.
     */
    fun openOrderUrl(url:String) {
        val intent = GAIntent().apply {
            putExtra("url", url)
        }
        baseRouter.navigate(28, intent)
    }

    fun openInvoice(invoiceUrl: String?) {
        // The URI is given the "text/html" type, so the system resolves an activity that can view
        // HTML for it.
        var browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.setDataAndType(Uri.parse(invoiceUrl), "text/html");
        // Once the activity has been collected, get() returns null and no activity is started.
        orderActivity.get()?.startActivity(browserIntent)
    }
}
