/*
 * Carries the phone number from the SIM card block settings response into
 * SettingsCheckSimBlockViewData. The number is copied unchanged, and phoneNumber is the only
 * response field this mapper reads.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.SettingsCheckSimCardBlockResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData

@StabilityInferred(parameters = 1)
object SettingsCheckSimBlockViewDataMapper : GFMapper<SettingsCheckSimCardBlockResponse, SettingsCheckSimBlockViewData> {
    override fun map(response: SettingsCheckSimCardBlockResponse): SettingsCheckSimBlockViewData {
        return SettingsCheckSimBlockViewData(
            phoneNumber = response.phoneNumber,
        )
    }
}
