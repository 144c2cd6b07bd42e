/*
 * Draws the virtual card info as HTML-capable text tagged "productVirtualCardInfo".
 * renderVirtualCardInfo takes the text wrapper from the view data's detail at each composition, so
 * the text shown always follows the data object the renderer was built with.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Holds only the view data, while the tag and style are fixed, so every instance draws the same
 * body2 Open Sans style.
 */
internal class VirtualCardInfoRenderer(
    private val productData: DashboardProductViewData
) {
    @Composable
    fun renderVirtualCardInfo(wrapper: TextWrapper?) {
        // The wrapper is null when the info item or its state value is absent; the text always
        // uses the info color.
        GFHtmlText(
            modifier = Modifier.layoutId("productVirtualCardInfo"),
            wrapper = productData.detail?.productVirtualCardInfo?.stateValue(),
            textStyle = typography.body2.withOpenSansFont().copy(color = GFComposeColor.infoTextColor)
        )
    }
}
