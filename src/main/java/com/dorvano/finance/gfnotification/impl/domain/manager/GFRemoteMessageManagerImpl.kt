/*
 * Turns push message data into a shown notification off the main thread: showMessage parses the
 * "content" JSON, decrypts it when it has an "encryptedContent" key, builds a GFNotification and
 * shows it. A trace identifier, if present, triggers a delivered status report in its own
 * coroutine. All work runs in one scope that clearNotifications shuts down.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager

import android.app.PendingIntent
import android.content.Context
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnotification.GFNotification
import com.dorvano.finance.gfnotification.GFRemoteMessageManager
import com.dorvano.finance.gfnotification.impl.data.api.request.PNStatus
import com.dorvano.finance.gfnotification.impl.domain.extension.fromRemoteData
import com.dorvano.finance.gfnotification.impl.domain.usecase.PNStatusUpdateUseCase
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The decryptor is injected lazily, so it is only created when the first encrypted message
 * arrives.
 */
internal class GFRemoteMessageManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val decryptor: Lazy<GFRemoteMessageDecryptor>,
    private val jsonParser: GFJsonParser,
    private val pnStatusUpdateUseCase: PNStatusUpdateUseCase
) : GFRemoteMessageManager {
    /**
     * A SupervisorJob keeps one failed message coroutine from cancelling the scope or other
     * messages.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Builds and displays a [GFNotification] based on content
     */
    override fun showMessage(data: Map<String, String>, deleteIntent: PendingIntent?) {
        scope.launch {
            // A message without "content", or with content that is not valid JSON, is dropped with
            // no log.
            val content = data["content"] ?: return@launch
            val json = runCatching { JSONObject(content) }.getOrNull() ?: return@launch

            // First decrypt (conditionally) to get title and body
            val decrypted = if (json.has("encryptedContent")) decryptor.get().decrypt(json) else json
            // Then build the notification
            val notification = runCatching {
                GFNotification.Builder().fromRemoteData(context, decrypted, jsonParser, deleteIntent)
            }.getOrElse {
                // Build failures are logged at error level and nothing is shown.
                GFLogger.baseLog(GFLogLevel.E, it)
                return@launch
            }

            // Don't wait for this
            notification.traceIdentifier?.let { traceId ->
                scope.launch(Dispatchers.IO) { logTraceId(traceId) }
            }

            notification.show(context)
        }
    }

    private suspend fun logTraceId(traceId: String) {
        try {
            GFLogger.baseLog(GFLogLevel.D, message = "Notification traceId: $traceId")
            val request = PNStatusUpdateUseCase.Request(traceId, PNStatus.DELIVERED)
            // The status report marks the trace as delivered; any exception is caught and logged
            // here so it never reaches the scope.
            pnStatusUpdateUseCase.invoke(request)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, "Unknown exception while logging traceId")
        }
    }

    override fun clearNotifications() {
        // Cancelling the shared job stops running work, and later showMessage calls launch into
        // the cancelled scope and do nothing.
        job.cancel()
    }
}
