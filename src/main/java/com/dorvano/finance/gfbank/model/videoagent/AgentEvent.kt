/*
 * Declares a closed set of three event constants carrying no data.
 */
package com.dorvano.finance.gfbank.model.videoagent

enum class AgentEvent {
    CALL_MINIMIZED,
    MESSAGE_RECEIVED,
    UNKNOWN
}
