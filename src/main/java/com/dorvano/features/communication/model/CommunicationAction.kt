/*
 * Read-only view of an action: an optional id, a type and attached data.
 */
package com.dorvano.features.communication.model

interface CommunicationAction {

    fun getData(): CommunicationDataAction?

    fun getId(): Int?

    fun getType(): Int?
}
