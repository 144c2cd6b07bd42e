/*
 * Wraps one suspending repository reset in a fire-and-forget use case. The caller gets back no
 * flow or value to observe.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.search

import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.search.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Clears all saved search transactions.
 */
class ClearSearchTransactionsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val searchRepository: SearchRepository
) : FireAndForgetUseCase<Unit>(dispatcher) {

    /**
     * reset is awaited directly, and nothing here catches an exception it throws.
     */
    override suspend fun build(req: Unit) {
        searchRepository.reset()
    }
}
