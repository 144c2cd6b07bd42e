/*
 * Fetches the legacy user-init response as a cold Flow that makes one API call per collection and
 * wraps it as GFRemoteData.
 */
package com.dorvano.finance.gflogin.data.datasource.legacy

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gflogin.data.api.LegacyApi
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ForgotPasswordCardExistResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UserInitDataSource @Inject constructor(
    private val api: LegacyApi,
    dispatcherFactory: DispatcherFactory
) :
    BaseRemoteDataSource(dispatcherFactory) {
    fun userInit(): Flow<GFRemoteData<ForgotPasswordCardExistResponse>> =
        flow {
            // Each collection sends a new request, and flowOn runs this call and the map on the
            // default dispatcher.
            emit(api.userInit())
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)

}
