/*
 * Turns the renewal initialize response into its domain model, copying page text, the
 * online-shopping flags and the warning text as they are, and handing only the MasterPass save
 * section to its own mapper from the masterpass package.
 */
package com.dorvano.finance.gfcards.domain.mapper.renew

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.renew.RenewInitializeModel

object RenewInitializeResponseMapper :
        GFMapper<RenewInitializeResponse, RenewInitializeModel> {
    /**
     * saveToMasterPass stays null when the response lacks it, since ?.let skips the mapper.
     */
    override fun map(response: RenewInitializeResponse): RenewInitializeModel =
            RenewInitializeModel(
                    requestId = response.requestId,
                    pageHeader = response.pageHeader,
                    showOnlineShopping = response.showOnlineShopping,
                    onlineShopping = response.onlineShopping,
                    saveToMasterPass = response.saveToMasterPass?.let { SaveToMasterPassResponseMapper.map(it) },
                    warningText = response.warningText
            )
}
