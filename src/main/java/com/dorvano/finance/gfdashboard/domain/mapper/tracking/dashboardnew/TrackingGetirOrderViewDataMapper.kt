/*
 * Converts a Getir order tracking response, which may be null, into the view data the tracking
 * dashboard shows. Each section of the response is mapped on its own inside a null-safe let, so a
 * missing section gives a null field while the other sections still map. Texts become text
 * wrappers and images become image wrappers or CDN-normalised images. Deeplinks and info models go
 * through their shared mappers, and plain values such as coordinates, estimation, orderId and
 * refreshTime are copied unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.dashboardnew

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
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingGetirOrderResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingAddressViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierDeliveryHistoryStepItem
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierDeliveryHistoryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierPersonInfoViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierType
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingGetirOrderViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingOrderDeliveryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingProductInfoViewData

@StabilityInferred(parameters = 1)
object TrackingGetirOrderViewDataMapper : GFMapper<TrackingGetirOrderResponse?, TrackingGetirOrderViewData?> {
    /**
     * A null response returns null. Otherwise a view data object is always built, even when every
     * section is absent, because each section maps to null on its own.
     */
    override fun map(data: TrackingGetirOrderResponse?): TrackingGetirOrderViewData? {
        return data?.let {
            TrackingGetirOrderViewData(
                address = data.address?.let {
                    // Latitude and longitude are copied without checks, and the deeplink is mapped
                    // only when present, so an address without a deeplink still keeps its texts
                    // and coordinates.
                    TrackingAddressViewData(
                        deeplink = it.deeplink?.let(DeeplinkObjectMapper::map),
                        description = it.description?.toTextWrapper(),
                        lat = it.lat,
                        lon = it.lon,
                        title = it.title?.toTextWrapper(),
                    )
                },
                courier = data.courier?.let {
                    // The courier section reuses TrackingAddressViewData, so it has the same
                    // deeplink, description, coordinates and title fields as the address.
                    TrackingAddressViewData(
                        deeplink = it.deeplink?.let(DeeplinkObjectMapper::map),
                        description = it.description?.toTextWrapper(),
                        lat = it.lat,
                        lon = it.lon,
                        title = it.title?.toTextWrapper(),
                    )
                },
                courierDeliveryHistory = data.courierDeliveryHistory?.let {
                    // The title and description are mapped even when the step list is missing or
                    // empty, so the history header can exist while stepList is null.
                    TrackingCourierDeliveryHistoryViewData(
                        // An empty step list is mapped to null
                        stepList = it.stepList?.takeIf { it.isNotEmpty() }?.map {
                            // The step date goes through fromCharSequence rather than
                            // toTextWrapper, and the currentStep flag is passed on as given;
                            // nothing here checks how many steps are marked current.
                            TrackingCourierDeliveryHistoryStepItem(
                                title = it.title?.toTextWrapper(),
                                date = it.date?.fromCharSequence(),
                                currentStep = it.currentStep
                            )
                        },
                        title = it.title?.toTextWrapper(),
                        description = it.description?.toTextWrapper(),
                    )
                },
                courierPersonInfo = data.courierPersonInfo?.let {
                    // Unlike the address and courier texts, the person's image is wrapped as an
                    // image.
                    TrackingCourierPersonInfoViewData(
                        image = it.image?.toImageWrapper(),
                        name = it.name?.toTextWrapper(),
                        title = it.title?.toTextWrapper(),
                    )
                },
                deliveredDeeplink = data.deliveredDeeplink?.let(DeeplinkObjectMapper::map),
                estimation = data.estimation,
                infoMessage = data.infoMessage?.let(GenericInfoModelViewDataMapper::map),
                infoModels = data.infoModels?.let { infoModels ->
                    DashboardInfoModelList(infoModels.map { GenericInfoModelViewDataMapper.map(it) })
                },
                orderDelivery = data.orderStatus?.let {
                    // The response's orderStatus feeds orderDelivery. Unlike the delivery history,
                    // an empty step list stays an empty list here instead of becoming null, while
                    // a missing list gives null.
                    TrackingOrderDeliveryViewData(
                        stepList = it.stepList?.map {
                            // The image is normalised into a CDN image. A
                            // missing image stays null, and the step still appears with its title
                            // and current flag.
                            TrackingStepItemViewData(
                                currentStep = it.currentStep,
                                image = it.image?.normalizeImageCdn(),
                                title = it.title?.toTextWrapper(),
                            )
                        },
                    )
                },
                orderId = data.orderId,
                product = data.product?.let {
                    // The product image uses toImageWrapper, not the CDN normalisation applied to
                    // the order steps. After the product, refreshTime is copied as it is, and
                    // vendorType is resolved through TrackingCourierType.fromVendorId only when
                    // vendorId is present, so a missing vendorId gives a null vendorType.
                    TrackingProductInfoViewData(
                        image = it.image?.toImageWrapper(),
                        name = it.name?.toTextWrapper(),
                        title = it.title?.toTextWrapper(),
                    )
                },
                refreshTime = data.refreshTime,
                vendorType = data.vendorId?.let { TrackingCourierType.fromVendorId(it) },
            )
        }
    }
}
