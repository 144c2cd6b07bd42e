/*
 * Turns the forgot-password card-exist response into its model. The OTP lifetime is converted
 * through OtpExpireTimeMapper and the remaining fields are copied.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.ForgotPasswordCardExistResponse
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel

internal object ForgetPasswordCardExistMapper :
    GFMapper<ForgotPasswordCardExistResponse, ForgetPasswordCardExistModel> {

    override fun map(response: ForgotPasswordCardExistResponse): ForgetPasswordCardExistModel {
        // Unlike SecurityInfoMapper, this mapper gives the string fields no empty-string defaults,
        // and it stores callCenterPhoneNumber under callCenterCallNumber.
        return ForgetPasswordCardExistModel(
            cardExist = response.cardExist,
            otpExpireSeconds = response.otpExpireSeconds?.toInt()?.let {
                // Runs only when otpExpireSeconds is present, after the value is made an Int with
                // toInt(). A missing value skips this call and the elvis yields 0L.
                OtpExpireTimeMapper.toExpireTime(it)
            } ?: 0L,
            phoneNumber = response.phoneNumber,
            newIdentity = response.newIdentity,
            shadowCardNumber = response.shadowCardNumber,
            encryptionKey = response.encryptionKey,
            callCenterCallNumber = response.callCenterPhoneNumber
        )
    }

}
