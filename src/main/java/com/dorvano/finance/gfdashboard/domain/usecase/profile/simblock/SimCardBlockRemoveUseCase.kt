/*
 * Runs the repository's blockSimCard call as a request use case that takes no input. The
 * repository's flow is returned as is, and its payload type is Unit.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.SimCardBlockRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SimCardBlockRemoveUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SimCardBlockRepository
) : BaseRequestUseCase<Unit, Unit>(dispatcher) {

    /**
     * Nothing is built from req, so every call goes straight to the repository.
     */
    override fun build(req: Unit): Flow<GFData<Unit>> = repository.blockSimCard()
}
