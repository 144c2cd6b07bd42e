/*
 * Notification entry whose type, checked by the adapter, picks which row layout is used.
 */
package com.dorvano.features.communication.model

interface CommunicationNotification {

    fun getCreatedAt(): String?

    fun getType(): Int?

    fun getClientId(): String?

    fun getContent(): CommunicationContent?

    fun getStatus(): Int?
}
