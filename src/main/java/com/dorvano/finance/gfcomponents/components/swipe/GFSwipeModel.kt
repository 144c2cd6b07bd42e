package com.dorvano.finance.gfcomponents.components.swipe

/**
 * Base model for the swipe item.
 *
 * @property isSwipeEnabledForItem whether the swipe is enabled for this item or not.
 */
open class GFSwipeModel(
  val isSwipeEnabledForItem: Boolean = true
)
