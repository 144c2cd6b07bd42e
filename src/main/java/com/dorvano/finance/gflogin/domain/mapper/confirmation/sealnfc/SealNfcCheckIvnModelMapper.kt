/*
 * Builds the IVN check model for the NFC seal flow. The raw state goes through
 * SealNfcState.fromValue, and the optional subtitle and message are wrapped as text only when
 * present.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCheckIvnResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCheckIvnModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState

internal object SealNfcCheckIvnModelMapper :
    GFMapper<SealNfcCheckIvnResponse, SealNfcCheckIvnModel> {

    override fun map(response: SealNfcCheckIvnResponse): SealNfcCheckIvnModel {
        // This mapper does no check of its own, so whatever fromValue returns for an unexpected
        // state is what the model gets; a null subTitle or message stays null.
        return SealNfcCheckIvnModel(
            state = SealNfcState.fromValue(response.state),
            subTitle = response.subTitle?.toTextWrapper(),
            message = response.message?.toTextWrapper()
        )
    }

}
