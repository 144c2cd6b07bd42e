/*
 * Converts an agreement-approve response into its domain model, whose only content is the deeplink
 * data run through the shared deeplink mapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.AgreementApproveResponse
import com.dorvano.finance.gfdob.domain.model.AgreementApproveModel

object ApproveDocumentMapper : GFMapper<AgreementApproveResponse, AgreementApproveModel> {

    override fun map(response: AgreementApproveResponse): AgreementApproveModel {
        // A null deeplink gives an empty result, so callers need no null check.
        val deeplinks = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return AgreementApproveModel(deeplink = deeplinks)
    }
}
