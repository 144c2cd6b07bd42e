/*
 * Bundles card-settings data: a request id, a header, a key/value boolean for online shopping, a
 * nested save-settings model and warning text, all nullable.
 */
package com.dorvano.finance.gfcards.domain.model.lostStolen

import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

data class LostStolenGetCardSettingsModel(
        val requestId: String?,
        val pageHeader: String?,
        val onlineShopping: KeyValueBoolean?,
        val saveToMasterPass: SaveToMasterPassModel?,
        val warningText: String?,
        val showOnlineShopping: Boolean? = true,
)
