/*
 * Adapts a biometric data source to the domain repository: each method forwards to the data source
 * and converts every emitted remote result into a domain model with a dedicated mapper. Neither
 * method collects the flow, so nothing runs until a caller collects the returned flow.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveIdentificationOptionsRequest
import com.dorvano.finance.gfkyc.dob.data.datasource.BiometricDataSource
import com.dorvano.finance.gfkyc.dob.domain.mapper.GetNfcInfoMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.SaveIdentificationOptionsMapper
import com.dorvano.finance.gfkyc.dob.domain.model.GetNfcInfoModel
import com.dorvano.finance.gfkyc.dob.domain.model.SaveIdentificationOptionsModel
import com.dorvano.finance.gfkyc.dob.domain.repository.BiometricRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance for the activity-retained lifetime, so the same repository survives
 * configuration changes of that activity.
 */
@ActivityRetainedScoped
class BiometricRepositoryImpl @Inject constructor(private val dataSource: BiometricDataSource) :
    BiometricRepository {

    override fun saveIdentificationOptions(request: SaveIdentificationOptionsRequest): Flow<GFData<SaveIdentificationOptionsModel>> {
        // The request passes through unchanged, and each emission is converted with
        // SaveIdentificationOptionsMapper via mapRemoteData.
        return dataSource.saveIdentificationOptions(request).map { remoteData ->
            remoteData.mapRemoteData(SaveIdentificationOptionsMapper)
        }
    }

    // registrationAttemptUuid is not passed on to the data source
    override fun getNfcInfo(registrationAttemptUuid: String): Flow<GFData<GetNfcInfoModel>> {
        // The data source's getInfo takes no arguments, so the uuid given here cannot change what
        // this call returns.
        return dataSource.getInfo().map { remoteData ->
            remoteData.mapRemoteData(GetNfcInfoMapper)
        }
    }

}
