/*
 * Immutable scroll request; only position and delay lack defaults.
 */
package com.dorvano.food.restaurantdetail.model

data class ScrollToPositionUIModel (val scrollPosition: Int, val isSmooth: Boolean = false, val delayTime: Long, val preScroll: Int = 0)
