/*
 * Deletes notifications by id. Callers wrap the ids in Params, the IO-qualified dispatcher goes to
 * the base class, and build hands the list to the repository's delete call. The result is typed
 * Any, so no typed payload comes back.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class RemoveNotificationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationRepository,
) : BaseRequestUseCase<RemoveNotificationUseCase.Params, Any>(dispatcher) {
    /**
     * The list is sent as is, so an empty list or repeated ids reach the repository unchanged.
     */
    data class Params(val notificationIdList : List<String>)

    /**
     * Every build issues a new delete request through the repository for the given ids.
     */
    override fun build(req: Params): Flow<GFData<Any>> {
        return repository.deleteNotifications(req.notificationIdList)
    }

}
