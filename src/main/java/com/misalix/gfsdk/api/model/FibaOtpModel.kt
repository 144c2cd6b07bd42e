/*
 * Holds a nullable masked phone number, nested inside FibaRegistrationModel results.
 */
package com.misalix.gfsdk.api.model

data class FibaOtpModel(
    val maskedPhoneNumber: String?
)
