package com.dorvano.finance.gfkmh.data.api.model.application.documentsign.agreements

import com.squareup.moshi.Json

// This is response model for Agreements api call
data class KmhAgreementsResponse(

    @Json(name = "limit")
    val documentSealId: String? = null
)
