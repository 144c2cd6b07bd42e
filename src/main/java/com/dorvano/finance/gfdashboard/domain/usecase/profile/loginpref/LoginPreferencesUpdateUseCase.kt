/*
 * Saves the user's login preferences by passing the Request's login type and optional duration to
 * the repository, whose GFData<Unit> flow is returned unchanged.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref

import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoginPreferencesUpdateUseCase @Inject constructor(
    private val repository: LoginPreferencesRepository,
    @IO dispatcher: CoroutineDispatcher
) : BaseRequestUseCase<LoginPreferencesUpdateUseCase.Request, Unit>(dispatcher) {

    /**
     * Both duration fields may be null, and nulls reach the repository untouched.
     */
    data class Request(
        val loginType: LoginType,
        val durationValue: Int?,
        val durationUnit: String?
    )

    /**
     * The repository takes the unit before the value, the reverse of the Request's field order, so
     * Request(type, 30, "X") sends "X" and then 30.
     */
    override fun build(req: Request): Flow<GFData<Unit>> =
        repository.updateLoginPreferences(req.loginType, req.durationUnit, req.durationValue)
}
