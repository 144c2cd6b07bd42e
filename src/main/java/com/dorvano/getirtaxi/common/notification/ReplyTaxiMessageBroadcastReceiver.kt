/*
 * Handles a reply typed into a taxi chat notification. It reads the notification id, trip id and
 * reply text from the intent, and when all are present sends the text with the client's location
 * as a conversation message. The send then runs on an injected IO coroutine scope, followed by
 * clearing that notification's conversation.
 */
package com.dorvano.getirtaxi.common.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.dorvano.getirtaxi.di.IOCoroutineScope
import com.dorvano.getirtaxi.domain.usecase.chat.GetClientLocationUseCase
import com.dorvano.getirtaxi.domain.usecase.chat.SendConversationMessageUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReplyTaxiMessageBroadcastReceiver : Hilt_ReplyTaxiMessageBroadcastReceiver() {

    @Inject lateinit var getClientLocationUseCase: GetClientLocationUseCase
    @Inject lateinit var sendConversationMessageUseCase: SendConversationMessageUseCase
    @Inject lateinit var taxiMessagingNotificationHelper: TaxiMessagingNotificationHelper
    @IOCoroutineScope @Inject
    lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because the generated base class injects the lateinit fields here, and
        // reading them earlier would throw.
        super.onReceive(context, intent)
        // This catches failures while reading extras or building the parameter, but not failures
        // inside the launched coroutine, which run later.
        kotlin.runCatching {
            val notificationId = intent.extras?.getInt("id")
            val tripId = intent.extras?.getString("key_trip_id")
            val bundle = RemoteInput.getResultsFromIntent(intent)
            val replyText = bundle?.getCharSequence("key_text_reply").toString()
            if (replyText.isNotEmpty() && tripId != null && notificationId != null) {
                // The location is fetched on the receiver's thread before launching, so the
                // coroutine only sends and clears.
                SendConversationMessageUseCase.Param(
                    location = getClientLocationUseCase.execute(),
                    text = replyText,
                    tripId = tripId
                ).let { param ->
                    coroutineScope.launch {
                        sendConversationMessageUseCase.execute(param)
                        // This runs only after execute returns normally, so a send that throws
                        // leaves the notification shown.
                        taxiMessagingNotificationHelper.clearConversationNotifications(notificationId)
                    }
                }
            }
        }
    }
}
