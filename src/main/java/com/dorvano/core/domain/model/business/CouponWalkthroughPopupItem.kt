/*
 * Carries an optional popup title, description and video URL, and @Parcelize generates the
 * Parcelable code so it can travel in a Bundle.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponWalkthroughPopupItem(
        val title: String?,
        val description: String?,
        val videoUrlAlternateOne: String?) : Parcelable
