/*
 * Exposes two order calls from the card application API as flows of GFRemoteData, each built by
 * passing the API call to the inherited apiFlow helper.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.response.CompleteOrderResponse
import com.dorvano.finance.gfdob.data.api.model.response.ThirdPartyOrderResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory is not kept as a field here; it goes only to the base class constructor.
 */
class CompleteOrderDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun completeOrder(): Flow<GFRemoteData<CompleteOrderResponse>> {
        return apiFlow { api.completeOrder() }
    }

    /**
     * Follows the same pattern as completeOrder, and the two methods share no state.
     */
    fun thirdPartyOrder(): Flow<GFRemoteData<ThirdPartyOrderResponse>> {
        return apiFlow { api.thirdPartyOrder() }
    }
}
