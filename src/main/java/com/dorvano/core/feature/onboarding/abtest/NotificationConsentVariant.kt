/*
 * Hides the notification-consent A/B scenario behind one Boolean query.
 */
package com.dorvano.core.feature.onboarding.abtest

interface NotificationConsentVariant {
    fun isNotificationConsentEnabled(): Boolean
}
