/*
 * Groups two double thresholds, two delays, a request timeout, an eyes-open threshold and three
 * boolean switches into one immutable value.
 */
package com.dorvano.finance.gfbank.model

data class GFFaceMatchSDKBehaviorModel(
    val livenessThreshold: Double,
    val faceIdThreshold: Double,
    val errorDelay: Float,
    val successDelay: Float,
    val requestTimeout: Int,
    val eyesOpenThreshold: Float,
    val autoTake: Boolean,
    val runInBackground: Boolean,
    val blinkDetectionEnabled: Boolean
)
