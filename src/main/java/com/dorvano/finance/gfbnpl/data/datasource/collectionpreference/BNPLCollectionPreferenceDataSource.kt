/*
 * Exposes two collection-preference API calls as cold flows that fetch constants or post an
 * update, map each raw response through toRemoteData, and run that upstream work on the default
 * dispatcher; the methods share no state and need no call order.
 */
package com.dorvano.finance.gfbnpl.data.datasource.collectionpreference

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.BNPLApi
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.constants.BNPLCollectionPreferenceConstantsResponse
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update.BNPLCollectionPreferenceUpdateRequest
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The dispatcherFactory parameter is not a property here; the methods reach it through the base
 * class it is passed to.
 */
class BNPLCollectionPreferenceDataSource @Inject constructor(
    private val api: BNPLApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is requested until the flow is collected, and each new collection sends a fresh
     * request.
     */
    fun postCollectionPreferenceConstants(): Flow<GFRemoteData<BNPLCollectionPreferenceConstantsResponse>> {
        // Emit the raw API response, then convert it to the remote data wrapper
        return flow { emit(api.postCollectionPreferenceConstants()) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * The flow captures the request, so collecting the returned flow twice posts the same update
     * twice.
     */
    fun postCollectionPreferenceUpdate(request: BNPLCollectionPreferenceUpdateRequest): Flow<GFRemoteData<BNPLSuccessPageResponse>> {
        // Emit the raw API response, then convert it to the remote data wrapper
        return flow { emit(api.postCollectionPreferenceUpdate(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

}
