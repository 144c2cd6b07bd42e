/*
 * Wraps one remote call that saves a video-banking image and returns its result as a cold Flow of
 * GFRemoteData.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveVideoBankingImageRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.SaveVideoBankingImageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FaceDataSource @Inject constructor(
    val api: DobKycApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is requested until the flow is collected. Each collection calls the API again and
     * emits exactly one converted result.
     */
    fun saveVideoBankingImage(request: SaveVideoBankingImageRequest): Flow<GFRemoteData<SaveVideoBankingImageResponse>> {
        // The flowOn below runs both the API call and the toRemoteData mapping on the default
        // dispatcher, while collection stays on the caller's context.
        return flow {
            emit(api.saveVideoBankingImage(request))
        }.map { response ->
            response.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
