/*
 * Turns a possibly null agreement response into a CCAAgreementModel. applicationNo falls back to
 * an empty string when it is missing, and authorizationId is passed through as transactionId,
 * which stays null when absent.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementResponse
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationAgreements.CCAAgreementModel

internal object CreditCardApplicationAgreementsMapper : GFMapper<CCAAgreementResponse?, CCAAgreementModel> {
    override fun map(response: CCAAgreementResponse?): CCAAgreementModel =
        CCAAgreementModel(
            applicationNo = response?.applicationNo ?: "",
            transactionId = response?.authorizationId
        )

}
