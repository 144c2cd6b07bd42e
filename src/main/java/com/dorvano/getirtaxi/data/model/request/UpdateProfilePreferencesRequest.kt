/*
 * Pairs one preference key with its new boolean value; both nullable.
 */
package com.dorvano.getirtaxi.data.model.request

data class UpdateProfilePreferencesRequest(
    val key: String?,
    val value: Boolean?
)
