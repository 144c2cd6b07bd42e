/*
 * Draws the product image at the size given at construction, tagged with layout id "productImage"
 * and cropped to fill that size.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.creditcard

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.valueOrNull
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage

internal class ProductImageRenderer(
    private val size: DpSize,
    private val showDetail: Boolean,
    private val viewData: DashboardProductViewData,
) {
    @Composable
    fun renderProductImage(value: DashboardProductImageItem?) {
        GFImage(
            modifier = Modifier
                .layoutId("productImage")
                .size(size),
            wrapper = if (showDetail) {
                viewData.detail?.productImageItem?.valueOrNull()?.detail
            } else {
                viewData.detail?.productImageItem?.valueOrNull()?.home
            },
            contentScale = ContentScale.Crop,
        )
    }
}
