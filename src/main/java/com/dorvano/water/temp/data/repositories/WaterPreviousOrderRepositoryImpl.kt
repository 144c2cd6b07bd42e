/*
 * Implements the previous-order repository by forwarding each call to the injected API data store
 * inside handleWaterAPICall, so callers receive a Resource wrapping the response. The class holds
 * no state of its own, and every method is an independent suspend call that can run in any order.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.response.orderdetail.WaterInvoiceUrlResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterOrderDetailResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterRemovePreviousOrderResponse
import com.dorvano.water.core.data.model.response.previousorder.WaterPreviousOrdersResponse
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import javax.inject.Inject

class WaterPreviousOrderRepositoryImpl @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore
) : WaterPreviousOrderRepository {

    /**
     * The page number is passed through unchanged, with no bounds or zero check in this method.
     */
    override suspend fun getPreviousOrders(
        page: Int
    ): Resource<WaterPreviousOrdersResponse> = handleWaterAPICall {
        apiDataStore.getPreviousOrders(page)
    }

    override suspend fun getOrderDetail(orderId: String): Resource<WaterOrderDetailResponse> = handleWaterAPICall {
        apiDataStore.getOrderDetail(orderId)
    }

    /**
     * Only the wrapped removal response comes back; this class keeps no local order list that
     * would need updating.
     */
    override suspend fun removePreviousOrder(orderId: String): Resource<WaterRemovePreviousOrderResponse> = handleWaterAPICall {
        apiDataStore.removePreviousOrder(orderId)
    }

    override suspend fun getInvoiceUrl(orderId: String): Resource<WaterInvoiceUrlResponse> = handleWaterAPICall {
        apiDataStore.getInvoiceUrl(orderId)
    }
}
