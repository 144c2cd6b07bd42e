/*
 * Copies an analytics event from the success-page response into its domain model, keeping actionId
 * and parameters unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.successPage

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.successPage.MixPanelEvent
import com.dorvano.finance.gfcards.domain.model.successPage.MixPanelEventModel

object MixPanelEventMapper :
        GFMapper<MixPanelEvent, MixPanelEventModel> {
    override fun map(response: MixPanelEvent): MixPanelEventModel {
        // No field is renamed, checked or converted here.
        return MixPanelEventModel(
                actionId =response.actionId,
                parameters = response.parameters
        )
    }

}
