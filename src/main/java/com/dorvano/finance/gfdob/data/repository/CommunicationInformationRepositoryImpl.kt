/*
 * Exposes the communication-update call of the injected data source as a flow of domain models,
 * converting each emitted GFData through mapRemoteData with UpdateCommunicationMapper.
 */
package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.data.datasource.CommunicationInformationDataSource
import com.dorvano.finance.gfdob.domain.mapper.UpdateCommunicationMapper
import com.dorvano.finance.gfdob.domain.model.UpdateCommunicationModel
import com.dorvano.finance.gfdob.domain.repository.CommunicationInformationRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Scoped to the activity-retained Hilt component, so one instance serves that scope; it holds no
 * state besides the data source reference.
 */
@ActivityRetainedScoped
internal class CommunicationInformationRepositoryImpl @Inject constructor(private val communicationInformationDataSource: CommunicationInformationDataSource) :
    CommunicationInformationRepository {
    /**
     * The request passes through unchanged. map starts nothing itself, so the update happens only
     * as the returned flow is collected, with one mapped value per emission.
     */
    override fun updateCommunication(request: UpdateCommunicationRequest): Flow<GFData<UpdateCommunicationModel>> =
        communicationInformationDataSource.updateCommunication(request).map { remoteData ->
            remoteData.mapRemoteData(UpdateCommunicationMapper)
        }
}
