/*
 * Maps a resend-SMS-OTP response to its expiry model, passing otpExpireSeconds as an Int to
 * OtpExpireTimeMapper.toExpireTime.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ResendSmsOtpResponse
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel

internal object ResendSmsOtpMapper : GFMapper<ResendSmsOtpResponse, SmsOtpExpireTimeModel> {

    override fun map(response: ResendSmsOtpResponse): SmsOtpExpireTimeModel {
        return SmsOtpExpireTimeModel(
            otpExpireTime = response.otpExpireSeconds?.toInt()?.let {
                // A missing otpExpireSeconds skips this call, and the elvis then gives 0L as the
                // expiry.
                OtpExpireTimeMapper.toExpireTime(it)
            } ?: 0L
        )
    }
}
