/*
 * Turns a caller's Params into an UpdatePermissonPreferencesRequest and hands it to the
 * repository's update call, returning that flow of GFData<Unit>. Params holds three nullable
 * consent flags that all default to null. A caller may therefore build Params with any subset of
 * them set.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdatePermissonPreferencesRequest
import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdatePermissionPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: PermissionPreferencesRepository,
) : BaseRequestUseCase<UpdatePermissionPreferencesUseCase.Params, Unit>(dispatcher = dispatcher) {

    /**
     * Each flag is copied field by field with no default applied, so a null in Params stays null
     * in the request. For example, Params(confirmDataSharing = true) yields a request whose other
     * two flags are null.
     */
    override fun build(req: Params): Flow<GFData<Unit>> {
        return repository.updatePermissionPreferences(
            UpdatePermissonPreferencesRequest(
                confirmKvkk = req.confirmKvkk,
                confirmDataSharing = req.confirmDataSharing,
                confirmCreateGetirCustomer = req.confirmCreateGetirCustomer,
            )
        )
    }

    data class Params(
        val confirmKvkk: Boolean? = null,
        val confirmDataSharing: Boolean? = null,
        val confirmCreateGetirCustomer: Boolean? = null,
    )
}
