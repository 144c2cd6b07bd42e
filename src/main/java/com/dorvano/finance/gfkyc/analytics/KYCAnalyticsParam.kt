/*
 * Groups analytics parameter names under nested objects; the pre-identity popup enum maps each of
 * its three cases to a lowercase string.
 */
package com.dorvano.finance.gfkyc.analytics

object KYCAnalyticsParam {

    object ArgumentsKey

    object PageName

    object Action

    object Screen

    object Track

    object OldIdentityReason

    object MissingPartType

    enum class PreIdentityContinueButtonPopupType(val value: String) {
        PERMISSION("permission"), SETTINGS("settings"), APPROVED("approved")
    }

    object Statics
}
