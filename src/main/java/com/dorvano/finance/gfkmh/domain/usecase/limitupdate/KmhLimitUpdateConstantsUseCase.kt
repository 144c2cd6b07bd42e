/*
 * Fetches the limit-update constants by returning
 * KmhLimitUpdateRepository.getLimitUpdateConstants() as a flow of GFData; the use case takes Unit,
 * so callers supply no input.
 */
package com.dorvano.finance.gfkmh.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel
import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhLimitUpdateConstantsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhLimitUpdateRepository
) : BaseRequestUseCase<Unit, KmhLimitUpdateConstantsModel>(dispatcher) {

    /**
     * req is ignored, and each call to build invokes getLimitUpdateConstants again, since nothing
     * is cached in this class.
     */
    override fun build(req: Unit): Flow<GFData<KmhLimitUpdateConstantsModel>> {
        return repository.getLimitUpdateConstants()
    }
}
