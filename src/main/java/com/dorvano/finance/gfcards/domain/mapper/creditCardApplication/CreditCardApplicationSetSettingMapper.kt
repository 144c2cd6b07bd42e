/*
 * Maps the response of the set card settings call to a model holding the application number and
 * the result of the operation.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingDataModel
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationSettings.CreditCardApplicationSetSettingModel

/**
 * A response that is present but carries no application number also yields an empty string, so
 * callers never see a null number. The result is passed through unchanged.
 */
internal object CreditCardApplicationSetSettingMapper :
    GFMapper<CCSetCardSettingsResponse?, CreditCardApplicationSetSettingModel> {
    /**
     * Never returns null. A null response gives an empty
     * application number and a data model with a null result.
     */
    override fun map(response: CCSetCardSettingsResponse?): CreditCardApplicationSetSettingModel =
        CreditCardApplicationSetSettingModel(
            applicationNo = response?.applicationNo ?: "",
            data = CreditCardApplicationSetSettingDataModel(result = response?.data?.result)
        )
}
