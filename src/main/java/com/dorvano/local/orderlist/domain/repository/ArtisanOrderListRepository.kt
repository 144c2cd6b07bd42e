/*
 * Declares suspending calls that fetch one page of orders and reorder a past order, each returning
 * a Resource-wrapped BaseResponse.
 */
package com.dorvano.local.orderlist.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.data.model.ReorderResponse

interface ArtisanOrderListRepository {
    suspend fun getOrderList(page: Int, addressId: String?): Resource<BaseResponse<GetOrderListResponse>>
    /**
     * Takes a non-null addressId, unlike getOrderList.
     */
    suspend fun reorder(orderId: String, addressId: String): Resource<BaseResponse<ReorderResponse>>
}
