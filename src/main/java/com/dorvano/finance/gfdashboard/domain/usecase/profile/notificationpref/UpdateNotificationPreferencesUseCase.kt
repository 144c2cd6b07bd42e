/*
 * Turns notifications on or off, either for every group at once or for one group. The repository
 * call is chosen by whether a group code is given, and that call's GFData<Unit> flow is returned.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.AllNotificationPreferencesRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingItem
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.UpdateNotificationSettingRequest
import com.dorvano.finance.gfdashboard.domain.repository.profile.NotificationPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateNotificationPreferencesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationPreferencesRepository
) : BaseRequestUseCase<UpdateNotificationPreferencesUseCase.Param, Unit>(dispatcher) {

    /**
     * groupCode defaults to null, so Param(active = true) turns on all notifications.
     */
    data class Param(
        val groupCode: String? = null,
        val active: Boolean
    )

    override fun build(req: Param): Flow<GFData<Unit>> {
        val groupCode = req.groupCode
        /**
         * A null code picks the all-groups request; any other value, even an empty string, goes to
         * the single-group path.
         */
        return if (groupCode == null) {
            repository.updateAllNotificationPreferences(
                AllNotificationPreferencesRequest(req.active)
            )
        } else {
            // The per-group request wraps a list, but only one item is sent: Param("A", false)
            // sends one item with code "A" and active false.
            repository.updateNotificationSetting(
                UpdateNotificationSettingRequest(
                    listOf(UpdateNotificationSettingItem(groupCode, req.active))
                )
            )
        }
    }
}
