/*
 * Exposes the SIM card block check as a request use case with no input; it takes the check flow
 * from the repository and passes it through requireData before returning it.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.SettingsCheckSimBlockViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.SimCardBlockRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

/**
 * The IO-qualified dispatcher is only handed to the base class; the repository is the only state
 * kept here.
 */
class SimCardBlockCheckUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: SimCardBlockRepository
) : BaseRequestUseCase<Unit, SettingsCheckSimBlockViewData>(dispatcher) {

    /**
     * The Unit request carries nothing, so each call builds the same repository flow.
     */
    override fun build(req: Unit): Flow<GFData<SettingsCheckSimBlockViewData>> =
        repository.loadSimCardBlockCheck().requireData()
}
