/*
 * Loads the profile's about-us content through a use case that takes no input. The IO-qualified
 * dispatcher goes to BaseRequestUseCase, and build simply forwards to the repository.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileAboutUsViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.AboutUsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AboutUsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: AboutUsRepository
) : BaseRequestUseCase<Unit, ProfileAboutUsViewData>(dispatcher) {
    /**
     * The Unit request is unused, and the repository's loadAboutUs flow is returned unchanged. Any
     * transformation of ProfileAboutUsViewData therefore belongs in the repository.
     */
    override fun build(req: Unit): Flow<GFData<ProfileAboutUsViewData>> {
        return repository.loadAboutUs()
    }
}
