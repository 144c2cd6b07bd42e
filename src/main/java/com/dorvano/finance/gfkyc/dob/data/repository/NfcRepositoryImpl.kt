/*
 * Turns the data source's NFC image-upload and video-banking-info flows into domain-model flows.
 * Each method passes its request unchanged to NfcDataSource and maps every emitted GFData value
 * with mapRemoteData and its domain mapper. No state is kept beyond the injected data source.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcSaveVideoBankingInfoRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.NfcUploadImageRequest
import com.dorvano.finance.gfkyc.dob.data.datasource.NfcDataSource
import com.dorvano.finance.gfkyc.dob.domain.mapper.SaveVideoBankingNfcInfoMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.UploadImageMapper
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingNFCInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.dob.domain.repository.NfcRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so the same repository survives
 * configuration changes.
 */
@ActivityRetainedScoped
class NfcRepositoryImpl @Inject constructor(private val dataSource: NfcDataSource) : NfcRepository {

    /**
     * Every emission, whatever its GFData state, goes through UploadImageMapper; the request is
     * neither checked nor altered here.
     */
    override fun uploadImage(request: NfcUploadImageRequest): Flow<GFData<UploadImageModel>> =
            dataSource.uploadImage(request).map { it.mapRemoteData(UploadImageMapper) }

    override fun saveVideoBankingNfcInfo(request: NfcSaveVideoBankingInfoRequest): Flow<GFData<SaveVideoBankingNFCInfoModel>> =
            dataSource.saveVideoBankingNFCInfo(request).map { it.mapRemoteData(SaveVideoBankingNfcInfoMapper) }

}
