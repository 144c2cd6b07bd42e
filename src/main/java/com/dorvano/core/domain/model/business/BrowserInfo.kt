/*
 * Bundles browser details (user agent, language, screen size and time-zone offset) as a parcelable
 * value with every field required.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowserInfo(
        val userAgent: String,
        val language: String,
        val screenWidth: Int,
        val screenHeight: Int,
        val timeZoneOffset: String
) : Parcelable
