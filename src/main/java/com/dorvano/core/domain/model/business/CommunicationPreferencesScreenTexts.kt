/*
 * Groups the nullable texts of a communication preferences screen: a title, an informing text and
 * one text set for each channel or consent.
 */
package com.dorvano.core.domain.model.business

/**
 * Every field defaults to null, so callers can fill in only the sections they have.
 */
data class CommunicationPreferencesScreenTexts(
    val screenTitle: String? = null,
    val informingText: String? = null,
    val emailPref: PermissionPreferencesTexts? = null,
    val notificationPref: PermissionPreferencesTexts? = null,
    val smsPref: PermissionPreferencesTexts? = null,
    val phoneCallPref: PermissionPreferencesTexts? = null,
    val recommendationConsentPref: PermissionPreferencesTexts? = null
)
