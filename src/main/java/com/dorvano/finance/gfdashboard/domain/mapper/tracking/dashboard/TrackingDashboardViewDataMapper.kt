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
     * This returns null only when ordersAlias is null. An empty order list still yields a
     * TrackingDashboardViewData wrapping an empty list, with one TrackingOrderViewData per order
     * in the same order.
     */
    override fun map(response: TrackingDashboardResponse): TrackingDashboardViewData? {
        return response.ordersAlias?.map { order ->
            TrackingOrderViewData(
                addressAlias = order.addressField?.let {
                    TrackingAddressViewData(
                        deeplinkAlias = it.deeplinkAlias?.let { deeplinkStr ->
                            DeeplinkObjectMapper.map(deeplinkStr)
                        },
                        descriptionAlias = it.descriptionAlias?.toTextWrapper(),
                        latAlias = it.latAlias,
                        lonAlias = it.lonAlias,
                        titleAlias = it.titleAlias?.toTextWrapper(),
                    )
                },
                courierAddressAlias = order.courierField?.let {
                    // The courier's position uses the same TrackingAddressViewData shape as the
                    // delivery address, so deeplink, text and lat/lon map the same way for both.
                    TrackingAddressViewData(
                        deeplinkAlias = it.deeplinkAlias?.let { deeplinkStr ->
                            DeeplinkObjectMapper.map(deeplinkStr)
                        },
                        descriptionAlias = it.descriptionAlias?.toTextWrapper(),
                        latAlias = it.latAlias,
                        lonAlias = it.lonAlias,
                        titleAlias = it.titleAlias?.toTextWrapper(),
                    )
                },
                courierDeliveryHistoryAlias = order.courierDeliveryHistoryField?.let {
                    TrackingCourierDeliveryHistoryViewData(
                        titleAlias = it.titleAlias?.toTextWrapper(),
                        descriptionAlias = it.descriptionAlias?.toTextWrapper(),
                        stepListAlias = if (it.stepListAlias.isNullOrEmpty()) {
                            // Null and empty step lists both become null here. The orderDelivery
                            // steps differ: there an empty list stays empty and only null stays
                            // null.
                            null
                        } else {
                            // The isNullOrEmpty contract smart-casts stepListAlias to non-null in
                            // this branch, so map needs no safe call.
                            it.stepListAlias.map { stepItem ->
                                TrackingCourierDeliveryHistoryStepItem(
                                    titleAlias = stepItem.titleAlias?.toTextWrapper(),
                                    dateAlias = stepItem.dateAlias?.fromCharSequence(),
                                    currentStepAlias = stepItem.currentStepAlias,
                                )
                            }
                        },
                    )
                },
                courierPersonInfoAlias = order.courierPersonInfoField?.let {
                    TrackingCourierPersonInfoViewData(
                        imageAlias = it.imageAlias?.toImageWrapper(),
                        nameAlias = it.nameAlias?.toTextWrapper(),
                        titleAlias = it.titleAlias?.toTextWrapper(),
                    )
                },
                deliveredDeeplinkAlias = order.deliveredDeeplinkField?.let {
                    DeeplinkObjectMapper.map(it)
                },
                estimationAlias = order.estimationField,
                infoMessageAlias = order.infoMessageField?.let {
                    GenericInfoModelViewDataMapper.map(it)
                },
                infoModelsAlias = order.infoModelsField?.map {
                    // An empty infoModelsField still produces a DashboardInfoModelList with no
                    // entries. Only a null field leaves infoModelsAlias null.
                    GenericInfoModelViewDataMapper.map(it)
                }?.let {
                    DashboardInfoModelList(it)
                },
                orderDeliveryAlias = order.orderStatusField?.let {
                    TrackingOrderDeliveryViewData(
                        stepListAlias = it.stepListAlias?.map {
                            // Step images go through normalizeImageCdn, while courier and product
                            // images are wrapped with toImageWrapper.
                            TrackingStepItemViewData(
                                currentStepAlias = it.currentStepAlias,
                                imageAlias = it.imageAlias?.normalizeImageCdn(),
                                titleAlias = it.titleAlias?.toTextWrapper(),
                            )
                        },
                    )
                },
                orderIdAlias = order.orderId2,
                productAlias = order.productField?.let {
                    TrackingProductInfoViewData(
                        imageAlias = it.imageField?.toImageWrapper(),
                        nameAlias = it.nameField?.toTextWrapper(),
                        titleAlias = it.titleField?.toTextWrapper(),
                    )
                },
                refreshTimeAlias = order.refreshTimeField,
                courierTypeAlias = order.vendorIdField?.let {
                    // A missing vendor id leaves courierTypeAlias null. Otherwise the id is
                    // converted to Int before the TrackingCourierType lookup.
                    TrackingCourierType.fromVendorId(it.toInt())
                },
            )
        }?.let {
            TrackingDashboardViewData(it)
        }
    }
}
