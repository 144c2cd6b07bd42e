/*
 * Declares three OTP calls that return Flows of GFData. Verify takes the entered value, redirect
 * takes a non-null registration attempt UUID, and resend takes nothing.
 */
package com.dorvano.finance.gfdob.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel
import com.dorvano.finance.gfdob.domain.model.OtpResendModel
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel
import kotlinx.coroutines.flow.Flow

interface OtpRepository {
    fun verifyOtp(otpValue: String): Flow<GFData<OtpVerifyModel>>
    fun redirectOtp(registrationAttemptUuid: String): Flow<GFData<OtpRedirectModel>>
    fun resendOtp(): Flow<GFData<OtpResendModel>>
}
