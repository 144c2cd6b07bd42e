/*
 * Fetches pre-approval data for a request from the remote data source and maps each emitted
 * response to GFData holding BNPLBriefAndCommunicationModel, using BNPLBriefAndCommunicationMapper
 * from the core package.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.preapproval

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLBriefAndCommunicationMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.PreApprovalRequest
import com.dorvano.finance.gfbnpl.data.datasource.application.preapproval.PreApprovalDataSource
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.gfbnpl.domain.repository.application.preapproval.PreApprovalRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreApprovalRepositoryImpl @Inject constructor(
    private val remoteDataSource: PreApprovalDataSource,
) : PreApprovalRepository {
    /**
     * Uses getPreApproval with the request passed through as given; the mapping step runs on each
     * emission only as the returned flow is collected.
     */
    override fun fetchPreApproval(request: PreApprovalRequest): Flow<GFData<BNPLBriefAndCommunicationModel>> =
        remoteDataSource.getPreApproval(request)
            .map { it.mapRemoteData(BNPLBriefAndCommunicationMapper) }
}
