/*
 * Fetches extra notification information as a request use case that takes no input. The
 * IO-qualified dispatcher goes to the base class, and build returns the repository's flow of
 * wrapped NotificationExtraInfoViewData as it is. No filtering, caching or mapping is done in this
 * class.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.notification.NotificationExtraInfoViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class NotificationExtraInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationRepository,
) : BaseRequestUseCase<Unit, NotificationExtraInfoViewData>(dispatcher) {
    /**
     * req is ignored because Unit carries nothing; the repository is called anew on every build.
     */
    override fun build(req: Unit): Flow<GFData<NotificationExtraInfoViewData>> =
        repository.getNotificationExtraInfo()
}
