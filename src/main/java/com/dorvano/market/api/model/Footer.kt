package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class Footer(

    @field:SerializedName("masterpass")
    val masterpass: Masterpass?

)
