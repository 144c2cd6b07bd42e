/*
 * Implements the order-list repository by passing each call straight to the service and converting
 * the result with toResource. It adds no caching or transformation of its own.
 */
package com.dorvano.local.orderlist.data.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.local.orderlist.data.model.GetOrderListResponse
import com.dorvano.local.orderlist.data.model.ReorderResponse
import com.dorvano.local.orderlist.data.service.ArtisanOrderListService
import com.dorvano.local.orderlist.domain.repository.ArtisanOrderListRepository

class ArtisanOrderListRepositoryImpl(private val orderListService: ArtisanOrderListService) :
    ArtisanOrderListRepository {
    /**
     * addressId may be null here and is forwarded unchanged alongside the page number.
     */
    override suspend fun getOrderList(page: Int, addressId: String?): Resource<BaseResponse<GetOrderListResponse>> {
        return orderListService.getArtisanOrderList(page, addressId).toResource()
    }

    /**
     * Unlike getOrderList, reorder requires a non-null addressId along with the order id.
     */
    override suspend fun reorder(orderId: String, addressId: String): Resource<BaseResponse<ReorderResponse>> {
        return orderListService.reorder(orderId, addressId).toResource()
    }
}
