/*
 * Maps a transaction-start response to a TransactionStartModel that holds only the transaction id,
 * copied without conversion or default.
 */
package com.dorvano.finance.gfkyc.login.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkyc.login.data.api.model.response.TransactionStartResponse
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel

object TransactionStartMapper :
    GFMapper<TransactionStartResponse, TransactionStartModel> {

    override fun map(response: TransactionStartResponse): TransactionStartModel {
        return TransactionStartModel(transactionId = response.transactionId)
    }

}
