/*
 * Builds the view data for the address update send-code step from its response. The restricted
 * token and phone number pass through, and the OTP lifetime is turned into an expire time by
 * OtpExpireTimeMapper.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.tracking.agtaddressupdate

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeResponse
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData

@StabilityInferred(parameters = 1)
object TrackingAddressUpdateSendCodeViewDataMapper :
    GFMapper<TrackingAddressUpdateSendCodeResponse, TrackingAddressUpdateSendCodeViewData> {

    override fun map(response: TrackingAddressUpdateSendCodeResponse): TrackingAddressUpdateSendCodeViewData {
        // A missing otpExpireSeconds is treated as 0, so toExpireTime(0) is called instead of the
        // field being left null.
        return TrackingAddressUpdateSendCodeViewData(
            restrictedToken = response.restrictedToken,
            otpExpireSeconds = OtpExpireTimeMapper.toExpireTime(
                response.otpExpireSeconds?.toInt() ?: 0
            ),
            phoneNumber = response.phoneNumber,
        )
    }
}
