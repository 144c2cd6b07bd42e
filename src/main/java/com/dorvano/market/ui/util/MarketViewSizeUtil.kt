/*
 * Works out the pixel width of one product grid cell from the app-wide screen width and the span
 * count and spacing resources. Two separate caches exist, one for the regular product list and one
 * for the new one. Each cache is paired with the screen width it was computed for, so a width
 * change forces a recompute.
 */
package com.dorvano.market.ui.util

import android.content.Context
import com.dorvano.GetirApplicationTemp
import com.dorvano.market.R

object MarketViewSizeUtil {

    /**
     * -1 marks "not computed yet". The cached value is reused only when it is set and the screen
     * width still matches.
     */
    private var productItemWidth = -1

    private var newProductItemWidth = -1

    private var cachedScreenWidth = -1

    private var cachedNewScreenWidth = -1

    fun getProductItemWidth(context: Context): Int {
        val screenWidth = GetirApplicationTemp.getInstance().screenWidth

        if (productItemWidth != -1 && screenWidth == cachedScreenWidth) {
            return productItemWidth
        }

        cachedScreenWidth = screenWidth
        val spanCount = context.resources.getInteger(R.integer.product_list_span_count)
        // Spacing is counted spanCount + 1 times, covering both outer edges plus each gap between
        // cells. For example, width 1080, span 3 and spacing 16 give 64, and (1080 - 64) / 3 = 338
        // after integer division.
        val totalSpacing = (spanCount + 1) * ((context.resources.getDimension(R.dimen.product_list_spacing)).toInt())
        productItemWidth = (screenWidth - totalSpacing) / spanCount

        return productItemWidth
    }

    fun getNewProductItemWidth(context: Context): Int {
        val screenWidth = GetirApplicationTemp.getInstance().screenWidth

        if (newProductItemWidth != -1 && screenWidth == cachedNewScreenWidth) {
            return newProductItemWidth
        }

        cachedNewScreenWidth = screenWidth
        val spanCount = context.resources.getInteger(R.integer.new_product_list_span_count)
        // Only spanCount gaps are subtracted here. For example, width 1080, span 2 and spacing 16
        // give (1080 - 32) / 2 = 524.
        val totalSpacing = spanCount * ((context.resources.getDimension(R.dimen.new_product_list_item_spacing)).toInt())
        newProductItemWidth = (screenWidth - totalSpacing) / spanCount

        return newProductItemWidth
    }

}
