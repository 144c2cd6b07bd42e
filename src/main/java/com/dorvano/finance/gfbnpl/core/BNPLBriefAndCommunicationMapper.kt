/*
 * Converts a brief-and-communication response into its domain model, sending both nested brief
 * responses through BriefResponseMapper.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel

internal object BNPLBriefAndCommunicationMapper : GFMapper<BNPLBriefAndCommunicationResponse, BNPLBriefAndCommunicationModel> {

    override fun map(
        response: BNPLBriefAndCommunicationResponse
    ): BNPLBriefAndCommunicationModel {
        // preApprovalModel is built from defaultLimitModel. A null nested response stays null, and
        // the one-time show flag and key are copied across as they are.
        return BNPLBriefAndCommunicationModel(
            briefModel = response.briefModel?.let { BriefResponseMapper.map(it) },
            preApprovalModel = response.defaultLimitModel?.let { BriefResponseMapper.map(it) },
            oneTimeShow = response.oneTimeShow,
            oneTimeKey = response.oneTimeKey
        )
    }
}
