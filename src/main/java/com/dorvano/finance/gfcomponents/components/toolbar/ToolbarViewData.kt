/*
 * Immutable description of toolbar content as a data class: title, subtitle, center image, side
 * icons and right-icon size default to null, and the color defaults to WHITE.
 */
package com.dorvano.finance.gfcomponents.components.toolbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class ToolbarViewData(
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val centerImage: ImageWrapper? = null,
    val toolbarColor: ToolbarColor = ToolbarColor.WHITE,
    val leftIcon: ToolbarIconViewData? = null,
    val rightIcon: ToolbarIconViewData? = null,
    val rightIconSize: DpSize? = null,
)
