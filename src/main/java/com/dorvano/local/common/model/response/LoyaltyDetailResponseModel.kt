/*
 * Carries a loyalty detail payload: a numeric type and an optional Reward, both nullable and null
 * by default.
 */
package com.dorvano.local.common.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class LoyaltyDetailResponseModel(
    val type: Int? = null,
    @SerializedName("reward")
    val reward: Reward? = null
) : ResponseModel
