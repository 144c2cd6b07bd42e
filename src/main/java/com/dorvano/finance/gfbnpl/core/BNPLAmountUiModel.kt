/*
 * Carries the display state of a BNPL amount row, built by AmountUiModelMapper, in a form that can
 * be written to a Parcel and is marked immutable for Compose.
 */
package com.dorvano.finance.gfbnpl.core

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.parceller.ComposeColorParceller
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Properties are private and read only through the getters, and the two Color fields go to and
 * from the Parcel through ComposeColorParceller.
 */
@Immutable
@Parcelize
data class BNPLAmountUiModel constructor(
    private val infoText: TextWrapper?,
    private val infoTextColor: @WriteWith<ComposeColorParceller>() Color,
    private val backgroundColor: @WriteWith<ComposeColorParceller>() Color,
    private val amount: GFAmountViewData?,
    private val rightText: TextWrapper?
): Parcelable {

    fun getInfoTextValue(): TextWrapper? {
        return infoText
    }

    fun getInfoTextColorValue(): Color {
        return infoTextColor
    }

    fun getBackgroundColorValue(): Color {
        return backgroundColor
    }

    fun getAmountValue(): GFAmountViewData? {
        return amount
    }

    fun getRightTextValue(): TextWrapper? {
        return rightText
    }
}
