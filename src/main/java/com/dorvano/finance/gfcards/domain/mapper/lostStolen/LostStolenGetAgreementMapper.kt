/*
 * Converts the lost/stolen agreement response into its domain model. The request id and page
 * header are copied unchanged, while the nested agreement document and the address deeplink go
 * through the shared base mappers.
 */
package com.dorvano.finance.gfcards.domain.mapper.lostStolen

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementResponse
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel

object LostStolenGetAgreementMapper : GFMapper<LostStolenGetAgreementResponse, LostStolenGetAgreementModel> {

    override fun map(response: LostStolenGetAgreementResponse) = LostStolenGetAgreementModel(
        requestId = response.requestId,
        pageHeader = response.pageHeader,
        agreement = response.agreement?.let { DocumentMapper.map(it) },
        addressSelectionDeeplink = response.addressSelectionDeeplink?.let { DeeplinkObjectMapper.map(it) }
    )

}
