/*
 * Maps each communication channel to a fixed string key, for example SMS to "smsDelivery".
 */
package com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref

import androidx.compose.runtime.Immutable

@Immutable
enum class ProfileCommunicationPreferencesType(val value: String) {
    SMS("smsDelivery"),
    PHONE("telephoneDelivery"),
    E_MAIL("emailDelivery"),
    PUSH("pushDelivery")
}
