/*
 * Parcelable scroll request; delayTime must always be given, while isSmooth and preScrollPosition
 * default to false and 0.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScrollToPositionBO(
        val scrollPosition: Int,
        val isSmooth: Boolean = false,
        val delayTime: Long,
        val preScrollPosition: Int = 0
) : Parcelable
