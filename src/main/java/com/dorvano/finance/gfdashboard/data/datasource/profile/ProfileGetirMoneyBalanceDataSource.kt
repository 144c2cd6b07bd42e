/*
 * Wraps the profile API's balance call in a cold flow that converts the response to GFRemoteData
 * and runs it off the collector's thread.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetirMoneyBalanceResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class ProfileGetirMoneyBalanceDataSource @Inject constructor(
    private val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The API call runs only when the flow is collected, and again on every new collection.
     */
    fun getGetirMoneyBalance(): Flow<GFRemoteData<ProfileGetirMoneyBalanceResponse>> {
        return flow {
            emit(api.getGetirMoneyBalance())
        }
            .map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
