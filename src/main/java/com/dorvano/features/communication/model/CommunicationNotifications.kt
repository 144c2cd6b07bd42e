/*
 * Wrapper that holds an optional list of notification entries.
 */
package com.dorvano.features.communication.model

interface CommunicationNotifications {

    fun getNotifications(): List<CommunicationNotification>?
}
