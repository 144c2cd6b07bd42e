/*
 * Holds the single flowToken string of an activation verify result.
 */
package com.misalix.gfsdk.impl

data class ActivationVerifyDomainModel(
    val flowToken: String
)
