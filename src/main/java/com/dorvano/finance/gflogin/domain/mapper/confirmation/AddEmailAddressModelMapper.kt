package com.dorvano.finance.gflogin.domain.mapper.confirmation

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.AddEmailAddressResponse
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel

/**
 * AddEmailAddressModelMapper is responsible for mapping [AddEmailAddressResponse]
 * to [AddEmailAddressModel].
 *
 * This mapper directly maps properties from the response to the domain model.
 */

internal object AddEmailAddressModelMapper : GFMapper<AddEmailAddressResponse, AddEmailAddressModel> {

    /**
     * Maps the [AddEmailAddressResponse] to [AddEmailAddressModel].
     *
     * @param response The response object from the API containing the data relevant to adding an email address.
     * @return A mapped [AddEmailAddressModel] object with proper data for further use.
     */
    override fun map(response: AddEmailAddressResponse) = AddEmailAddressModel(
        otpId = response.otpId,
        emailUuid = response.emailUuid,
        otpExpireSeconds = response.otpExpireSeconds?.let { OtpExpireTimeMapper.toExpireTime(it.toInt()) } ?: 0L
    )
}
