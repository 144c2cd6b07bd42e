/*
 * Converts an OTP redirect API response into its domain model, copying the phone number, session
 * token and validity seconds as they are.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfdob.data.api.model.response.OtpRedirectResponse
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel

object OtpRedirectMapper : GFMapper<OtpRedirectResponse, OtpRedirectModel> {
    override fun map(response: OtpRedirectResponse): OtpRedirectModel = response.run {
        // The product type arrives as a name, and fromName resolves it to a DOBProductType.
        OtpRedirectModel(
            phoneNumber = phoneNumber,
            productType = DOBProductType.fromName(productType),
            getirFinanceSessionToken = getirFinanceSessionToken,
            validInSeconds = validInSeconds
        )
    }
}
