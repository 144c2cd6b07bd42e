/*
 * Turns the success page response into its domain model by mapping its message box with the shared
 * MessageBoxMapper and its analytics event with MixPanelEventMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.successPage

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel

object SuccessPageResponseMapper :
        GFMapper<SuccessPageResponse, SuccessPageModel> {
    override fun map(response: SuccessPageResponse): SuccessPageModel {
        // Either part absent in the response stays null in the model, since ?.let skips its
        // mapper.
        return SuccessPageModel(
                messageBox = response.messageBox?.let { MessageBoxMapper.map(it) },
                mixPanelEvent = response.mixPanelEvent?.let { MixPanelEventMapper.map(it) }
        )
    }
}
