/*
 * Copies the application number and the showAgreement flag from the set-card-settings response
 * into its domain model without any conversion. Whatever the response holds for these two fields
 * reaches the model as is.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel

object VirtualCreditCardSetCardSettingsResponseMapper :
    GFMapper<VirtualCreditCardSetCardSettingsResponse, VirtualCreditCardSetCardSettingsModel> {

    override fun map(response: VirtualCreditCardSetCardSettingsResponse): VirtualCreditCardSetCardSettingsModel {
        return VirtualCreditCardSetCardSettingsModel(
            applicationNo = response.applicationNo,
            showAgreement = response.showAgreement
        )
    }
}
