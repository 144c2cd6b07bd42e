/*
 * Converts the agreement API response into its domain model, copying requestId and
 * showMasterpassAgreement as they are.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel

internal object AgreementResponseMapper : GFMapper<AgreementResponse, AgreementModel> {

    /**
     * DocumentMapper runs only when an agreement is present, so a null agreement leaves the
     * model's agreement null.
     */
    override fun map(response: AgreementResponse): AgreementModel = response.run {
        AgreementModel(
            agreement = agreement?.let(DocumentMapper::map),
            requestId = requestId,
            showMasterpassAgreement = showMasterpassAgreement
        )
    }

}
