/*
 * Sends a security settings update through ProfileSecuritySettingsRepository as a request use
 * case, handing the IO-qualified dispatcher to BaseRequestUseCase. build copies each Params field
 * into updateSecuritySettings and applies requireData to the returned GFData flow. The only state
 * is the injected repository.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileSecuritySettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class ProfileSecuritySettingsUpdateUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: ProfileSecuritySettingsRepository,
) : BaseRequestUseCase<ProfileSecuritySettingsUpdateUseCase.Params, ProfileSecuritySettingsUpdateViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<ProfileSecuritySettingsUpdateViewData>> {
        // Named arguments bind each field to its matching parameter, so reordering the
        // repository's parameters cannot silently swap two of these strings. All eight pass
        // through unchanged, nulls included.
        return repository.updateSecuritySettings(
            source = req.source,
            refreshCode = req.refreshCode,
            switchKey = req.switchKey,
            switchValue = req.switchValue,
            hourStartTime = req.hourStartTime,
            hourEndTime = req.hourEndTime,
            hourOperation = req.hourOperation,
            settingTasks = req.settingTasks,
        ).requireData()
    }

    /**
     * Every field defaults to null, so a caller sets only what one update needs. For example,
     * Params(switchKey = k, switchValue = v) leaves the hour and task fields null. Values stay
     * strings, so this class parses nothing.
     */
    data class Params(
        val source: String? = null,
        val refreshCode: String? = null,
        val switchKey: String? = null,
        val switchValue: String? = null,
        val hourStartTime: String? = null,
        val hourEndTime: String? = null,
        val hourOperation: String? = null,
        val settingTasks: String? = null,
    )
}
