/*
 * Exposes the notification count as a request use case that takes no input. The base class
 * receives the IO-qualified dispatcher, and build delegates straight to the repository. Any
 * mapping into NotificationCountViewData or wrapping in GFData happens there or in the base class,
 * not here.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class NotificationCountUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationRepository,
) : BaseRequestUseCase<Unit, NotificationCountViewData>(dispatcher) {
    /**
     * Unit input means the count depends only on what the repository returns; its flow is passed
     * through without transformation.
     */
    override fun build(req: Unit): Flow<GFData<NotificationCountViewData>> =
        repository.getNotificationCount()
}
