/*
 * Removes an external account from the profile: the request's domain id is forwarded to the
 * repository, and the repository's flow of GFData<Unit> is returned as is. The IO-qualified
 * dispatcher is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileExternalAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ProfileExternalAccountsOptionChangedUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileExternalAccountsRepository
) : BaseRequestUseCase<ProfileExternalAccountsOptionChangedUseCase.Params, Unit>(dispatcher) {

    /**
     * Identifies the account to remove; it is passed on with no check, so an empty value still
     * reaches the repository.
     */
    data class Params(val domainId: String)

    override fun build(req: Params): Flow<GFData<Unit>> =
        repository.removeExternalAccount(req.domainId)
}
