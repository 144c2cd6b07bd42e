/*
 * Wraps the NFC data source so that saving NFC flow information yields a flow of domain models,
 * with each remote result mapped through SaveFlowNfcInfoMapper.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.SaveNfcFlowInfoRequest
import com.dorvano.finance.gfkyc.login.data.datasource.NfcDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.SaveFlowNfcInfoMapper
import com.dorvano.finance.gfkyc.login.domain.model.SaveFlowNfcInfoModel
import com.dorvano.finance.gfkyc.login.domain.repository.NfcRepository

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ActivityRetainedScoped
class NfcRepositoryImpl @Inject constructor(
    private val nfcDataSource: NfcDataSource
) : NfcRepository {

    /**
     * This method is saveNfcFlowInfo, but the data-source method it calls is saveFlowNfcInfo.
     * Unlike ticket creation, it leaves session state untouched.
     */
    override fun saveNfcFlowInfo(request: SaveNfcFlowInfoRequest): Flow<GFData<SaveFlowNfcInfoModel>> =
        nfcDataSource.saveFlowNfcInfo(request)
            .map { remoteData -> remoteData.mapRemoteData(SaveFlowNfcInfoMapper) }

}
