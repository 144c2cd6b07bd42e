/*
 * Converts raw video-agent strings into AgentEvent and AgentCallState values. Matching is exact
 * and case-sensitive, and any string without a match returns UNKNOWN instead of throwing.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.videoagent

import com.dorvano.finance.gfbank.model.videoagent.AgentCallState
import com.dorvano.finance.gfbank.model.videoagent.AgentEvent

object AgentConstants {
	
	fun parseEvent(event: String): AgentEvent {
		return when (event) {
			"CALL_MINIMIZED" -> AgentEvent.CALL_MINIMIZED
			"MESSAGE_RECEIVED" -> AgentEvent.MESSAGE_RECEIVED
			else -> AgentEvent.UNKNOWN
		}
	}

	/**
	 * Six known state names map to the enum constant with the same name.
	 */
	fun parseCallState(state: String): AgentCallState {
		return when (state) {
			"IN_PROGRESS" -> AgentCallState.IN_PROGRESS
			"ENDED" -> AgentCallState.ENDED
			"CALL_ACTIVITY_DESTROYED" -> AgentCallState.CALL_ACTIVITY_DESTROYED
			"CONNECTING" -> AgentCallState.CONNECTING
			"RINGING" -> AgentCallState.RINGING
			"NO_CALL" -> AgentCallState.NO_CALL
			else -> AgentCallState.UNKNOWN
		}
	}
}
