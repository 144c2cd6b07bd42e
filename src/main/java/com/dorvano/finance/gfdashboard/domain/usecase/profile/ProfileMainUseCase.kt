/*
 * Loads the profile main model from ProfileMainRepository, the same repository the balance and
 * settings use cases use. It takes no input and hands the IO-qualified dispatcher to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileMainModel
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileMainRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProfileMainUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileMainRepository
) : BaseRequestUseCase<Unit, ProfileMainModel>(dispatcher) {
    /**
     * The Unit request is ignored. The flow from loadProfileMain is returned unchanged, so its
     * emissions reach the caller as produced.
     */
    override fun build(req: Unit): Flow<GFData<ProfileMainModel>> {
        return repository.loadProfileMain()
    }
}
