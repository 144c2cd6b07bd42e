/*
 * Turns an OTP verify response into its domain model, copying the registration attempt, session
 * token, verified flag, token and BNPL redirect value directly. Only the deeplink is converted,
 * through the shared DeeplinkObjectMapper, and it falls back through orEmpty() when the response
 * has none.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.OtpVerifyResponse
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel

internal object OtpVerifyMapper : GFMapper<OtpVerifyResponse, OtpVerifyModel> {

    override fun map(response: OtpVerifyResponse) =
        OtpVerifyModel(
            storeRegistrationAttempt = response.storeRegistrationAttempt,
            getirFinanceSessionToken = response.getirFinanceSessionToken,
            verified = response.verified,
            token = response.token,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty(),
            shouldRedirectToBNPL = response.shouldRedirectToBNPL,
        )
}
