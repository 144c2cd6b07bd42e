/*
 * Turns the card-settings response of the renewal flow into its domain model; three fields are
 * copied directly and only the address-selection deeplink is converted, by the shared
 * DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.renew

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.renew.RenewSetCardSettingsModel

object RenewSetCardSettingsResponseMapper :
        GFMapper<RenewSetCardSettingsResponse, RenewSetCardSettingsModel> {

    /**
     * A missing addressSelectionDeeplink yields null in the model instead of a call to the
     * deeplink mapper.
     */
    override fun map(response: RenewSetCardSettingsResponse): RenewSetCardSettingsModel =
            RenewSetCardSettingsModel(
                    requestId = response.requestId,
                    showMasterpassAgreement = response.showMasterpassAgreement,
                    addressSelection = response.addressSelection,
                    addressSelectionDeeplink = response.addressSelectionDeeplink?.let { DeeplinkObjectMapper.map(it) }
            )
}
