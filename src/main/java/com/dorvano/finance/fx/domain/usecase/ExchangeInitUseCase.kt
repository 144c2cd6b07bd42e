/*
 * Use case that starts the exchange flow through ExchangeRepository.initExchange, with no input
 * and no payload in the result.
 */
package com.dorvano.finance.fx.domain.usecase

import com.dorvano.finance.fx.domain.repository.ExchangeRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ExchangeInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val exchangeRepository: ExchangeRepository
) : BaseRequestUseCase<Unit, Unit>(dispatcher) {

    /**
     * Delegates directly. Because the value is Unit, success or failure is carried only by the
     * GFData wrapper.
     */
    override fun build(req: Unit): Flow<GFData<Unit>> = exchangeRepository.initExchange()
}
