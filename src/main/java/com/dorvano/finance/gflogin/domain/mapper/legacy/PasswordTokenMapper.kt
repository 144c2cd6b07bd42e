/*
 * Converts a password-token response into a PinResetModel, passing any next-screen list to
 * DeeplinkListMapper and copying the pin update token as is.
 */
package com.dorvano.finance.gflogin.domain.mapper.legacy

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkListMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gflogin.data.api.model.response.legacy.PasswordTokenResponse
import com.dorvano.finance.gflogin.domain.model.legacy.PinResetModel

internal object PasswordTokenMapper : GFMapper<PasswordTokenResponse, PinResetModel> {

    override fun map(response: PasswordTokenResponse): PinResetModel {
        return PinResetModel(
            nextScreens = response.nextScreens?.let { DeeplinkListMapper.map(it) },
            pinUpdateToken = response.pinUpdateToken,
            restrictionList = response.restrictedPasswordList?.mapNotNull {
                if (it.restrictedPassword != null && it.restrictionReason != null) {
                    // Each pair holds the restricted password first and its reason second.
                    Pair(
                        first = it.restrictedPassword,
                        second = it.restrictionReason
                    )
                } else {
                    null
                }
            }
        )
    }
}
