/*
 * Callback whose single method is invoked on a category swipe.
 */
package com.dorvano.market.feature.category

interface OnCategorySwipedCallBack {
    fun onCategorySwiped()
}
