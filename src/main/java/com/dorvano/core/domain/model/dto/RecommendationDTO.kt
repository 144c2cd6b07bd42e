/*
 * Carries recommendations that Gson reads from the JSON key rankingResponse, plus maximumOrder,
 * which defaults to 0.
 */
package com.dorvano.core.domain.model.dto

import com.google.gson.annotations.SerializedName

data class RecommendationDTO(

    @SerializedName("rankingResponse")
    val recommendationList: List<RecommendationResponse>? = null,

    val maximumOrder: Int = 0
)
