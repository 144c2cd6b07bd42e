/*
 * Builds a SecurityFlowCardPinVerifyModel from the card PIN verification response by copying its
 * verified flag unchanged; no other field of the response is read.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityFlowCardPinVerifyResponse
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityFlowCardPinVerifyModel

internal object SecurityFlowCardPinVerifyMapper :
    GFMapper<SecurityFlowCardPinVerifyResponse, SecurityFlowCardPinVerifyModel> {

    override fun map(response: SecurityFlowCardPinVerifyResponse): SecurityFlowCardPinVerifyModel {
        return SecurityFlowCardPinVerifyModel(
            verified = response.verified
        )
    }
}
