/*
 * Holds the single mfaToken string of an activation finalize result.
 */
package com.misalix.gfsdk.impl

data class ActivationFinalizeDomainModel(
    val mfaToken: String
)
