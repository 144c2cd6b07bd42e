/*
 * Composable helper that renders a heading row in a lazy list: the wrapped text is resolved to a
 * string and drawn full width, semi-bold, in the theme's text colour.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

internal class TitleTextItem(
    private val text: TextWrapper
) {
    /**
     * A member extension on LazyItemScope, so it is callable only inside a lazy item block with
     * this instance in scope, for example with(titleItem) { drawTitleText() }.
     */
    @Composable
    internal fun LazyItemScope.drawTitleText() {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = text.asString(),
            style = typography.body1.withSemiBold().copy(
                color = GFComposeColor.textColor
            )
        )
    }


}
