/*
 * Carries a nullable animation URL, icon URL and title together.
 */
package com.dorvano.core.feature.trackorderdetail.mapper

data class LottieAnimationUIData(
    @JvmField
    val animationUrl: String?,
    @JvmField
    val iconUrl: String?,
    @JvmField
    val title: String?,
)
