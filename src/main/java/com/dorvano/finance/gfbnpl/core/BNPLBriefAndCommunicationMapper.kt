/*
 * Maps a brief-and-communication response to its domain model, reusing BriefResponseMapper for
 * both nested brief parts.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel

internal object BNPLBriefAndCommunicationMapper : GFMapper<BNPLBriefAndCommunicationResponse, BNPLBriefAndCommunicationModel> {

    override fun map(
        response: BNPLBriefAndCommunicationResponse
    ): BNPLBriefAndCommunicationModel {
        // A null brief or default limit stays null instead of being mapped, while oneTimeShow and
        // oneTimeKey are passed on as their getters return them.
        return BNPLBriefAndCommunicationModel(
            briefModel = response.getBriefModelValue()?.let { BriefResponseMapper.map(it) },
            defaultLimitModel = response.getDefaultLimitModelValue()?.let { BriefResponseMapper.map(it) },
            oneTimeShow = response.getOneTimeShowValue(),
            oneTimeKey = response.getOneTimeKeyValue()
        )
    }
}
