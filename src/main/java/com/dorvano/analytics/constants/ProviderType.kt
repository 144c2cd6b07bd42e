package com.dorvano.analytics.constants

/**
 * Identifies an analytics provider in Installer and ProviderManager.
 */
enum class ProviderType {
    GOOGLE,
    FACEBOOK,
    FIREBASE,
    APPSFLYER,
    RUDDERSTACK
}
