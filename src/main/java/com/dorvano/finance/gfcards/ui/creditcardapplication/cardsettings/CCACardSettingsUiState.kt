/*
 * Holds the immutable state of the card settings step: the week defaults to "FIRST_WEEK", the
 * three option flags start null (not yet chosen), and the next button starts enabled.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings

import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel

data class CCACardSettingsUiState(
    val selectedWeek: String? = "FIRST_WEEK",
    val autoLimitIncrease: Boolean? = null,
    val internetPurchase: Boolean? = null,
    val enrollMasterpass: Boolean? = null,
    val nextButtonEnable: Boolean = true,
    val model: CreditCardApplicationSettingsModel? = null
)
