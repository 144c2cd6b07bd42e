/*
 * Holds an optional title and info text as TextWrapper values, packed as a Parcelable so it can be
 * passed between Android components.
 */
package com.dorvano.finance.gfloans.domain.model.application.rates

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionModel(
    val title: TextWrapper? = null,
    val info: TextWrapper? = null
) : Parcelable
