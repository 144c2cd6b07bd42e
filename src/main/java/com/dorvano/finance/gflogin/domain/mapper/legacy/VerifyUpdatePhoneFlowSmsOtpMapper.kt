/*
 * Handles the verify response of the update-phone SMS OTP the same way. map yields Unit, and
 * validate inspects nothing in the response.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyUpdatePhoneFlowSmsOtpResponse

internal object VerifyUpdatePhoneFlowSmsOtpMapper :
    GFMapper<VerifyUpdatePhoneFlowSmsOtpResponse, Unit> {

    override fun map(response: VerifyUpdatePhoneFlowSmsOtpResponse) {
        validate(response)
    }

    /**
     * With an empty body every response passes, so map never throws for any response content.
     */
    fun validate(response: VerifyUpdatePhoneFlowSmsOtpResponse) {
        // No fields are mapped from this response.
    }
}
