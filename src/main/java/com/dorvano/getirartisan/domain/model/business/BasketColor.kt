/*
 * Pairs nullable background and text colour strings, parcelable between Android components.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketColor(
    val background: String?,
    val text: String?
) : Parcelable
