/*
 * Maps the card settings response into the settings model: the currently selected settings, the
 * statement week choices as key and value pairs, a subtitle and an info message. The Masterpass
 * enrollment part is handed to SaveToMasterPassResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardApplication

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsResponse
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSelectedSettingModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSettingsModel

internal object CreditCardApplicationSettingMapper :
    GFMapper<CCACardSettingsResponse, CreditCardApplicationSettingsModel> {
    /**
     * A missing application number becomes an empty string, while missing card settings or a
     * missing week list stay null.
     */
    override fun map(response: CCACardSettingsResponse): CreditCardApplicationSettingsModel = CreditCardApplicationSettingsModel(
        applicationNo = response.applicationNo ?: "",
        cardSettings = response.cardSettings?.let {
            // The flags and the statement code are copied unchanged; enrollMasterpass is mapped
            // only when present and is null otherwise.
            CreditCardApplicationSelectedSettingModel(
                autoLimitIncrease = it.autoLimitIncrease,
                bankStatementCode = it.bankStatementCode,
                showStatementWeek = it.showStatementWeek,
                enrollMasterpass = it.enrollMasterpass?.let { SaveToMasterPassResponseMapper.map(it) },
                internetPurchase = it.internetPurchase
            )
        },
        listOfCardStatementWeek = response.listOfCardStatementWeek?.map {
            // Each week entry becomes a new pair with the same key and value, in the same order as
            // the response list.
            KeyValuePair(
                it.key,
                it.value
            )
        },
        cardSettingsSubtitle = response.cardSettingsSubtitle,
        infoMessage = response.infoMessage
    )
}
