/*
 * Runs CompleteGenericRepository.complete as a fire-and-forget use case that takes Unit, so
 * callers get no result value back. The IO-qualified dispatcher is passed to FireAndForgetUseCase.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy

import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogin.domain.repository.legacy.CompleteGenericRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CompleteGenericUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CompleteGenericRepository
) : FireAndForgetUseCase<Unit>(dispatcher) {

    override suspend fun build(req: Unit) {
        repository.complete()
    }
}
