/*
 * Wraps the paged profile-notification fetch as a request use case. Callers pass a Params holding
 * a page size and a page index. The IO-qualified dispatcher is handed to the base class, and build
 * forwards both numbers unchanged to the repository and returns its flow of wrapped view data.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class GetNotificationListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationRepository,
) : BaseRequestUseCase<GetNotificationListUseCase.Params, ProfileNotificationsViewData>(dispatcher) {

    companion object

    /**
     * The defaults give size 100 and page 0, so Params() and Params(100, 0) build the same
     * request; nothing here checks the range, so zero or negative values reach the repository as
     * is.
     */
    @StabilityInferred(parameters = 1)
    data class Params(val size: Int = 100, val page: Int = 0)

    /**
     * Size is passed before page, and both are Int, so swapping them would still compile but ask
     * for the wrong page.
     */
    override fun build(req: Params): Flow<GFData<ProfileNotificationsViewData>> {
        return repository.getProfileNotificationsPage(req.size, req.page)
    }
}
