/*
 * Requests the document-signing agreements from KmhApi and exposes them as a flow carrying one
 * wrapped result. The dispatcherFactory used inside the method belongs to BaseRemoteDataSource,
 * since the constructor only passes it up.
 */
package com.dorvano.finance.gfkmh.data.datasource.application.documentsign.agreements

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkmh.data.api.KmhApi
import com.dorvano.finance.gfkmh.data.api.model.application.documentsign.agreements.KmhAgreementsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class KmhAgreementsDataSource @Inject constructor(
    val api: KmhApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Nothing is called until the flow is collected, and each new collection calls the API again
     * and emits exactly one value.
     */
    fun postAgreements(): Flow<GFRemoteData<KmhAgreementsResponse>> {
        // Emits the raw API response, maps it to remote data and runs on the factory's dispatcher
        return flow { emit(api.postAgreements()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }
}
