/*
 * Wraps the non-null token emitted by successful login and post-registration flows.
 */
package com.misalix.gfsdk.api.model

data class FibaAuthModel(
    val token: String
)
