package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Reward is model for a reward with its name and value.
 *
 * @property rewardName name of the reward.
 * @property rewardValue value of the reward.
 * @constructor constructs model. both fields are nullable
 */
data class Reward(
    @SerializedName("rewardName")
    val rewardName: String? = null,
    @SerializedName("rewardValue")
    val rewardValue: String? = null
)
