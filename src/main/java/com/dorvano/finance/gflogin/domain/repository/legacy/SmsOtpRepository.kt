/*
 * Declares SMS one-time-code operations, each returning a flow of GFData. Covers checking a code,
 * reading its expiry, and requesting and checking a code for a new phone number.
 */
package com.dorvano.finance.gflogin.domain.repository.legacy

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import com.dorvano.finance.gflogin.domain.model.legacy.UpdatePhoneSmsOtpExpireTimeModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface SmsOtpRepository {
    /**
     * A successful check carries only Unit.
     */
    fun verifySmsOtp(code: String): Flow<GFData<Unit>>

    fun getSmsOtpExpireTime(): Flow<GFData<SmsOtpExpireTimeModel>>

    /**
     * Unlike verifySmsOtp, this check also needs the otpKey and the identity number.
     */
    fun verifyPhoneOtp(code: String, otpKey: String, identifyNumber: String): Flow<GFData<Unit>>

    /**
     * The result carries expiry information for the code sent for the new number.
     */
    fun requestPhoneUpdateOtp(newPhoneNumber: String, identityNumber: String): Flow<GFData<UpdatePhoneSmsOtpExpireTimeModel>>
}
