/*
 * Loads the digital statement model from the repository as a request use case with no input,
 * giving the caller a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.usecase.digitalstatement

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel
import com.dorvano.finance.gfkmh.domain.repository.digitalstatement.KmhDigitalStatementRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhDigitalStatementConstantsUseCase
@Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhDigitalStatementRepository
) : BaseRequestUseCase<Unit, KmhDigitalStatementModel>(dispatcher) {

    // With a Unit request there is nothing to map, so build only forwards the repository's flow.
    override fun build(req: Unit): Flow<GFData<KmhDigitalStatementModel>> =
        repository.getDigitalStatement()
}
