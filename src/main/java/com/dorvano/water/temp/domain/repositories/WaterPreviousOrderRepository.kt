/*
 * Declares order history access, with each member a suspend call that returns a Resource. One call
 * fetches a paged list of previous orders, and the others fetch one order's detail, fetch its
 * invoice URL or remove it.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.response.orderdetail.WaterInvoiceUrlResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterOrderDetailResponse
import com.dorvano.water.core.data.model.response.orderdetail.WaterRemovePreviousOrderResponse
import com.dorvano.water.core.data.model.response.previousorder.WaterPreviousOrdersResponse

interface WaterPreviousOrderRepository {
    suspend fun removePreviousOrder(orderId: String): Resource<WaterRemovePreviousOrderResponse>
    /**
     * page is a plain Int, and the interface fixes neither a starting index nor a page size.
     */
    suspend fun getPreviousOrders(page: Int): Resource<WaterPreviousOrdersResponse>
    suspend fun getInvoiceUrl(orderId: String): Resource<WaterInvoiceUrlResponse>
    suspend fun getOrderDetail(orderId: String): Resource<WaterOrderDetailResponse>
}
