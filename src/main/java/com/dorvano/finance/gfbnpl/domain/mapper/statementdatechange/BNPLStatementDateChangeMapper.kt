/*
 * Builds the statement-date-change model from its constants response. The day items are handed to
 * the shared statement item mapper one by one, and each information string is wrapped as text.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.statementdatechange

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.statementdatechange.constants.BNPLStatementDateChangeConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.StatementItemMapper
import com.dorvano.finance.gfbnpl.domain.model.statementdatechange.BNPLStatementDateChangeModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object BNPLStatementDateChangeMapper : GFMapper<BNPLStatementDateChangeConstantsResponse, BNPLStatementDateChangeModel> {
    override fun map(response: BNPLStatementDateChangeConstantsResponse): BNPLStatementDateChangeModel {
        return BNPLStatementDateChangeModel(
            statementDateDays = response.statementDateDays?.map {
                StatementItemMapper.map(it)
            },
            informationList = response.informationList?.map { it.toTextWrapper() }
        )
    }
}
