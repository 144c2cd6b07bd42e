/*
 * Bundles the sections of one order's tracking view into a single immutable value; each field is
 * nullable, so any section (address, courier, history, estimation, messages, product, refresh
 * time) may be missing and readers must handle null.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard

import android.net.Uri

import androidx.compose.runtime.Stable

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList

@Stable
data class TrackingOrderViewData(
    val address: TrackingAddressViewData?,
    val courier: TrackingAddressViewData?,
    val courierDeliveryHistory: TrackingCourierDeliveryHistoryViewData?,
    val courierPersonInfo: TrackingCourierPersonInfoViewData?,
    val deliveredDeeplink: List<Uri>?,
    val estimation: KeyValuePair?,
    val infoMessage: GenericInfoModelViewData?,
    val infoModels: DashboardInfoModelList?,
    val orderDelivery: TrackingOrderDeliveryViewData?,
    val orderId: String?,
    val product: TrackingProductInfoViewData?,
    val refreshTime: Int?,
    val vendorType: TrackingCourierType?
)
