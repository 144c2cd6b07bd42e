/*
 * Bundles the MRZ document number, birth and expiry dates with a server URL, a transaction ID and
 * boolean switches for authentication, auto triggering, debugging and fast mode.
 */
package com.dorvano.finance.gfbank.model

data class GFApiCredentials(
    val mrzDocNo: String,
    val mrzBirthDate: String,
    val mrzExpireDate: String,
    val serverUrl: String,
    val transactionID: String,
    val isActiveAuthenticationEnabled: Boolean,
    val isPassiveAuthenticationEnabled: Boolean,
    val enableAutoTriggering: Boolean,
    val enableDebugging: Boolean,
    val isFastModeEnabled: Boolean,
)
