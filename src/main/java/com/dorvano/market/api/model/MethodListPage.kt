/*
 * Carries one nullable badge image URL that Gson reads from JSON.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class MethodListPage(

    @field:SerializedName("getirFinanceBadgeImgUrl")
    val getirFinanceBadgeImgUrl: String?

)
