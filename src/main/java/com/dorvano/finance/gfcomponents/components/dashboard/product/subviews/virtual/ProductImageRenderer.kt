/*
 * Draws the product image at a fixed size, tagged "productImage". The renderer is built with the
 * size, a detail flag and the view data, and renderProductImage picks one of two image wrappers
 * from that data on each composition.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage

internal class ProductImageRenderer(
    private val size: DpSize,
    private val showDetail: Boolean,
    private val productData: DashboardProductViewData
) {
    @Composable
    fun renderProductImage(item: DashboardProductImageItem?) {
        // With showDetail true the detail image is used, otherwise the home image. FillBounds
        // stretches the image to exactly the given size even when its aspect ratio differs. If any
        // link in the chain is missing, GFImage receives a null wrapper.
        GFImage(
            modifier = Modifier
                .layoutId("productImage")
                .size(size),
            wrapper = if (showDetail) productData.detail?.productImageItem?.stateValue()?.detail else productData.detail?.productImageItem?.stateValue()?.home,
            contentScale = ContentScale.FillBounds,
        )
    }
}
