/*
 * Converts the digital statement accepting API response into the domain model, keeping the request
 * id and turning each summary entry into an information row.
 */
package com.dorvano.finance.gfcards.domain.mapper.digitalStatement

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingResponse
import com.dorvano.finance.gfcards.domain.model.digitalStatement.DigitalStatementAcceptingModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

object DigitalStatementAcceptingMapper : GFMapper<DigitalStatementAcceptingResponse, DigitalStatementAcceptingModel> {
    override fun map(response: DigitalStatementAcceptingResponse): DigitalStatementAcceptingModel = DigitalStatementAcceptingModel(
        requestId = response.requestId,
        summaryList = response.summaryList?.map {
            InformationRowViewData(
                title = it.key.orEmpty(),
                value = it.value.orEmpty(),
            )
        },
    )
}
