package com.dorvano.finance.gfcomponents.components.swipe

import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Data for the swipe item: the icon, its color and the identifier of the item.
 *
 * @property id the identifier of the item.
 * @property icon image wrapper for the icon.
 * @property iconColor the color of the icon, if any.
 */
data class GFSwipeItemData(
  val id: Long,
  val icon: ImageWrapper,
  val iconColor: Color? = null
)
