/*
 * Runs the limit update itself through KmhLimitUpdateRepository.executeLimitUpdate and exposes the
 * result as a flow of GFData<SuccessModel>, taking Unit as input.
 */
package com.dorvano.finance.gfkmh.domain.usecase.limitupdate

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfkmh.domain.repository.limitupdate.KmhLimitUpdateRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class KmhLimitUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: KmhLimitUpdateRepository
) : BaseRequestUseCase<Unit, SuccessModel>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<SuccessModel>> {
        // The call carries no limit value, so the amount given to
        // KmhLimitUpdateConfirmationUseCase is not sent again from here.
        return repository.executeLimitUpdate()
    }
}
