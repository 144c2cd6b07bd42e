/*
 * Performs one previous-period transactions request with a fixed request object and emits the raw
 * statement response to the invoking collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import kotlinx.coroutines.flow.FlowCollector

class TransactionsPreviousPeriodApiFlow(
    private val source: CardTransactionDataSource,
    private val request: TransactionsRequest
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<StatementResponse>>
    ) {
        // Emits exactly once per invocation, after the API call returns; if the call throws,
        // nothing is emitted.
        collector.emit(source.api.transactionsPreviousPeriod(request))
    }
}
