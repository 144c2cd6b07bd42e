/*
 * Converts an agreement-renewal API response into its domain model. The request id, page header
 * and address selection are copied as they are. The agreement document and the address-selection
 * deeplink are converted by the shared document and deeplink mappers.
 */
package com.dorvano.finance.gfcards.domain.mapper.renew

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementResponse
import com.dorvano.finance.gfcards.domain.model.renew.RenewGetAgreementModel

object RenewGetAgreementResponseMapper :
        GFMapper<RenewGetAgreementResponse, RenewGetAgreementModel> {

    override fun map(response: RenewGetAgreementResponse): RenewGetAgreementModel {
        // The safe-call lets keep a missing agreement or deeplink null in the model, so the base
        // mappers only ever receive non-null values.
        return RenewGetAgreementModel(
                requestId = response.requestId,
                pageHeader = response.pageHeader,
                agreement = response.agreement?.let { DocumentMapper.map(it) },
                addressSelection = response.addressSelection,
                addressSelectionDeeplink = response.addressSelectionDeeplink?.let { DeeplinkObjectMapper.map(it) }
        )
    }
}
