/*
 * Turns a tracking dashboard response into view data by mapping each order into a
 * TrackingOrderViewData and wrapping the resulting list. Text fields become text wrappers, images
 * become image wrappers or normalized CDN images, and deeplinks and info models are handed to
 * DeeplinkObjectMapper and GenericInfoModelViewDataMapper. Every nested block is built only when
 * its response field is non-null, so absent sections surface as null in the view data. The object
 * keeps no state between calls.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.stepprogress.viewdata.TrackingStepItemViewData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingDashboardResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingAddressViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierDeliveryHistoryStepItem
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierDeliveryHistoryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierPersonInfoViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingCourierType
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingOrderDeliveryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingOrderViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingProductInfoViewData

@StabilityInferred(parameters = 1)
object TrackingDashboardViewDataMapper : GFMapper<TrackingDashboardResponse, TrackingDashboardViewData?> {

    /**
     * The result is null only when orders is null; an empty orders list still produces
     * TrackingDashboardViewData holding an empty list.
     */
    override fun map(response: TrackingDashboardResponse): TrackingDashboardViewData? {
        return response.orders?.map { order ->
            TrackingOrderViewData(
                address = order.address?.let {
                    // Only the deeplink is transformed; lat and lon pass through unchanged, and
                    // the description and title are wrapped as text.
                    TrackingAddressViewData(
                        deeplink = it.deeplink?.let { deeplinkStr ->
                            DeeplinkObjectMapper.map(deeplinkStr)
                        },
                        description = it.description?.toTextWrapper(),
                        lat = it.lat,
                        lon = it.lon,
                        title = it.title?.toTextWrapper(),
                    )
                },
                courier = order.courier?.let {
                    // The courier position is built exactly like the address above and fills the
                    // same TrackingAddressViewData type, so both blocks convert the same fields in
                    // the same way.
                    TrackingAddressViewData(
                        deeplink = it.deeplink?.let { deeplinkStr ->
                            DeeplinkObjectMapper.map(deeplinkStr)
                        },
                        description = it.description?.toTextWrapper(),
                        lat = it.lat,
                        lon = it.lon,
                        title = it.title?.toTextWrapper(),
                    )
                },
                courierDeliveryHistory = order.courierDeliveryHistory?.let {
                    TrackingCourierDeliveryHistoryViewData(
                        title = it.title?.toTextWrapper(),
                        description = it.description?.toTextWrapper(),
                        stepList = if (it.stepList.isNullOrEmpty()) {
                            // Null and empty step lists both end up as null here; for example, an
                            // empty list yields null, unlike the order status steps below, where
                            // an empty list stays empty.
                            null
                        } else {
                            // The isNullOrEmpty contract smart-casts stepList to non-null in this
                            // branch, which is why map needs no safe call; the date goes through
                            // fromCharSequence while the title is wrapped as text.
                            it.stepList.map { stepItem ->
                                TrackingCourierDeliveryHistoryStepItem(
                                    title = stepItem.title?.toTextWrapper(),
                                    date = stepItem.date?.fromCharSequence(),
                                    currentStep = stepItem.currentStep,
                                )
                            }
                        },
                    )
                },
                courierPersonInfo = order.courierPersonInfo?.let {
                    TrackingCourierPersonInfoViewData(
                        image = it.image?.toImageWrapper(),
                        name = it.name?.toTextWrapper(),
                        title = it.title?.toTextWrapper(),
                    )
                },
                deliveredDeeplink = order.deliveredDeeplink?.let {
                    DeeplinkObjectMapper.map(it)
                },
                estimation = order.estimation,
                infoMessage = order.infoMessage?.let {
                    GenericInfoModelViewDataMapper.map(it)
                },
                infoModels = order.infoModels?.map {
                    // The list is wrapped only when infoModels is non-null, so an empty response
                    // list gives an empty DashboardInfoModelList rather than null.
                    GenericInfoModelViewDataMapper.map(it)
                }?.let {
                    DashboardInfoModelList(it)
                },
                orderDelivery = order.orderStatus?.let {
                    // The response's orderStatus feeds orderDelivery; a missing step list stays
                    // null and an empty one stays an empty list.
                    TrackingOrderDeliveryViewData(
                        stepList = it.stepList?.map {
                            // Here it is the step item, which shadows the order status it; the
                            // image goes through normalizeImageCdn instead of the toImageWrapper
                            // used for the product and courier person images.
                            TrackingStepItemViewData(
                                currentStep = it.currentStep,
                                image = it.image?.normalizeImageCdn(),
                                title = it.title?.toTextWrapper(),
                            )
                        },
                    )
                },
                orderId = order.orderId,
                product = order.product?.let {
                    TrackingProductInfoViewData(
                        image = it.image?.toImageWrapper(),
                        name = it.name?.toTextWrapper(),
                        title = it.title?.toTextWrapper(),
                    )
                },
                refreshTime = order.refreshTime,
                vendorType = order.vendorId?.let {
                    // A missing vendorId leaves vendorType null without calling fromVendorId;
                    // otherwise the id is converted with toInt before the lookup.
                    TrackingCourierType.fromVendorId(it.toInt())
                },
            )
        }?.let {
            // The mapped orders are wrapped once, in their response order.
            TrackingDashboardViewData(it)
        }
    }
}
