/*
 * Wraps the permission preferences load as a use case. build ignores its Unit request and returns
 * the repository's flow of GFData-wrapped PreferencesViewData unchanged. The IO-qualified
 * dispatcher is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetPermissionPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: PermissionPreferencesRepository,
) : BaseRequestUseCase<Unit, PreferencesViewData>(dispatcher = dispatcher) {

    /**
     * The Unit request means callers pass no arguments. No mapping or filtering is applied to the
     * repository flow here.
     */
    override fun build(req: Unit): Flow<GFData<PreferencesViewData>> {
        return repository.loadPermissionPreferences()
    }
}
