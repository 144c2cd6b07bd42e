/*
 * Loads the user's communication preferences by returning the repository's loadPreferences flow,
 * wrapped in GFData, without changes. The request type is Unit, so callers pass no parameters, and
 * the IO-qualified dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.CommunicationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCommunicationPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val communicationPreferencesRepository: CommunicationPreferencesRepository
) : BaseRequestUseCase<Unit, PreferencesViewData>(dispatcher) {

    /**
     * req is never read because the Unit request carries no data.
     */
    override fun build(req: Unit): Flow<GFData<PreferencesViewData>> {
        return communicationPreferencesRepository.loadPreferences()
    }
}
