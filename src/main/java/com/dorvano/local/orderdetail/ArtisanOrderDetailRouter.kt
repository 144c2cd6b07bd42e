/*
 * Turns order-detail actions into navigation. Each route method packs its arguments as extras into
 * a fresh GAIntent and hands it to the shared BaseRouter.navigate together with a fixed numeric
 * code. The track-order, repeat-order, shop and return routes first check a required value and do
 * nothing at all when it is null. The live-support, rating and web-page routes always navigate.
 * Only openInvoice and finishActivity touch the activity directly, through a weak reference, so
 * they quietly do nothing once the activity has been collected.
 */
package com.dorvano.local.orderdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.LiveSupportCategoryBO
import com.dorvano.commonfeatures.model.business.OrderTimeDetailBO
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.rateorder.ArtisanRateOrderUIModel
import com.dorvano.local.common.model.rateorder.MerchantInfoUIModel
import com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity

import java.lang.ref.WeakReference

class ArtisanOrderDetailRouter constructor(
    private val artisanOrderDetailActivityReference: WeakReference<ArtisanOrderDetailActivity>,
    private val baseRouter: BaseRouter
) {

    /**
     * Navigates only when both the order id and the map key are present. If either is null, the
     * call returns with no effect and no signal to the caller.
     */
    fun routeToTrackOrder(orderId: String?, yandexMapKey: String?) {
        if (orderId != null && yandexMapKey != null) {
            val intent = ArtisanTrackOrderActivity.newIntent(
                orderId,
                6,
                yandexMapKey
            )
            intent.requestCode = 112
            baseRouter.navigate(614, intent)
        }
    }

    /**
     * A null DTO means no navigation happens. Otherwise the unavailable products are forwarded
     * along with a reorderAction flag that is always true.
     */
    fun routeToRepeatOrder(repeatArtisanOrder: RepeatArtisanOrderDTO?) {
        if (repeatArtisanOrder != null) {
            val intent = GAIntent()
            intent.putExtra(
                "productsUnavailable",
                repeatArtisanOrder.unavailableProducts
            )
            intent.putExtra("reorderAction", true)
            baseRouter.navigate(603, intent)
        }
    }

    fun openInvoice(invoiceUrl: String?) {
        invoiceUrl?.let {
            // get() yields null once the activity has been collected, and then the invoice is not
            // opened even for a valid URL.
            artisanOrderDetailActivityReference.get()?.let {
                val intent = Intent(Intent.ACTION_VIEW)
                // The URL goes to a system ACTION_VIEW intent with an explicit text/html type
                // rather than a type inferred from the link.
                intent.setDataAndType(Uri.parse(invoiceUrl), "text/html")
                it.startActivity(intent)
            }
        }
    }

    fun routeToShop(shopId: String?) {
        if (shopId != null) {
            val intent = GAIntent()
            // The funnel-origin extra records this screen's humanized analytics name as the place
            // where the artisan funnel started.
            intent.putExtra("shopId", shopId)
            intent.putExtra(
                "artisanFunnelStartedFrom",
                HumanizedNames.NAME_ARTISAN_ORDER_DETAIL_ACTIVITY.value
            )
            baseRouter.navigate(601, intent)
        }
    }

    fun routeToLiveSupport(
        orderDetailURL: String?,
        departmentCode: String?,
        orderId: String?,
        liveSupportCategories: ArrayList<LiveSupportCategoryBO>?,
        orderTimelineBO: OrderTimelineBO?,
        artisanOrderTimeDetail: OrderTimeDetailBO?,
        source: String?,
        infoTitle: String?
    ) {
        // Unlike the guarded routes there is no null check here. Every argument, null or not, is
        // written as an extra, so null values reach the destination as they are.
        val intent = GAIntent()
        intent.putExtra("source", source)
        intent.putExtra("orderId", orderId)
        intent.putExtra("orderDetailURL", orderDetailURL)
        intent.putExtra("departmentCode", departmentCode)
        intent.putExtra(
            "liveSupportCategories",
            liveSupportCategories
        )
        intent.putExtra("liveSupportTimeLine", orderTimelineBO)
        intent.putExtra(
            "liveSupportOrderTimeDetail",
            artisanOrderTimeDetail
        )
        intent.putExtra("infoTextTitle", infoTitle)
        // The bottom-sheet type is fixed to LIVE_SUPPORT whatever the arguments are.
        intent.putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
        intent.isSilent = true
        intent.requestCode = 666
        baseRouter.navigate(46, intent)
    }

    fun routeToArtisanReturn(
        orderId: String?,
        returnId: String? = null,
        returnCode: String? = null
    ) { orderId?.let {
            val intent = GAIntent()
            intent.putExtra("orderId", orderId)
            intent.putExtra("returnId", returnId)
            intent.putExtra("returnCode", returnCode)
            intent.requestCode =
                113
            baseRouter.navigate(
                622,
                intent
            )
        }
    }

    fun routeToRateArtisanOrder(
        artisanOrderId: String,
        orderCreatedAt: String,
        totalChargedAmountText: String,
        emojiUrl: String,
        courierUrl: String,
        shopName: String,
        rateViewEnum: Int,
        isShopRatable: Boolean,
        isCourierRatable: Boolean,
        basketIconUrl: String,
        transitionBundle: Bundle,
        artisanOrderRate: ArtisanRateBO?,
        merchantTypeId: String? = null,
        cuisineIds: List<String>? = null,
        shopId: String? = null
    ) {
        // The rating destination gets two models. One holds the order, shop and courier display
        // data plus any existing rating, which may be null. The other groups the optional merchant
        // type, cuisine ids and shop id.
        val intent = GAIntent()
        intent.isSilent = true
        intent.putExtra(
            "artisanRateOrderUIModel", ArtisanRateOrderUIModel(
                artisanOrderId, orderCreatedAt, totalChargedAmountText,
                emojiUrl, courierUrl, shopName, rateViewEnum, isShopRatable,
                isCourierRatable, basketIconUrl, artisanOrderRate
            )
        )
        intent.putExtra(
            "artisanMerchantInfoUIModel", MerchantInfoUIModel(
                merchantTypeId,
                cuisineIds,
                shopId
            )
        )
        intent.putExtra("artisanRateOrderPageId", 604)
        // The caller's transition bundle is attached unchanged as the intent's extra bundle.
        intent.extraBundle = transitionBundle
        intent.requestCode = 99
        baseRouter.navigate(606, intent)
    }

    fun routeToWebPage(url: String) {
        val intent = GAIntent()
        intent.putExtra("url", url)
        baseRouter.navigate(28, intent)
    }

    fun finishActivity() {
        // Has no effect if the activity reference has already been cleared.
        artisanOrderDetailActivityReference.get()?.finish()
    }

    /**
     * Returns the same weak reference the router was built with, so callers see the same cleared
     * state the router does.
     */
    fun getActivityReference(): WeakReference<ArtisanOrderDetailActivity> {
        return artisanOrderDetailActivityReference
    }

    fun getRouter(): BaseRouter {
        return baseRouter
    }

}
