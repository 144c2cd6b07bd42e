/*
 * Wraps a single agreements API call in a cold flow. Each collection sends one request, converts
 * the BaseResponse with toRemoteData, and runs upstream work on the default dispatcher.
 */
package com.dorvano.finance.gfbnpl.data.datasource.application.documentsign.agreements

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements.AgreementsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AgreementsDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * dispatcherFactory here is the base class member, since the constructor parameter is not a
     * property.
     */
    fun postAgreements(): Flow<GFRemoteData<AgreementsResponse>> {
        return flow<BaseResponse<AgreementsResponse>> {
            // Runs only when collected, so each collector makes its own request.
            emit(api.postAgreements())
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
