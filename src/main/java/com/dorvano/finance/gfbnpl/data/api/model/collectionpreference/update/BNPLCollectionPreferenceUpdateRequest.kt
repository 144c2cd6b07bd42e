/*
 * Moshi request body pairing an account number with a collection-preference flag, both nullable
 * and null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.update

import com.squareup.moshi.Json

data class BNPLCollectionPreferenceUpdateRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "collectionPreferenceEnabled")
    val collectionPreferenceEnabled: Boolean? = null,
)
