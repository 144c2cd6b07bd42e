/*
 * Converts the response to saving lost/stolen card settings into its domain model. It copies the
 * request id and the MasterPass agreement flag, and maps the optional address selection deeplink.
 */
package com.dorvano.finance.gfcards.domain.mapper.lostStolen

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel

object LostStolenSetCardSettingsMapper : GFMapper<LostStolenSetCardSettingsResponse, LostStolenSetCardSettingsModel> {

    override fun map(response: LostStolenSetCardSettingsResponse) = LostStolenSetCardSettingsModel(
        requestId = response.requestId,
        showMasterpassAgreement = response.showMasterpassAgreement,
        addressSelectionDeeplink = response.addressSelectionDeeplink?.let(DeeplinkObjectMapper::map)
    )

}
