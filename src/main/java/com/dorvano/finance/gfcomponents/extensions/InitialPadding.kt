package com.dorvano.finance.gfcomponents.extensions

/**
 * Data class holding initial padding values for a view.
 *
 * @property left The initial left padding.
 * @property top The initial top padding.
 * @property right The initial right padding.
 * @property bottom The initial bottom padding.
 */
internal data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
