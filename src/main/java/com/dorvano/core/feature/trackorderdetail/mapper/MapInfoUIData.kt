/*
 * Groups courier and destination markers with an optional animation for one map.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class MapInfoUIData(
    @JvmField
    val courier: MapMarkerUIData?,
    @JvmField
    val destination: MapMarkerUIData?,
    @JvmField
    val lottie: LottieAnimationUIData?)
