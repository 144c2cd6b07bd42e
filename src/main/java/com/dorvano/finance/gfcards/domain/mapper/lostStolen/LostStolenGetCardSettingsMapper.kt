/*
 * Converts the lost/stolen card settings response into its domain model. Only the nested
 * MasterPass section goes through another mapper; every other field is copied as it stands.
 */
package com.dorvano.finance.gfcards.domain.mapper.lostStolen

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel

object  LostStolenGetCardSettingsMapper: GFMapper<LostStolenGetCardSettingsResponse, LostStolenGetCardSettingsModel> {

    override fun map(response: LostStolenGetCardSettingsResponse) = LostStolenGetCardSettingsModel(
        requestId = response.requestId,
        pageHeader = response.pageHeader,
        onlineShopping = response.onlineShopping,
        saveToMasterPass = response.saveToMasterPass?.let { SaveToMasterPassResponseMapper.map(it) },
        warningText = response.warningText
    )

}
