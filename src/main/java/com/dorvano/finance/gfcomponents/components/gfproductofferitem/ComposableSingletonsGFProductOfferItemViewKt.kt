/*
 * Provides one shared composable that draws the close icon from a vector drawable, tinted with the
 * theme's icon color and without a content description.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferitem

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

object ComposableSingletonsGFProductOfferItemViewKt {

    // Close icon of the product offer item
    @JvmField
    val lambda: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.gf_ic_close_white),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.iconSize)
                .padding(Spacing.iconPadding),
            tint = GFComposeColor.iconTint
        )
    }

}
