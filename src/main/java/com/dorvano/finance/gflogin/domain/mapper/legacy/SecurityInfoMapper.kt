/*
 * Turns a security-info response into a SecurityInfoModel whose text fields are never null:
 * missing strings become empty and a missing OTP expiry becomes zero, while newIdentity and
 * cardExist pass through unchanged.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.SecurityInfoResponse
import com.dorvano.finance.gflogin.domain.model.legacy.SecurityInfoModel

internal object SecurityInfoMapper : GFMapper<SecurityInfoResponse, SecurityInfoModel> {

    override fun map(response: SecurityInfoResponse): SecurityInfoModel {
        return SecurityInfoModel(
            expireTime = response.otpExpireSeconds?.toInt()?.let {
                OtpExpireTimeMapper.toExpireTime(it)
            } ?: 0L,
            newIdentity = response.newIdentity,
            callCenterPhoneNumber = response.callCenterPhoneNumber.orEmpty(),
            phoneNumber = response.phoneNumber.orEmpty(),
            cardExist = response.cardExist,
            shadowCardNumber = response.shadowCardNumber.orEmpty(),
            encryptionKey = response.encryptionKey.orEmpty()
        )

    }

}
