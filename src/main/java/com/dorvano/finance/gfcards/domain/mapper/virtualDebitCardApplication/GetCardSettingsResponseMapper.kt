/*
 * Converts an API GetCardSettingsResponse into the domain GetCardSettingsModel by copying four
 * values from the response into the model's constructor.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualDebitCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualDebitCardApplication.GetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.virtualCardApplication.GetCardSettingsModel

object GetCardSettingsResponseMapper : GFMapper<GetCardSettingsResponse, GetCardSettingsModel> {
    override fun map(response: GetCardSettingsResponse): GetCardSettingsModel {
        // The arguments are positional, so the four getter results must stay in the same order as
        // the model constructor's parameters.
        return with(response) {
            GetCardSettingsModel(
                getRequestId(),
                getVirtualDebitCardInfo(),
                getMonthlyEcommerceLimit(),
                getSaveToMasterPass()
            )
        }
    }
}
