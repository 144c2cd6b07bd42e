/*
 * Keeps track of posted conversation notification ids so they can be cancelled together,
 * optionally after acknowledging a reply.
 */
package com.dorvano.getirtaxi.common.notification

interface TaxiMessagingNotificationHelper {
    val conversationNotificationIds: Set<Int>
    fun addConversationNotificationId(id: Int)
    fun clearConversationNotifications(repliedNotificationId: Int? = null)
}
