/*
 * Reads a referral-enabled flag from the common repository as a request use case that needs no
 * input.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CheckReferralEnabledUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val dobCommonRepository: DobCommonRepository
) : BaseRequestUseCase<Unit, Boolean>(dispatcher) {
    override fun build(req: Unit): Flow<GFData<Boolean>> {
        return dobCommonRepository.fetchFlag()
    }

}
