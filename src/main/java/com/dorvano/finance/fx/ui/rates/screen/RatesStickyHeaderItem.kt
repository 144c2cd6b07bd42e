/*
 * Draws a section title as a lazy list sticky header, using the section's title text or an empty
 * string when it has none.
 */
package com.dorvano.finance.fx.ui.rates.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.fx.domain.model.RateListModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.asString

internal class RatesStickyHeaderItem(
    private val section: RateListModel
) {

    @Composable
    fun LazyItemScope.renderStickyHeader() {
        // The background is applied before the padding, so it also fills the padded area around
        // the title.
        val modifier = Modifier
            .background(GFComposeColor.backgroundPrimary)
            .padding(top = Spacing.spacing12)
            .padding(horizontal = Spacing.spacing8)
        SectionHeader(
            modifier = modifier,
            section.sectionTitleText?.asString().orEmpty()
        )
    }

}
