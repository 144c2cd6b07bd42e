/*
 * Maps the response from executing a BNPL application transaction into the domain model, keeping
 * only the transaction id unchanged. It is a stateless object, so any caller can share it without
 * setup.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.application.transactionsign

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteResponse
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel

object BNPLApplicationTransactionSignMapper :
    GFMapper<BNPLApplicationExecuteResponse, BNPLApplicationExecuteModel> {

    override fun map(response: BNPLApplicationExecuteResponse): BNPLApplicationExecuteModel {
        return BNPLApplicationExecuteModel(
            transactionId = response.transactionId
        )
    }
}
