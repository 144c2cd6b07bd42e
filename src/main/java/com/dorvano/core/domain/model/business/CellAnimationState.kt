/*
 * Parcelable cell animation flag plus its delay duration, both required at construction.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CellAnimationState(
        val isAnimated: Boolean, val delayDuration: Long
) : Parcelable
