/*
 * Converts a referral validation response into a model with a non-null validity flag and the
 * server message as error text.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ValidateReferralResponse
import com.dorvano.finance.gfdob.domain.model.ValidateReferralModel

internal object ReferralValidateMapper : GFMapper<ValidateReferralResponse, ValidateReferralModel> {

    override fun map(response: ValidateReferralResponse) =
        ValidateReferralModel(
            isValid = response.isValid ?: false,
            errorMessage = response.message,
        )
}
