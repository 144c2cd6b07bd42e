/*
 * Sends an analytics screen event for the order detail screen, built from the order state passed
 * in Params. getExecutable maps each field to an analytics key, adds four optional keys only when
 * they have values, and hands the map with CommonScreens.OrderDetail to the client repository's
 * analytics helper. The injected dispatcher is passed to the SingleUseCase base.
 */
package com.dorvano.core.feature.trackorderdetail.event

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendViewedOrderDetailScreenEventUseCase @Inject constructor(
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<SendViewedOrderDetailScreenEventUseCase.Params, Unit>(dispatcher) {

    /**
     * Always returns Resource.Success(Unit) once the event is sent; nothing here catches an
     * exception from sendScreenEvent, so it propagates to the caller.
     */
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // Every key in this literal is sent even when its value is null, so a null lat still
        // yields a Latitude entry. ServiceType uses domainType when non-null, for example 0 stays
        // 0, and asks the configuration repository for the current active service only when
        // domainType is null.
        val map = hashMapOf<BaseParams, Any?>(
            CommonParams.OrderSourceName to CommonScreens.OrderDetail.name,
            MarketParams.IsSlottedOrder to params.isSlotted,
            CoreParams.Latitude to params.lat,
            CoreParams.Longitude to params.lon,
            CommonParams.Source to params.source,
            CommonParams.BasketId to params.basketId,
            MarketParams.IsOrderBatched to params.isBatched,
            CommonParams.IsOrderLate to params.isOrderLate,
            CommonParams.OrderId to params.orderId,
            CommonParams.OrderStatusHeader to params.orderStatusHeader,
            CommonParams.OrderStatusText to params.orderStatusText,
            CommonParams.OrderStatusTeta to params.teta,
            CommonParams.ServiceType to (params.domainType ?: configurationRepository.getCurrentActiveService()),
            CommonParams.IsNewActiveOrder to params.isNewActiveOrdersEnabled
        )

        // Unlike the keys above, these four are left out of the map entirely when null rather than
        // sent with a null value.
        if (params.batchCommsId != null) map[CommonParams.BatchCommsId] = params.batchCommsId
        if (params.isLateCompensation != null) map[CommonParams.IsLateCompensation] = params.isLateCompensation
        if (params.orderStatus != null) map[CommonParams.OrderStatus] = params.orderStatus
        if (params.deliveryCodeNumber != null) map[CommonParams.DeliveryCodeNumber] = params.deliveryCodeNumber

        clientRepository.analyticsHelper.sendScreenEvent(CommonScreens.OrderDetail, map)
        return Resource.Success(Unit)
    }

    /**
     * Only isSlotted, basketId, orderId and isNewActiveOrdersEnabled are non-nullable, so they are
     * always sent with a value.
     */
    data class Params(
        var isSlotted: Boolean,
        var lat: Double?,
        var lon: Double?,
        var source: String?,
        var basketId: String,
        var isBatched: Boolean?,
        var batchCommsId: String?,
        var isOrderLate: Boolean?,
        var isLateCompensation: String?,
        var orderId: String,
        var orderStatus: String?,
        var orderStatusHeader: String?,
        var orderStatusText: String?,
        var teta: String?,
        var deliveryCodeNumber: String?,
        var isNewActiveOrdersEnabled: Boolean,
        var domainType: Int?
    )
}
