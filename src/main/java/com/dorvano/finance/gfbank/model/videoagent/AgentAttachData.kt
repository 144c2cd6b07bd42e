/*
 * Holds one customer's identifiers, name, phone number, transaction code, string attribute map and
 * an optional video call key.
 */
package com.dorvano.finance.gfbank.model.videoagent

data class AgentAttachData(
    val identificationNumber: Long,
    val customerId: String,
    val customerUuid: String?,
    val customerName: String,
    val costumerPhoneNumber: Long,
    val txCode: String,
    val attachData: Map<String, String>,
    val videoCallKey: String?
)
