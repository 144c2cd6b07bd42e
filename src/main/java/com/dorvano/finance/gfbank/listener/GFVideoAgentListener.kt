package com.dorvano.finance.gfbank.listener

import com.dorvano.finance.gfbank.model.videoagent.AgentCallState
import com.dorvano.finance.gfbank.model.videoagent.AgentEvent

/**
 * The `GFVideoAgentListener` interface provides callback methods to handle various events
 * and changes during a video agent interaction.
 *
 * Methods:
 * - `onCallStateChanged` - Called when the state of a call changes.
 * - `onCallStarted` - Called when a call begins.
 * - `onCallEnded` - Called when a call ends.
 * - `onError` - Called if an error occurs during the call or agent interaction.
 * - `onAgentEvent` - Called whenever an event occurs related to the agent interaction.
 * - `onInteractionIdReceived` - Called when an interaction ID is received for the session.
 */
interface GFVideoAgentListener {
    /**
     * Callback to notify when the call starts.
     */
    fun onCallStarted()

    /**
     * Callback to notify when an `interactionId` is received.
     *
     * @param interactionId The identifier for the interaction session.
     */
    fun onInteractionIdReceived(interactionId: String?)

    /**
     * Callback triggered when the state of the call changes.
     *
     * @param callState The new state of the call as an [AgentCallState].
     */
    fun onCallStateChanged(callState: AgentCallState)

    /**
     * Called when the call ends.
     */
    fun onCallEnded()

    /**
     * Callback to notify events triggered within the agent workflow.
     *
     * @param event The event that occurred, as an [AgentEvent]
     */
    fun onAgentEvent(event: AgentEvent)

    /**
     * Called when an error occurs.
     */
    fun onError(error: String?)
}
