/*
 * Country details for phone editing; every field has a default, and limit defaults to zero.
 */
package com.dorvano.core.feature.updateclient.phone

data class EditPhoneCountryUiModel(
    val flag: String? = null,
    val code: String? = null,
    val limit: Int = 0,
    val key: String? = null,
    val trunkPrefix: String? = null
)
