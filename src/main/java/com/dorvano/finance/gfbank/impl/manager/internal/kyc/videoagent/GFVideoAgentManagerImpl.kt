/*
 * Connects the app's KYC video-agent flow to the Diyalog SDK. createAgentFragment stores a weak
 * listener and the customer id, and for the FIBA provider starts a background video call; on
 * success it subscribes two value-changed listeners and sets hasActiveCall. Call-state and
 * manage-call events are parsed and passed to the listener. A CALL_ACTIVITY_DESTROYED state or an
 * explicit endVideoAgent stops the call, sends onCallEnded and unsubscribes, but only after a
 * successful start has set hasActiveCall. For both providers createAgentFragment returns null, and
 * the IS provider starts no call.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.videoagent

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager
import com.dorvano.finance.gfbank.listener.GFVideoAgentListener
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbank.model.videoagent.AgentCallState
import com.dorvano.finance.gfbank.model.videoagent.AgentEvent
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.scopes.ActivityRetainedScoped
import im.diyalog.core.AttachedData
import im.diyalog.core.EventData
import im.diyalog.core.entity.ManageCallEventData
import im.diyalog.core.entity.SendMessageToRemoteResult
import im.diyalog.core.entity.VideoCallError
import im.diyalog.core.entity.VideoCallResultWithInteractionId
import im.diyalog.runtime.mvvm.Value
import im.diyalog.runtime.mvvm.ValueChangedListener
import im.diyalog.sdk.DiyalogEngine
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Hilt's activity-retained scope keeps this instance and its call state across configuration
 * changes of the hosting activity.
 */
