/*
 * Adapts the version-check repository to the BaseRequestUseCase contract. The base class receives
 * the injected IO dispatcher, and the repository supplies the request flow.
 */
package com.dorvano.finance.getirfinance.domain.usecase

import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.getirfinance.domain.repository.CheckVersionRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckVersionUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val checkVersionRepository: CheckVersionRepository
) : BaseRequestUseCase<Unit, CheckVersionModel>(dispatcher) {

    /**
     * Takes no input (Unit) and returns the repository's flow as is, so this class adds no mapping
     * of its own.
     */
    override fun build(req: Unit): Flow<GFData<CheckVersionModel>> =
        checkVersionRepository.checkVersion()
}
