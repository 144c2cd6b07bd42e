/*
 * Fetches the profile support detail screen data as a request use case. It takes no input and
 * returns the repository's flow of wrapped view data without mapping it.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.support

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportDetailViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSupportRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is passed only to the base class; the repository is the only
 * collaborator this use case calls.
 */
class ProfileSupportDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileSupportRepository
) : BaseRequestUseCase<Unit, ProfileSupportDetailViewData>(dispatcher) {

    /**
     * req is Unit and is ignored, so each call asks the repository for the same detail.
     */
    override fun build(req: Unit): Flow<GFData<ProfileSupportDetailViewData>> =
        repository.loadSupportDetail()
}
