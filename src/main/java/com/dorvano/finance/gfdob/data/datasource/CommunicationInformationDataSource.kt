/*
 * Sends a communication update to the card application API as a cold flow. The raw API result is
 * wrapped as GFRemoteData, and the upstream work runs on the default dispatcher.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.data.api.model.response.UpdateCommunicationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CommunicationInformationDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * flowOn moves both the API call and the mapping onto the default dispatcher, while collectors
     * keep their own context.
     */
    fun updateCommunication(request: UpdateCommunicationRequest): Flow<GFRemoteData<UpdateCommunicationResponse>> =
        flow {
            // The API call runs only when the flow is collected, and runs again on each new
            // collection.
            emit(api.updateCommunication(request))
        }.map {
            // toRemoteData wraps each raw response before it reaches collectors.
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
}
