/*
 * Builds the OTP confirmation model after a limit update. It converts the expiry seconds into an
 * expire time and carries the verification texts across.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.limitpreferences

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences.LimitPreferencesUpdateConfirmResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel

/**
 * A shared singleton with no fields.
 */
object LimitPreferencesUpdateConfirmMapper :
    GFMapper<LimitPreferencesUpdateConfirmResponse, LimitPreferencesUpdateConfirmModel> {
    override fun map(response: LimitPreferencesUpdateConfirmResponse): LimitPreferencesUpdateConfirmModel {
        // The expiry is converted to Int before it is passed to OtpExpireTimeMapper, and a missing
        // value stays null. orFalse is applied so the model gets a plain flag even when the
        // response has none.
        return LimitPreferencesUpdateConfirmModel(
            otpExpireSeconds = response.otpExpireSeconds?.let { OtpExpireTimeMapper.toExpireTime(it.toInt()) },
            otpVerificationPhoneNumber = response.otpVerificationPhoneNumber,
            otpVerificationTitle = response.otpVerificationTitle,
            otpVerificationExplanation = response.otpVerificationExplanation,
            showSmsOtp = response.showSmsOtp.orFalse(),
        )
    }
}
