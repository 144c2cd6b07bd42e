/*
 * Button model that pairs optional display text with an optional action.
 */
package com.dorvano.features.communication.model

interface CommunicationAnnouncementButton {

    fun getAction(): CommunicationAction?

    fun getText(): String?
}
