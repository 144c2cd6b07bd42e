/*
 * Holds the fields of a push notification event. Every field is nullable, so any of them may be
 * absent.
 */
package com.dorvano.commonfeatures

data class PushEventData(
    val targetDomain: Int?,
    val clientId: String?,
    val notificationId: String?,
    val notificationType: String?,
    val source: String?,
    val campaignId: String?,
    val campaignType: String?,
    val promoIds: String?
)
