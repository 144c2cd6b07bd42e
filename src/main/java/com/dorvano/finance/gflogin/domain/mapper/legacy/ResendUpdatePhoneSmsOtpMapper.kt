/*
 * Maps the resend response of the update-phone SMS OTP to a model holding the converted expiry
 * time, the phone number and the OTP key.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendUpdatePhoneSmsOtpResponse
import com.dorvano.finance.gflogin.domain.model.legacy.UpdatePhoneSmsOtpExpireTimeModel

internal object ResendUpdatePhoneSmsOtpMapper :
    GFMapper<ResendUpdatePhoneSmsOtpResponse, UpdatePhoneSmsOtpExpireTimeModel> {

    override fun map(response: ResendUpdatePhoneSmsOtpResponse): UpdatePhoneSmsOtpExpireTimeModel {

        // Both strings become empty when missing, and the expiry falls back to 0L, so the model
        // never holds null for any of these three fields.
        return UpdatePhoneSmsOtpExpireTimeModel(
            otpExpireTime = response.otpExpireSeconds?.toInt()?.let {
                OtpExpireTimeMapper.toExpireTime(it)
            } ?: 0L,
            phoneNumber = response.phoneNumber.orEmpty(),
            otpKey = response.otpKey.orEmpty()
        )
    }
}
