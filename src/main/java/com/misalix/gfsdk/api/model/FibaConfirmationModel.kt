/*
 * Carries a nullable MFA token in a single-field data class.
 */
package com.misalix.gfsdk.api.model

data class FibaConfirmationModel(
    val mfaToken: String?
)
