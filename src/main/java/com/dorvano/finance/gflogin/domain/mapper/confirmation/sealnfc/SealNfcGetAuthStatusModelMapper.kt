/*
 * Maps the auth status response of the NFC seal flow the same way as the IVN check. The state goes
 * through SealNfcState.fromValue, and the subtitle and message are wrapped as text when not null.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcGetAuthStatusResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcGetAuthStatusModel
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState

internal object SealNfcGetAuthStatusModelMapper :
    GFMapper<SealNfcGetAuthStatusResponse, SealNfcGetAuthStatusModel> {

    override fun map(response: SealNfcGetAuthStatusResponse): SealNfcGetAuthStatusModel {
        // No default is put in for a missing subTitle or message, so readers of the model see null
        // in that case.
        return SealNfcGetAuthStatusModel(
            state = SealNfcState.fromValue(response.state),
            subTitle = response.subTitle?.toTextWrapper(),
            message = response.message?.toTextWrapper()
        )
    }

}
