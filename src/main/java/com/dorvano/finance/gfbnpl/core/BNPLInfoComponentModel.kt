/*
 * Immutable, parcelable model for a BNPL info component: optional text and icon, with non-null
 * text and background colors.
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
 * Compose Color is a value class that is not Parcelable, so each color field is written through
 * ComposeColorParceller.
 */
@Immutable
@Parcelize
data class BNPLInfoComponentModel(
    val text: TextWrapper?,
    @TypeParceler<Color, ComposeColorParceller>
    val textColor: Color,
    @TypeParceler<Color, ComposeColorParceller>
    val backgroundColor: Color,
    val icon: ImageWrapper?
) : Parcelable
