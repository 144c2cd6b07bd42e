/*
 * Builds a main-screen analytics event that summarises the user's active orders and sends it
 * through AnalyticsHelper on the IO dispatcher. The isNewActiveOrdersEnabled flag picks the source
 * of order data. When it is set, values come from activeOrdersEvent; otherwise they are derived
 * from the order list in activeOrdersDTO. A value whose source is not used for the current mode is
 * left null. A fixed set of keys is always put in the payload, and optional keys are added only
 * when their value is non-null.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.dto.GetActiveOrdersDTO
import com.dorvano.core.feature.activeOrders.ActiveOrdersEvent
import com.dorvano.market.injection.dependencies.CurrentActiveService
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MarketMainEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    @CurrentActiveService private val currentActiveServiceProvider: Provider<Int>,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(params: Params) {
        withContext(dispatcher) {
            val eventWithFeedback = params.activeOrdersEvent
            // In the legacy path, a missing DTO or order list counts as 0 orders. In the new path,
            // the event's own count is used as it is.
            val total = if (params.isNewActiveOrdersEnabled) {
                eventWithFeedback?.activeOrderCount
            } else {
                params.activeOrdersDTO?.activeOrders?.size ?: 0
            }

            val lateOrderFiltered = if (params.isNewActiveOrdersEnabled) {
                eventWithFeedback?.isOrderLate
            } else {
                // This is true when at least one order is late, false for an empty list, and null
                // when the DTO or its list is missing.
                params.activeOrdersDTO?.activeOrders?.any {
                    it.isLate
                }
            }

            val batchedOrderFiltered = if (params.isNewActiveOrdersEnabled) {
                eventWithFeedback?.isBatched
            } else {
                params.activeOrdersDTO?.activeOrders?.any {
                    it.isBatched
                }
            }

            // The late-communication flag exists only in the legacy path. It is true when some
            // order carries both a late popup text and a late popup icon URL.
            val lateOrderCommsFiltered = if (params.isNewActiveOrdersEnabled) {
                null
            } else {
                params.activeOrdersDTO?.activeOrders?.any { activeOrderBO ->
                    activeOrderBO.latePopupText != null && activeOrderBO.latePopupIconUrl != null
                }
            }

            // Redirection data exists only in the new path, so legacy events never carry the
            // Redirection key.
            val redirectionMapFiltered = if (params.isNewActiveOrdersEnabled) {
                eventWithFeedback?.redirection
            } else {
                null
            }

            val lateCompensation = if (params.isNewActiveOrdersEnabled) {
                eventWithFeedback?.isLateCompensation
            } else {
                null
            }

            // The core keys are inserted even when their value is null. For example, a legacy call
            // with two orders where one is late gives ActiveOrder true, ActiveOrderCount 2 and
            // IsOrderLate true. The service type is read from the provider on each call.
            val activeOrderFiltered = hashMapOf<BaseParams, Any?>(
                CommonParams.ServiceType to currentActiveServiceProvider.get(),
                CommonParams.ActiveOrder to (total != 0),
                CommonParams.ActiveOrderCount to total,
                MarketParams.IsOrderLate to lateOrderFiltered,
                MarketParams.IsOrderBatched to batchedOrderFiltered,
                MarketParams.WarehouseState to params.warehouseState,
                CommonParams.IsNewActiveOrder to params.isNewActiveOrdersEnabled,
                MarketParams.WarehouseId to params.warehouseId
            ).apply {
                // The optional keys are set only for non-null values, so in the payload they are
                // either absent or hold a real value, never null.
                if (lateCompensation != null) {
                    this[CommonParams.IsLateCompensation] = lateCompensation
                }
                lateOrderCommsFiltered?.let {
                    this[MarketParams.IsOrderLateCommsShown] = it
                }
                redirectionMapFiltered?.let {
                    this[CommonParams.Redirection] = it
                }

                // The regular ETA text and the late-delivery flag are reported only when a
                // delivery duration is supplied.
                params.deliveryDuration?.let {
                    this[MarketParams.RegularETA] = it.text
                    this[MarketParams.IsLate] = it.isLateDelivery
                }
            }

            analyticsHelper.sendScreenEvent(
                screen = CommonScreens.Main,
                data = activeOrderFiltered
            )
        }
    }

    /**
     * Only one of activeOrdersDTO and activeOrdersEvent is read, depending on
     * isNewActiveOrdersEnabled; the other is ignored.
     */
    data class Params(
        val activeOrdersDTO: GetActiveOrdersDTO?,
        val deliveryDuration: DeliveryDurationBO?,
        val warehouseState: String?,
        val isNewActiveOrdersEnabled: Boolean,
        val activeOrdersEvent: ActiveOrdersEvent?,
        val warehouseId: String?
    )
}
