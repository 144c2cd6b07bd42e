/*
 * Flattens an agreement response envelope into the domain agreement model. applicationNo is read
 * from the envelope itself, while the remaining fields come from its optional data payload. Any
 * document content is converted through DocumentMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardBaseResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementResponse
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel

object VirtualCreditGetAgreementResponseMapper :
    GFMapper<VirtualCreditCardBaseResponse<VirtualCreditCardGetAgreementResponse>, VirtualCreditGetAgreementModel> {

    override fun map(response: VirtualCreditCardBaseResponse<VirtualCreditCardGetAgreementResponse>): VirtualCreditGetAgreementModel {
        // When data is null, every payload-derived field becomes null, but applicationNo is still
        // carried over.
        return VirtualCreditGetAgreementModel(applicationNo = response.applicationNo,
            order = response.data?.order,
            agreementId = response.data?.agreementId,
            documentType = response.data?.documentType,
            documentContent = response.data?.documentContent?.let {
                DocumentMapper.map(it)
            },
            applied = response.data?.applied
        )
    }
}
