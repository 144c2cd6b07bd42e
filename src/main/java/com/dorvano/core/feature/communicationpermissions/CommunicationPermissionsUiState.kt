/*
 * Holds what the communication permissions screen shows: its title and informing text, plus one
 * texts-and-checked pair each for mail, push, SMS, phone and recommendation consent. Every texts
 * field is nullable, so each section must cope with absent copy.
 */
package com.dorvano.core.feature.communicationpermissions

import com.dorvano.core.domain.model.business.PermissionPreferencesTexts

data class CommunicationPermissionsUiState(
    val screenTexts: ScreenTexts,
    val mailData: MailData,
    val pushData: PushData,
    val smsData: SMSData,
    val phoneData: PhoneData,
    val recommendationConsentData: RecommendationConsentData
) {
    data class MailData(
        val texts: PermissionPreferencesTexts?,
        val isChecked: Boolean
    )

    data class PushData(
        val texts: PermissionPreferencesTexts?,
        val isChecked: Boolean
    )

    data class SMSData(
        val texts: PermissionPreferencesTexts?,
        val isChecked: Boolean
    )

    data class PhoneData(
        val texts: PermissionPreferencesTexts?,
        val isChecked: Boolean
    )

    data class ScreenTexts(
        val screenTitle: String,
        val informingText: String
    )

    /**
     * Unlike the four channel classes, isChecked here is nullable, so it can be null as well as
     * true or false.
     */
    data class RecommendationConsentData(
        val texts: PermissionPreferencesTexts?,
        val isChecked: Boolean?
    )
}
