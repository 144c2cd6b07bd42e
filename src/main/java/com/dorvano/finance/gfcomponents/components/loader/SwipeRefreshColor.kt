/*
 * Chooses which of GFSwipeRefreshLoader's two default Lottie files is played.
 */
package com.dorvano.finance.gfcomponents.components.loader

enum class SwipeRefreshColor {
    Purple,
    White
}
