/*
 * Passes the four fields of the statement initialization response, namely requestId, the
 * wantDigitalStatement choice, warningMessage and emailList, into DigitalStatementInitializeModel
 * without transforming them.
 */
package com.dorvano.finance.gfcards.domain.mapper.digitalStatement

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeResponse
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementInitializeModel

object DigitalStatementInitializeMapper : GFMapper<DigitalStatementInitializeResponse, DigitalStatementInitializeModel> {

    /**
     * emailList is handed over directly, with no per-item mapping or null filtering.
     */
    override fun map(response: DigitalStatementInitializeResponse): DigitalStatementInitializeModel = DigitalStatementInitializeModel(
        requestId = response.requestId,
        wantDigitalStatement = response.wantDigitalStatement,
        warningMessage = response.warningMessage,
        emailList = response.emailList,
    )
}
