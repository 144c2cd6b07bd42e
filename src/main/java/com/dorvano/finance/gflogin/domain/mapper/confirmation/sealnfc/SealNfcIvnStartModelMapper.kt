/*
 * Maps the IVN start response to a model that carries the transaction id unchanged, plus the
 * optional subtitle and message wrapped as text.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcIvnStartResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcIvnStartModel

internal object SealNfcIvnStartModelMapper :
    GFMapper<SealNfcIvnStartResponse, SealNfcIvnStartModel> {

    override fun map(response: SealNfcIvnStartResponse): SealNfcIvnStartModel {
        // The transaction id is neither checked nor defaulted, so a missing id reaches the model
        // as is. Only the text fields are converted, and only when present.
        return SealNfcIvnStartModel(
            transactionId = response.transactionId,
            subTitle = response.subTitle?.toTextWrapper(),
            message = response.message?.toTextWrapper()
        )
    }

}
