/*
 * Payload of an action: an optional url, a data type and a value.
 */
package com.dorvano.features.communication.model

interface CommunicationDataAction {

    fun getUrl(): String?

    fun getDataType(): Int?

    fun getValue(): String?
}
