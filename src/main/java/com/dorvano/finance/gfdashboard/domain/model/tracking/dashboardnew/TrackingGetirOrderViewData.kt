/*
 * Bundles the view data a Compose screen needs to track one delivery order into a single value.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList

/**
 * Every property is a nullable val that defaults to null, so callers may pass any subset and the
 * UI must treat each part as optional; address and courier share one type, and data-class equality
 * covers all thirteen fields.
 */
@Stable
data class TrackingGetirOrderViewData(
    val address: TrackingAddressViewData? = null,
    val courier: TrackingAddressViewData? = null,
    val courierDeliveryHistory: TrackingCourierDeliveryHistoryViewData? = null,
    val courierPersonInfo: TrackingCourierPersonInfoViewData? = null,
    val deliveredDeeplink: List<Uri>? = null,
    val estimation: KeyValuePair? = null,
    val infoMessage: GenericInfoModelViewData? = null,
    val infoModels: DashboardInfoModelList? = null,
    val orderDelivery: TrackingOrderDeliveryViewData? = null,
    val orderId: String? = null,
    val product: TrackingProductInfoViewData? = null,
    val refreshTime: Int? = null,
    val vendorType: TrackingCourierType? = null
)
