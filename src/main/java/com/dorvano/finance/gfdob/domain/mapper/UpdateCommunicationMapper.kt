/*
 * Copies an update-communication response into its domain model. The registration attempt id,
 * session token, validity seconds, captcha and reference code pass through unchanged, the same way
 * the OTP resend mapping handles them.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.UpdateCommunicationResponse
import com.dorvano.finance.gfdob.domain.model.UpdateCommunicationModel

internal object UpdateCommunicationMapper :
    GFMapper<UpdateCommunicationResponse, UpdateCommunicationModel> {

    override fun map(response: UpdateCommunicationResponse) =
        UpdateCommunicationModel(
            registrationAttemptUuid = response.registrationAttemptUuid,
            getirFinanceSessionToken = response.getirFinanceSessionToken,
            validInSeconds = response.validInSeconds,
            captcha = response.captcha,
            referenceCode = response.referenceCode,
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) }.orEmpty(),
        )
}
