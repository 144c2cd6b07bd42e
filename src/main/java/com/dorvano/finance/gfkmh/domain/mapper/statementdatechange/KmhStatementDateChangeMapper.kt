/*
 * Maps the statement-date-change constants into the domain model, sending each statement day entry
 * through KeyValueMapper and wrapping each information string as text.
 */
package com.dorvano.finance.gfkmh.domain.mapper.statementdatechange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.statementdatechange.constants.KmhStatementDateChangeConstantsResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.KeyValueMapper
import com.dorvano.finance.gfkmh.domain.model.statementdatechange.KmhStatementDateChangeModel

object KmhStatementDateChangeMapper :
    GFMapper<KmhStatementDateChangeConstantsResponse, KmhStatementDateChangeModel> {
    override fun map(response: KmhStatementDateChangeConstantsResponse): KmhStatementDateChangeModel {
        // Both lists keep the response's order and length. A null list stays null instead of
        // becoming empty, so callers must handle null apart from an empty list.
        return KmhStatementDateChangeModel(
            statementDateDays = response.statementDateDays?.map { keyValueResponse ->
                KeyValueMapper.map(keyValueResponse)
            },
            informationList = response.informationList?.map { informationText ->
                informationText.toTextWrapper()
            }
        )
    }
}
