/*
 * Fetches the profile notifications with no paging arguments. The request type is Unit, the
 * IO-qualified dispatcher goes to the base class, and build returns the repository's flow of
 * wrapped ProfileNotificationsViewData unchanged.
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
class MobileVerificationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: NotificationRepository,
) : BaseRequestUseCase<Unit, ProfileNotificationsViewData>(dispatcher) {

    /**
     * req carries nothing; the repository is asked again on every build, and this class keeps no
     * state of its own between calls.
     */
    override fun build(req: Unit): Flow<GFData<ProfileNotificationsViewData>> {
        return repository.getProfileNotifications()
    }
}
