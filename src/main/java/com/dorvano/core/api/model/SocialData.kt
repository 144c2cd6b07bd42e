/*
 * Groups the settings for three social sign-in providers, and each one is required.
 */
package com.dorvano.core.api.model

data class SocialData(
    val apple: SocialSettingsItem,
    val facebook: SocialSettingsItem,
    val google: SocialSettingsItem
)
