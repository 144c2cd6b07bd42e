/*
 * Marks a received push notification as delivered. It takes the action object nested under
 * notification in the payload and deserializes it. If that object carries a trace id, it launches
 * a background coroutine that sends DELIVERED to the status repository. Errors are logged and
 * never rethrown.
 */
package com.dorvano.finance.gfnotification.impl.domain.usecase

import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.domain.manager.NotificationActionData
import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class PNDeliveredUseCase @Inject constructor(
    @IO private val dispatcher: CoroutineDispatcher,
    private val pnStatusRepository: PNStatusRepository,
    private val jsonParser: GFJsonParser
) {
    /**
     * Returns at once, and the update runs later in GlobalScope, so it is not tied to any caller's
     * scope.
     */
    operator fun invoke(content: JSONObject?) {
        try {
            val action = content
                ?.optJSONObject("notification")
                ?.optJSONObject("action")
            // A null payload or a missing notification or action object leaves this null, and
            // nothing is reported.
            val notificationActionData = action?.toString()?.let { jsonParser.deserialize(it, NotificationActionData::class.java) }
            notificationActionData?.data?.traceId?.let { traceId ->
                GFLogger.baseLog(GFLogLevel.D, message = "Notification traceId: $traceId")
                GlobalScope.launch {
                    withContext(dispatcher) {
                        // This catch is needed because the outer try only covers parsing and
                        // launching, not the coroutine's later run.
                        try {
                            pnStatusRepository.updateStatus(traceId, PNStatus.DELIVERED)
                        } catch (e: Exception) {
                            GFLogger.baseLog(GFLogLevel.E, e, "Unknown exception while logging traceId")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, "Unknown exception while logging traceId")
        }
    }
}
