/*
 * Declares the pre-approval lookup, which takes a PreApprovalRequest and answers with a
 * BNPLBriefAndCommunicationModel rather than a type named for pre-approval, inside a Flow of
 * GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.application.preapproval

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.PreApprovalRequest
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel

import kotlinx.coroutines.flow.Flow

interface PreApprovalRepository {
    fun fetchPreApproval(request: PreApprovalRequest): Flow<GFData<BNPLBriefAndCommunicationModel>>
}
