/*
 * Holds the display data for one pay-later payment option as an immutable, parcelable Compose
 * model, and every field except disabledColor may be null.
 */
package com.dorvano.finance.gfbnpl.core

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.parceller.ComposeColorParceller
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The TypeParceler annotation on disabledColor sends the Compose Color through
 * ComposeColorParceller when the model is parcelled.
 */
@Immutable
@Parcelize
data class BNPLPaymentComponentModel(
    val title: TextWrapper?,
    val titleImage: ImageWrapper?,
    val subTitle: TextWrapper?,
    val subTitle2: TextWrapper?,
    val image: ImageWrapper?,
    val amountUiModel: BNPLAmountUiModel?,
    @TypeParceler<Color, ComposeColorParceller>()
    val disabledColor: Color,
) : Parcelable
