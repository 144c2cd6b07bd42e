/*
 * Copies an OTP resend response into its domain model field for field, with no defaults or
 * conversions, so the session token, validity seconds, captcha and reference code reach the model
 * exactly as received.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.OtpResendResponse
import com.dorvano.finance.gfdob.domain.model.OtpResendModel

internal object OtpResendMapper : GFMapper<OtpResendResponse, OtpResendModel> {

    override fun map(response: OtpResendResponse) =
        OtpResendModel(
            getirFinanceSessionToken = response.getirFinanceSessionToken,
            validInSeconds = response.validInSeconds,
            captcha = response.captcha,
            referenceCode = response.referenceCode,
        )
}