@ActivityRetainedScoped
class GFVideoAgentManagerImpl @Inject constructor(
    private val bankProviderManager: GFBankProviderManager
) : GFCommonBankContainer.Kyc.VideoAgentManager {
    /**
     * Held weakly so SDK callbacks do not keep the listener alive; each notification is silently
     * skipped once it has been collected or cleared.
     */
    private var listenerRef: WeakReference<GFVideoAgentListener>? = null
    /**
     * Taken from customerId and later passed to stopVideoCall as the call identifier.
     */
    private var callId: String? = null
    /**
     * Set true only in the start-success callback; endVideoAgent runs its teardown only while it
     * is true.
     */
    private var hasActiveCall = false

    /**
     * Resolved on first use and then cached, so later changes in bankProviderManager are not seen.
     */
    private val providerType: Lazy<ProviderType> = lazy { resolveProviderType() }

    override fun createAgentFragment(activityContext: Activity?, agentAttachData: AgentAttachData, listener: GFVideoAgentListener): Fragment? {
        // Replaces any earlier listener and call id, even if a previous call is still active.
        listenerRef = WeakReference(listener)
        callId = agentAttachData.customerId
        return when (getProviderType()) {
            ProviderType.IS -> {
                null
            }

            ProviderType.FIBA -> {
                GFLogger.baseLog(GFLogLevel.D, message = "Diyalog trying connection with: $agentAttachData")
                // Asynchronous: this method has already returned null before the result callback
                // runs, and attachData entries are copied into an ArrayList of AttachedData.
                DiyalogEngine.diyalogInstance().startVideoCallAndGetInteractionIdWithAttachedDataInBackground(
                    activityContext,
                    agentAttachData.identificationNumber,
                    agentAttachData.customerId,
                    agentAttachData.customerName,
                    agentAttachData.costumerPhoneNumber,
                    agentAttachData.txCode,
                    agentAttachData.attachData.map { AttachedData(it.key, it.value) }.toCollection(ArrayList()),
                    object : VideoCallResultWithInteractionId {
                        override fun success(interactionId: String?) {
                            // Subscribing only after success means no events arrive before the
                            // call exists; clearListeners removes both subscriptions.
                            DiyalogEngine.diyalogInstance().subscribeToCallStateEvent(callStateListener)
                            DiyalogEngine.diyalogInstance().subscribeToManageCallEvent(manageCallListener)

                            GFLogger.baseLog(GFLogLevel.D, message = "Diyalog Connection Success with interactionId: $interactionId")

                            hasActiveCall = true
                            listenerRef?.get()?.onInteractionIdReceived(interactionId)
                        }

                        override fun failure(videoCallError: VideoCallError?) {
                            // No listeners were subscribed on this path, and a false flag makes a
                            // later endVideoAgent do nothing.
                            hasActiveCall = false
                            GFLogger.baseLog(
                                level = GFLogLevel.X,
                                throwable = Throwable(),
                                message = "AGENT:$videoCallError",
                                debugMessage = "AGENT:$videoCallError",
                                alertPriority = GFAlertPriority.MEDIUM,
                                alertCode = GFAlertCode.VideoCall
                            )

                            listenerRef?.get()?.onError(videoCallError?.errorMsg)
                        }

                    }
                )
                null
            }
        }
    }

    override fun endVideoAgent() {
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "Diyalog stopping video call with: $callId, hasActiveCall: $hasActiveCall"
        )
        // The flag is cleared first, so a nested call, for example from a CALL_ACTIVITY_DESTROYED
        // event raised while stopping, returns at once.
        if (hasActiveCall) {
            hasActiveCall = false
            // A null or empty id skips the SDK stop, but onCallEnded and clearListeners still run
            // below.
            if (!callId.isNullOrEmpty()) {
                try {
                    when (getProviderType()) {
                        ProviderType.IS -> {
                        }

                        ProviderType.FIBA -> {
                            DiyalogEngine.diyalogInstance().stopVideoCall(callId)
                        }
                    }
                } catch (e: Exception) {
                    GFLogger.baseLog(
                        level = GFLogLevel.X,
                        throwable = e,
                        alertPriority = GFAlertPriority.MEDIUM,
                        alertCode = GFAlertCode.VideoCall
                    )
                }
            }
            // onCallEnded fires before unsubscribing; if it throws, clearListeners is skipped and
            // only the error is logged.
            try {
                listenerRef?.get()?.onCallEnded()
                clearListeners()
            } catch (e: Exception) {
                GFLogger.baseLog(
                    level = GFLogLevel.X,
                    throwable = e,
                    alertPriority = GFAlertPriority.MEDIUM,
                    alertCode = GFAlertCode.VideoCall
                )
            }
        }
    }

    /**
     * Sent whether or not a call is active; both result callbacks ignore the outcome, so the log
     * below records dispatch, not delivery.
     */
    override fun sendAgentEvent(eventData: Map<String, String>) {
        DiyalogEngine.diyalogInstance().sendMessageToRemote(
            eventData.map { EventData(it.key, it.value) }.toCollection(ArrayList()),
            object : SendMessageToRemoteResult {
                override fun success() {
                }

                override fun failure(reason: String?) {
                }
            }
        )
        GFLogger.baseLog(GFLogLevel.D, message = "Diyalog message sent: $eventData")
    }

    /**
     * listenerRef is cleared even when unsubscribing throws, so no further notifications reach the
     * old listener.
     */
    private fun clearListeners() {
        GFLogger.baseLog(GFLogLevel.D, message = "Clearing Diyalog Listeners")
        try {
            DiyalogEngine.diyalogInstance().unsubscribeToManageCallEvent(manageCallListener)
            DiyalogEngine.diyalogInstance().unsubscribeToCallStateEven(callStateListener)
            GFLogger.baseLog(GFLogLevel.D, message = "Diyalog successfully unsubscribed to ManageCallEvent")
        } catch (e: Exception) {
            GFLogger.baseLog(
                level = GFLogLevel.X,
                throwable = e,
                debugMessage = e.localizedMessage,
                alertPriority = GFAlertPriority.MEDIUM,
                alertCode = GFAlertCode.VideoCall
            )
        }
        listenerRef?.clear()
    }

    private fun onManageCallEvent(fieldName: String?, value: Value<String>?) {
        // fieldName must be non-null here; the `!!` throws if the SDK passes null.
        val agentEvent = AgentConstants.parseEvent(fieldName!!)
        GFLogger.baseLog(GFLogLevel.D, message = "Diyalog Event Received: $fieldName - $agentEvent")

        // Only MESSAGE_RECEIVED reads the payload, but every parsed event, including the others,
        // is forwarded below.
        when (agentEvent) {
            AgentEvent.MESSAGE_RECEIVED -> {
                // Reads the SDK's current event payload, which must be non-null for the `!!`
                // below.
                val data = DiyalogEngine.diyalogInstance().manageCallEventData
                processCallEventData(data!!)
            }

            else -> {
            }
        }
        listenerRef?.get()?.onAgentEvent(agentEvent)
    }

    private fun onCallStateChanged(fieldName: String?, value: Value<String>?) {
        val callState = AgentConstants.parseCallState(fieldName!!)
        GFLogger.baseLog(GFLogLevel.D, message = "Diyalog Call State Changed: $fieldName - $callState")
        // The listener sees CALL_ACTIVITY_DESTROYED before endVideoAgent sends it onCallEnded.
        listenerRef?.get()?.onCallStateChanged(callState)

        when (callState) {
            AgentCallState.CALL_ACTIVITY_DESTROYED -> {
                // Takes the same teardown path as an explicit end, and does nothing if no call was
                // marked active.
                endVideoAgent()
            }

            AgentCallState.NO_CALL,
            AgentCallState.RINGING,
            AgentCallState.CONNECTING,
            AgentCallState.IN_PROGRESS,
            AgentCallState.ENDED,
            AgentCallState.UNKNOWN -> {
            }
        }
    }

    fun getProviderType() = providerType.value

    private fun resolveProviderType() = bankProviderManager.providerType

    /**
     * Kept as fields so the same instances are passed to subscribe and unsubscribe; they are built
     * at construction, before any call starts.
     */
    private val manageCallListener =
        ValueChangedListener<String>(fun(fieldName: String?, value: Value<String>?) {
            onManageCallEvent(fieldName, value)
        })

    private val callStateListener =
        ValueChangedListener<String>(fun(fieldName: String?, value: Value<String>?) {
            onCallStateChanged(fieldName, value)
        })

    private fun processCallEventData(callEventData: ArrayList<ManageCallEventData>) {
        GFLogger.baseLog(GFLogLevel.D, message = "Diyalog Processing Call Event Data: $callEventData")
        // Entries are checked one by one: [statusCode=1, statusCode=3] fires onCallStarted and
        // then onCallEnded, and other keys or values fire nothing.
        callEventData.forEach { message ->
            GFLogger.baseLog(GFLogLevel.D, message = "Diyalog Process Message: ${message.key} - ${message.value}")
            // Status code "1" from the remote side
            if (message.key == "statusCode" &&
                message.value == "1"
            ) {
                listenerRef?.get()?.onCallStarted()
            }
            // Status code "3" from the remote side ends the call
            if (message.key == "statusCode" &&
                message.value == "3"
            ) {
                // Only notifies: hasActiveCall stays true and the subscriptions remain until
                // endVideoAgent runs.
                listenerRef?.get()?.onCallEnded()
            }
        }
    }
}
