/*
 * Copies the title, subtitle and toggle state of the save-to-MasterPass section one to one into
 * its domain model.
 */
package com.dorvano.finance.gfcards.domain.mapper.masterpass

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.masterpass.SaveToMasterPassResponse
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

object SaveToMasterPassResponseMapper : GFMapper<SaveToMasterPassResponse, SaveToMasterPassModel> {

    /**
     * This mapper does no null handling of its own. LostStolenGetCardSettingsMapper calls it only
     * for a section that is present.
     */
    override fun map(response: SaveToMasterPassResponse): SaveToMasterPassModel =
        SaveToMasterPassModel(
            title = response.title,
            subtitle = response.subtitle,
            isToggleOn = response.isToggleOn
        )

}
