/*
 * Loads the profile's external accounts as PreferencesViewData and returns the repository's flow
 * unchanged. The request type is Unit because no input is needed, and the IO-qualified dispatcher
 * goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileExternalAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProfileExternalAccountsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileExternalAccountsRepository
) : BaseRequestUseCase<Unit, PreferencesViewData>(dispatcher) {

    /**
     * No mapping or filtering happens here, so the repository alone decides the shape of the
     * result.
     */
    override fun build(req: Unit): Flow<GFData<PreferencesViewData>> =
        repository.loadExternalAccounts()
}
