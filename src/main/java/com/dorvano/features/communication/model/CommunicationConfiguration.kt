/*
 * Read-only configuration record whose getters are all nullable, so callers must handle absent
 * fields, including the nested notification list.
 */
package com.dorvano.features.communication.model

interface CommunicationConfiguration {

    fun getSource(): Int?

    fun getPriority(): Int?

    fun getNotifications(): List<CommunicationNotification>?

    fun getDisplayType(): Int?

    fun getScore(): Double?

    fun getUrl(): String?

    fun getLabel(): String?

    fun getAmount(): Double?

    fun getPlatform(): String?

    fun isEnabled(): Boolean?
}
