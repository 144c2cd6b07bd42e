/*
 * Maps the verify SMS OTP response to Unit. map calls validate, which reads no field, so mapping
 * only completes the call.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.VerifyFlowSmsOtpResponse

internal object VerifyFlowSmsOtpMapper : GFMapper<VerifyFlowSmsOtpResponse, Unit> {

    override fun map(response: VerifyFlowSmsOtpResponse) {
        validate(response)
    }

    /**
     * Has no checks, so every response passes and map never throws here.
     */
    fun validate(response: VerifyFlowSmsOtpResponse) {
        // No fields are mapped from this response.
    }
}
