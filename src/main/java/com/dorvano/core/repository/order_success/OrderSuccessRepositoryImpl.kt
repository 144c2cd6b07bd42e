/*
 * Implements the order-success repository by passing each request straight to the API data store.
 * handleCall turns each call's outcome into a Resource, and no state is kept between calls.
 */
package com.dorvano.core.repository.order_success

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponse
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageRequest
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

/**
 * The data store arrives by constructor injection and is the only dependency.
 */
class OrderSuccessRepositoryImpl @Inject constructor(private val clientApiDataStore: ClientAPIGatewayCoreDataStore) : OrderSuccessRepository {

    override suspend fun getLiveUpdatesData(liveUpdatesRequest: LiveUpdatesRequestModel): Resource<LiveUpdatesDataResponse> {
        return handleCall {
            clientApiDataStore.getLiveUpdatesData(liveUpdatesRequest)
        }
    }
    override suspend fun getOrderSuccessData(successPageRequest: SuccessPageRequest): Resource<OrderSuccessResponse> {
        // Same pattern as getLiveUpdatesData: nothing is cached, so every call reaches the data
        // store.
        return handleCall {
            clientApiDataStore.getOrderSuccessData(successPageRequest)
        }
    }

}
