/*
 * Content of one notification or announcement row. All getters are nullable, and the read flag is
 * the only mutable field: the adapter sets it in place through setRead(true) when it marks an item
 * read.
 */
package com.dorvano.features.communication.model

interface CommunicationContent {

    fun getAction(): CommunicationAction?

    fun getContentType(): Int?

    fun getImageUrl(): String?

    fun getCategory(): String?

    fun getTag(): String?

    fun getActionLabel(): String?

    fun getDeepLink(): String?

    fun getDescription(): String?

    fun getId(): String?

    fun getMessage(): String?

    fun getTitle(): String?

    fun getNotificationImageUrl(): String?

    fun isRead(): Boolean?

    fun setRead(isRead: Boolean?)

    fun getButton(): CommunicationAnnouncementButton?

    fun getAppVersion(): String?

    fun getLocale(): String?

    fun getCreatedDate(): String?

    fun getPosition(): Int?
}
