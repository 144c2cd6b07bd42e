/*
 * Fetches the user's login preferences as LoginPreferencesViewData, taking no input and returning
 * the repository's flow of GFData without change. The IO-qualified dispatcher is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoginPreferencesGetUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: LoginPreferencesRepository
) : BaseRequestUseCase<Unit, LoginPreferencesViewData>(dispatcher) {

    /**
     * The Unit argument is ignored, and each call asks the repository again.
     */
    override fun build(req: Unit): Flow<GFData<LoginPreferencesViewData>> =
        repository.loadLoginPreferences()
}
