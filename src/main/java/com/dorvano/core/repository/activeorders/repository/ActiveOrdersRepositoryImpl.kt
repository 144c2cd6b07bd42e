/*
 * Implements the active-orders calls by forwarding each one to ActiveOrderAPIDataStore inside
 * handleCall and returning its Resource result as is. The class holds no state. Besides wrapping,
 * it only reorders arguments to match the data store's signatures and packs request fields into
 * string-keyed maps.
 */
package com.dorvano.core.repository.activeorders.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderReasonsResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.CancelOrderResponse
import com.dorvano.core.feature.trackorderdetail.data.model.response.LiveSupportResponse
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class ActiveOrdersRepositoryImpl @Inject constructor(
    private val apiDataStore: ActiveOrderAPIDataStore
) : ActiveOrdersRepository {

    override suspend fun getActiveOrders(domainType: Int): Resource<ActiveOrdersResponse> {
        return handleCall { apiDataStore.getActiveOrders(domainType) }
    }

    override suspend fun cancelOrder(
        domainType: Int,
        orderId: String,
        cancelReasonId: String,
        cancelReasonText: String
    ): Resource<CancelOrderResponse> {
        return handleCall {
            // The data store takes orderId before domainType, the reverse of this method's
            // parameters, and only the two reason fields go in the map.
            apiDataStore.cancelOrder(
                orderId,
                domainType,
                hashMapOf<String, Any>("cancelReasonId" to cancelReasonId).apply {
                    put("cancelReasonText", cancelReasonText)
                }
            )
        }
    }

    override suspend fun getCancelReasons(
        domainType: Int,
        orderId: String,
    ): Resource<CancelOrderReasonsResponse> {
        return handleCall {
            // Here the data store takes domainType first, unlike its cancelOrder and
            // getLiveSupport calls, so argument order must be checked per method.
            apiDataStore.getCancelReasons(
                domainType, orderId
            )
        }
    }

    override suspend fun getLiveSupport(
        domainType: Int,
        orderId: String
    ): Resource<LiveSupportResponse> {
        return handleCall { apiDataStore.getLiveSupport(orderId, domainType) }
    }

    override suspend fun getActiveOrdersDetail(
        orderId: String,
        domainType: Int
    ): Resource<ActiveOrdersDetailResponse> {
        return handleCall { apiDataStore.getActiveOrdersDetail(orderId, domainType) }
    }

    override suspend fun addNote(
        domainType: Int,
        orderId: String,
        doNotKnockDoor: Boolean,
        dropOffAtDoor: Boolean,
        note: String
    ): Resource<Unit> {
        return handleCall {
            apiDataStore.addNote(
                hashMapOf<String, Any>("doNotKnockDoor" to doNotKnockDoor).apply {
                    put("dropOffAtDoor", dropOffAtDoor)
                    put("note", note)
                    put("domainType", domainType)
                    put("orderId", orderId)
                }
            )
        }
    }
}
