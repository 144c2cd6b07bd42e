/*
 * Parcelable set of the five localised texts the screen displays, filled for each flow by
 * FastScreenViewModel.
 */
package com.dorvano.finance.gfkyc.base.fast

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastScreenModel(
    val title: TextWrapper,
    val message: TextWrapper,
    val iban: TextWrapper,
    val companyTitle: TextWrapper,
    val company: TextWrapper
) : Parcelable
