/*
 * Loads security settings for one menu type through ProfileSecuritySettingsRepository as a request
 * use case, handing the IO-qualified dispatcher to BaseRequestUseCase. build forwards the
 * request's menu type and applies requireData to the repository's GFData flow.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.security.settings

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.security.settings.ProfileSecuritySettingsViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSecuritySettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class ProfileSecuritySettingsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileSecuritySettingsRepository,
) : BaseRequestUseCase<ProfileSecuritySettingsUseCase.Params, ProfileSecuritySettingsViewData>(dispatcher) {

    /**
     * The nullable menuType reaches the repository unchanged, because this method adds no default
     * or check.
     */
    override fun build(req: Params): Flow<GFData<ProfileSecuritySettingsViewData>> {
        return repository.loadSecuritySettings(
            menuType = req.menuType
        ).requireData()
    }

    /**
     * As a data class, two Params with the same menuType are equal.
     */
    data class Params(
        val menuType: String?,
    )
}
