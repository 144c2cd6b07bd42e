package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class EstimatedInvoiceInfo(

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("maskedVkn")
    val maskedVkn: String? = null
)
