/*
 * Declares the suspend calls for a user's active orders: listing, detail, cancel reasons,
 * cancelling, live support and adding a delivery note, with each result wrapped in a Resource.
 */
package com.dorvano.core.repository.activeorders.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasonsResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.LiveSupportResponse

interface ActiveOrdersRepository {
    suspend fun getActiveOrders(domainType: Int): Resource<ActiveOrdersResponse>

    /**
     * Takes both a reason id and free reason text along with the order.
     */
    suspend fun cancelOrder(
        domainType: Int,
        orderId: String,
        cancelReasonId: String,
        cancelReasonText: String
    ): Resource<CancelOrderResponse>

    suspend fun getCancelReasons(
        domainType: Int,
        orderId: String,
    ): Resource<CancelOrderReasonsResponse>

    suspend fun getLiveSupport(
        domainType: Int,
        orderId: String,
    ): Resource<LiveSupportResponse>

    /**
     * Unlike the other methods, this one takes orderId before domainType.
     */
    suspend fun getActiveOrdersDetail(
        orderId: String,
        domainType: Int,
    ): Resource<ActiveOrdersDetailResponse>

    /**
     * Returns Resource<Unit>, so no response data comes back beyond the wrapper itself.
     */
    suspend fun addNote(
        domainType: Int,
        orderId: String,
        doNotKnockDoor: Boolean,
        dropOffAtDoor: Boolean,
        note: String
    ): Resource<Unit>
}
