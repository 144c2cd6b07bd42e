/*
 * Describes an animation by language, URLs, fetch duration, frame and version, with defaults so
 * any subset of fields can be supplied.
 */
package com.dorvano.core.domain.model.business

/**
 * The three URL fields are independent and nullable, so any of them may be absent.
 */
data class LottieAnimation(val lang: String? = null,
                           val url: String? = null,
                           val fullScreenAnimationUrlV2: String? = null,
                           val fullScreenAnimationUrlV3: String? = null,
                           val initialDeviceLocationFetchDuration: Double? = null,
                           val frame: Int = 0,
                           val version: String? = null)
