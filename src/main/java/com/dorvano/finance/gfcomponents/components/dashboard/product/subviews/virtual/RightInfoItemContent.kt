/*
 * Renders the caption of the right-hand product info item, faded by alpha, only when that item has
 * a title key and no button. The condition is the inverse of the button check in
 * RightInfoValueContent, which shows a coin view whenever a button exists, so a caption never
 * appears beside that button.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.virtual

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentValue
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont

internal class RightInfoItemContent(
    val viewData: DashboardProductViewData,
    val alpha: Float
)

/**
 * Emits nothing when detail or the right item is missing, when the item has a button, or when it
 * has no title key.
 */
@Composable
internal fun RightInfoItemContent.composeRightInfoItem(item: DashboardProductInfoItem) {
    /**
     * Both lookups resolve the same right item separately through componentValue, and each is null
     * if detail or the item is absent.
     */
    val button = viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.button
    val titleKey: TextWrapper? = viewData.detail?.rightProductInfoItem?.let { componentValue(it) }?.titleKey
    /**
     * Example: an item with titleKey set and button null shows the caption, while the same item
     * with a button shows nothing here.
     */
    if (button == null && titleKey != null) {
        // The layoutId lets an enclosing layout place this caption by name, apart from the value
        // placed under rightProductInfoItemValue.
        Text(
            modifier = Modifier
                .layoutId("rightProductInfoItemKey")
                .graphicsLayer(remember(alpha) { RightInfoItemAlphaLambda(alpha = alpha) }),
            text = titleKey.asString(),
            style = typography.withCoconFont().withOpenSansFont().copy(color = GFComposeColor.lightText)
        )
    }
}
