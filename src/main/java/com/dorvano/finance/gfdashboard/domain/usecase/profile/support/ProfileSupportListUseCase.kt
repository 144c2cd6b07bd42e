/*
 * Fetches the profile support list data as a request use case. It takes no input and returns the
 * repository's flow of wrapped list view data unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.support

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.ProfileSupportListViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSupportRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher goes only to the base class; this class keeps just the repository.
 */
class ProfileSupportListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileSupportRepository
) : BaseRequestUseCase<Unit, ProfileSupportListViewData>(dispatcher) {

    /**
     * req is Unit and unused; the result comes entirely from loadSupportList.
     */
    override fun build(req: Unit): Flow<GFData<ProfileSupportListViewData>> =
        repository.loadSupportList()
}
