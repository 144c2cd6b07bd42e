/*
 * Wraps two KYC API calls, saving NFC video-banking info and uploading an image, as cold flows.
 * Each flow emits one API result, converts it with toRemoteData, and runs that work on the default
 * dispatcher.
 */
package com.dorvano.finance.gfkyc.dob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfkyc.dob.data.api.DobKycApi
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcSaveVideoBankingInfoRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcUploadImageRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcSaveVideoBankingInfoResponse
import com.dorvano.finance.gfkyc.dob.data.api.model.response.NfcUploadImageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class NfcDataSource @Inject constructor(
    val api: DobKycApi,
    dispatcherFactory: DispatcherFactory
): BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Nothing is sent until the flow is collected, and each collection repeats the request. flowOn
     * moves both the API call and the map step onto the default dispatcher, leaving the
     * collector's context unchanged.
     */
    fun saveVideoBankingNFCInfo(request: NfcSaveVideoBankingInfoRequest): Flow<GFRemoteData<NfcSaveVideoBankingInfoResponse>> =
        flow{ emit(api.saveVideoBankingNfcInfo(request)) }.map { it.toRemoteData() }.flowOn(
            dispatcherFactory.defaultDispatcher)

    /**
     * Follows the same single-emission pattern, so an exception thrown by the API call skips the
     * map step and reaches the collector.
     */
    fun uploadImage(request: NfcUploadImageRequest): Flow<GFRemoteData<NfcUploadImageResponse>> =
        flow{ emit(api.uploadImage(request)) }.map { it.toRemoteData() }.flowOn(
            dispatcherFactory.defaultDispatcher)
}
