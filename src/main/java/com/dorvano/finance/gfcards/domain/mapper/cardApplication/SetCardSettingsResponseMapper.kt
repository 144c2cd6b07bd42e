/*
 * Copies result and requestId from the card settings response into SetCardSettingsModel with no
 * conversion.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel

internal object SetCardSettingsResponseMapper : GFMapper<SetCardSettingsResponse, SetCardSettingsModel> {
    /**
     * Neither field is checked or given a default here, so whatever the response holds reaches the
     * model as is.
     */
    override fun map(response: SetCardSettingsResponse) = response.run {
        SetCardSettingsModel(
            result = result,
            requestId = requestId
        )
    }
}
