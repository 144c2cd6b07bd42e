/*
 * Holds a nullable enabled flag whose default null stays distinct from false.
 */
package com.dorvano.getirtaxi.data.model.socket.messaging

data class MessagingModel(
    val isEnabled: Boolean? = null
)
