/*
 * Callback contract for option rows to report count-limit and invalid-category errors and to ask
 * the host to handle row clicks and scrolling.
 */
package com.dorvano.food.productdetail.util

interface OnErrorListener {
    fun onCountLimitViolated(optionCategoryName: String, minCount: Int, maxCount: Int, isLess: Boolean)
    fun onOptionCategoryInvalid(optionCategoryName: String)
    fun onPositionClicked(position: Int)
    fun onScrollToPosition(position: Int, isHideKeyboard: Boolean = true)
}
