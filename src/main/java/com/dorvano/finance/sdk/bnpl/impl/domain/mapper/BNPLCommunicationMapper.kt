/*
 * Turns a communication API response into the brief-and-communication domain model by handing its
 * nested payload to the shared brief-and-communication mapper.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.core.BNPLBriefAndCommunicationMapper
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLCommunicationResponse

internal object BNPLCommunicationMapper :
    GFMapper<BNPLCommunicationResponse, BNPLBriefAndCommunicationModel> {
    override fun map(response: BNPLCommunicationResponse): BNPLBriefAndCommunicationModel {
        // When the nested brief-and-communication response is null, an empty default model is
        // returned instead, so map never yields null.
        return response.briefAndCommunicationResponse?.let(BNPLBriefAndCommunicationMapper::map) ?: run {
            BNPLBriefAndCommunicationModel()
        }
    }
}
