/*
 * Starts the transfer-execution call on BetweenAccountsRepository and exposes its flow of
 * GFData-wrapped SuccessModel results; the @IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BetweenAccountsExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BetweenAccountsRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    /**
     * The Unit parameter carries no data, so execute receives no arguments from this use case and
     * the caller cannot shape the request through it.
     */
    override fun build(req: Unit): Flow<GFData<SuccessModel>> = repository.execute()
}
