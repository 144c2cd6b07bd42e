/*
 * Declares a single synchronous check of whether notifications are enabled.
 */
package com.dorvano.core.util.helper

interface NotificationSettingsHelper {

    fun areNotificationsEnabled(): Boolean
}
