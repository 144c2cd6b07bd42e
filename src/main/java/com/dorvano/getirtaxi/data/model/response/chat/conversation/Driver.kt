/*
 * Describes the driver in a chat conversation by online status, name and contact; each field may
 * be null.
 */
package com.dorvano.getirtaxi.data.model.response.chat.conversation

data class Driver(
    val isOnline: Boolean?,
    val name: String?,
    val contact: String?
)
