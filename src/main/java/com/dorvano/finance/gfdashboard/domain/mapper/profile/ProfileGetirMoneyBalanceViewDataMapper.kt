/*
 * Copies the formatted balance amount, the maximum-amount info and the info text key straight from
 * the balance response into the view data, with no defaults or conversions, so any null field
 * stays null.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileGetirMoneyBalanceResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileGetirMoneyBalanceViewData

object ProfileGetirMoneyBalanceViewDataMapper : GFMapper<ProfileGetirMoneyBalanceResponse, ProfileGetirMoneyBalanceViewData> {
    override fun map(from: ProfileGetirMoneyBalanceResponse): ProfileGetirMoneyBalanceViewData {
        return ProfileGetirMoneyBalanceViewData(
                getirMoney = from.textFormattedAmount,
                infoMaxAmount = from.infoMaxAmount,
                infoTextKey = from.infoTextKey
        )
    }
}
