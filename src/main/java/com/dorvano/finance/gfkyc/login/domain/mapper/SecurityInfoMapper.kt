/*
 * Builds a SecurityInfoModel from a security info response. It turns the OTP seconds into an
 * expire time through OtpExpireTimeMapper and replaces null text fields with empty strings.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.SecurityInfoResponse
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel

object SecurityInfoMapper : GFMapper<SecurityInfoResponse, SecurityInfoModel> {

    override fun map(response: SecurityInfoResponse): SecurityInfoModel {
        // A null otpExpireSeconds gives expireTime 0L without calling OtpExpireTimeMapper.
        // Otherwise the value is converted to Int and then mapped. newIdentity and cardExist pass
        // through with no default.
        return SecurityInfoModel(
            expireTime = response.otpExpireSeconds
                ?.let { OtpExpireTimeMapper.toExpireTime(it.toInt()) } ?: 0L,
            newIdentity = response.newIdentity,
            callCenterPhoneNumber = response.callCenterPhoneNumber.orEmpty(),
            phoneNumber = response.phoneNumber.orEmpty(),
            cardExist = response.cardExist,
            shadowCardNumber = response.shadowCardNumber.orEmpty(),
            encryptionKey = response.encryptionKey.orEmpty()
        )
    }

}
