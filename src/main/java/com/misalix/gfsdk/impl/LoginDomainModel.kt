/*
 * Holds a single token string as a login domain model.
 */
package com.misalix.gfsdk.impl

data class LoginDomainModel(
    val token: String
)
