package com.dorvano.finance.gfcards.domain.model.renew

import com.dorvano.finance.gfcards.data.api.model.cardApplication.KeyValueBoolean
import com.dorvano.finance.gfcards.domain.model.masterpass.SaveToMasterPassModel

/**
 * @property requestId Server generated identifier.
 * @property pageHeader Header text for Renew initialize page.
 * @property showOnlineShopping Nullable flag describing if core uses has access to use online shopping switch component or not
 * @property onlineShopping Nullable object used for dropdown component display. Check out [KeyValueBoolean] for more info.
 * @property saveToMasterPass Nullable object holding Master Pass data. Check [SaveToMasterPassModel] for more info.
 * @property warningText Warning description text for early termination.
 * */
data class RenewInitializeModel(
    val requestId: String?,
    val pageHeader: String?,
    val showOnlineShopping: Boolean?,
    val onlineShopping: KeyValueBoolean?,
    val saveToMasterPass: SaveToMasterPassModel?,
    val warningText: String?
)
