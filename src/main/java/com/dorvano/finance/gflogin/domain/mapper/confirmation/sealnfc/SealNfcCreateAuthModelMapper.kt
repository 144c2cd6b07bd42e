/*
 * Reduces the create-auth response of the NFC seal flow to a model that holds only its flow token,
 * copied unchanged. Any other response field is dropped here.
 */
package com.dorvano.finance.gflogin.domain.mapper.confirmation.sealnfc

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCreateAuthResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcCreateAuthModel

internal object SealNfcCreateAuthModelMapper :
    GFMapper<SealNfcCreateAuthResponse, SealNfcCreateAuthModel> {

    override fun map(response: SealNfcCreateAuthResponse): SealNfcCreateAuthModel {
        return SealNfcCreateAuthModel(
            flowToken = response.flowToken
        )
    }

}
