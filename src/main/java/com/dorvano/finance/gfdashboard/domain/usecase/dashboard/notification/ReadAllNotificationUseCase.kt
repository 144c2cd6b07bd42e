/*
 * Marks the notifications named by a list of ids as read. Callers wrap the ids in Params, and
 * build forwards that list to the repository. The result type is Any, so callers get the GFData
 * wrapper but no typed payload to inspect.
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
class ReadAllNotificationUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val repository: NotificationRepository,
    ) : BaseRequestUseCase<ReadAllNotificationUseCase.Params, Any>(dispatcher) {

        /**
         * The ids go to the repository exactly as given: nothing here removes duplicates or
         * rejects an empty list.
         */
        data class Params(val list: List<String>)

        /**
         * Passes only the list; no other request field exists.
         */
        override fun build(req: Params): Flow<GFData<Any>> {
            return repository.markNotificationsAsRead(req.list)
        }
    }
