/*
 * Converts the debit card application initialize response into its domain model. Account entries
 * go through AccountResponseMapper and the Masterpass block through
 * SaveToMasterPassResponseMapper. requestId, onlineShopping and informationTextLabel are copied
 * unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.masterpass.SaveToMasterPassResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel

internal object CardApplicationResponseMapper :
    GFMapper<DebitCardApplicationInitializeResponse, DebitCardApplicationInitializeModel> {

    override fun map(response: DebitCardApplicationInitializeResponse) = response.run {
        // A null accountInfoList or saveToMasterPass stays null in the model, because the nested
        // mappers are called only for values that are present.
        DebitCardApplicationInitializeModel(
            accountInfoList = accountInfoList?.map(AccountResponseMapper::map),
            requestId = requestId,
            saveToMasterpass = saveToMasterPass?.let(SaveToMasterPassResponseMapper::map),
            onlineShopping = onlineShopping,
            informationTextLabel = informationTextLabel
        )
    }

}
