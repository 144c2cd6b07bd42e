/*
 * Moshi model holding one nullable string, read from the JSON key "limit".
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.documentsign.agreements

import com.squareup.moshi.Json

data class AgreementsResponse(
    @Json(name = "limit") val documentSealId: String? = null,
)
