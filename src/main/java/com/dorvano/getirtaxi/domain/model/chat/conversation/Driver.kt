/*
 * Holds a driver's online state, plus an optional name and contact.
 */
package com.dorvano.getirtaxi.domain.model.chat.conversation

data class Driver(
    val isOnline: Boolean,
    val name: String?,
    val contact: String?
)
