/*
 * Holds animation settings that Gson reads from JSON: a chain start delay, three durations, how
 * many times the stamp scale runs, and its start and end scale. Every value is nullable and stays
 * null when its key is absent, so consumers must supply their own fallback.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

data class Animation(
    @SerializedName("animationChainStartDelay")
    val animationChainStartDelay: Long? = null,

    @SerializedName("progressBarFillAnimationDuration")
    val progressBarFillAnimationDuration: Long? = null,

    @SerializedName("stampScaleAnimationDuration")
    val stampScaleAnimationDuration: Long? = null,

    @SerializedName("bottomTextAnimationDuration")
    val bottomTextAnimationDuration: Long? = null,

    @SerializedName("stampScaleAnimationCount")
    val stampScaleAnimationCount: Int? = null,

    @SerializedName("stampScaleStart")
    val stampScaleStart: Float? = null,

    @SerializedName("stampScaleEnd")
    val stampScaleEnd: Float? = null
)
