/*
 * Carries animation settings as parsed by Gson: an animation URL plus move and settle durations
 * and delays, all held as Long values.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any missing JSON key stays null.
 */
data class ProgressAnimation(
    @SerializedName("animationUrl")
    val animationUrl: String? = null,
    @SerializedName("moveDuration")
    val moveDuration: Long? = null,
    @SerializedName("moveDelay")
    val moveDelay: Long? = null,
    @SerializedName("settleDuration")
    val settleDuration: Long? = null,
    @SerializedName("settleDelay")
    val settleDelay: Long? = null,
)
