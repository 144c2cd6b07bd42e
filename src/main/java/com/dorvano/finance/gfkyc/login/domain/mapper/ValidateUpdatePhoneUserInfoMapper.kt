/*
 * Converts a phone-update validation response into a ValidatePhonePhoneUserInfoModel and gives
 * every field a fallback. Booleans go through orFalse, the other fields through orEmpty, and a
 * missing OTP seconds value becomes 0 before OtpExpireTimeMapper turns it into an expire time.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfkyc.login.data.api.model.response.UpdatePhoneValidationResponse
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel

object ValidateUpdatePhoneUserInfoMapper :
    GFMapper<UpdatePhoneValidationResponse, ValidatePhonePhoneUserInfoModel> {

    override fun map(response: UpdatePhoneValidationResponse): ValidatePhonePhoneUserInfoModel {
        // Unlike SecurityInfoMapper, a missing otpExpireSeconds still goes through toExpireTime,
        // as 0. The model then holds whatever that mapper returns for zero seconds, not a fixed
        // 0L.
        return ValidatePhonePhoneUserInfoModel(
            callCenterPhoneNumber = response.callCenterPhoneNumber.orEmpty(),
            cardExist = response.cardExist.orFalse(),
            cardPresent = response.cardPresent.orEmpty(),
            encryptionKey = response.encryptionKey.orEmpty(),
            mobileNumber = response.mobileNumber.orEmpty(),
            newIdentity = response.newIdentity.orFalse(),
            otpExpireSeconds = OtpExpireTimeMapper
                .toExpireTime(response.otpExpireSeconds ?: 0),
            otpId = response.otpId.orEmpty(),
            shadowCardNumber = response.shadowCardNumber.orEmpty()
        )
    }

}
