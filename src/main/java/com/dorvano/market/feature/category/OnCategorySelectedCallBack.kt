/*
 * Single-method callback that reports a selected category page index and whether a swipe caused
 * it.
 */
package com.dorvano.market.feature.category

fun interface OnCategorySelectedCallBack {
    fun onCategorySelected(pageIndex: Int, isSwiped: Boolean)
}
