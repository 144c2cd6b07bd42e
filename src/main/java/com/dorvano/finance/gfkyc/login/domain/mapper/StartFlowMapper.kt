/*
 * Copies the seven StartFlowResponse fields, including flow number, identity data, token and
 * customer UUID, into a StartFlowModel unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.StartFlowResponse
import com.dorvano.finance.gfkyc.login.domain.model.StartFlowModel

object StartFlowMapper :
    GFMapper<StartFlowResponse, StartFlowModel> {

    /**
     * Nothing is defaulted or converted here, so any absent value in the response reaches the
     * model as-is.
     */
    override fun map(response: StartFlowResponse): StartFlowModel {
        return StartFlowModel(
            birthdate = response.birthdate,
            flowNumber = response.flowNumber,
            identityValidityDate = response.identityValidityDate,
            newOldIdentity = response.newOldIdentity,
            serialNo = response.serialNo,
            token = response.token,
            customerUuid = response.customerUuid,
        )
    }

}
