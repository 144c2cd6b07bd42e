/*
 * Suspending contract for fetching live-update data and order-success page data, each returned
 * wrapped in a Resource.
 */
package com.dorvano.core.repository.order_success

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponse
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageRequest

interface OrderSuccessRepository {

    /**
     * Both calls take a request model and must be called from a coroutine.
     */
    suspend fun getLiveUpdatesData(liveUpdatesRequest: LiveUpdatesRequestModel): Resource<LiveUpdatesDataResponse>
    suspend fun getOrderSuccessData(successPageRequest: SuccessPageRequest): Resource<OrderSuccessResponse>

}
