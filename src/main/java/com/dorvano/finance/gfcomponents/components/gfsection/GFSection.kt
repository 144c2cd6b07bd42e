/*
 * Renders a full-width section as a vertical column: an optional title row drawn by
 * SectionTitleView, followed by optional caller content. The first overload does the layout from a
 * GFSectionViewData. The second wraps a TextWrapper in that view data and delegates to the first.
 */
package com.dorvano.finance.gfcomponents.components.gfsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.sectiontitle.SectionTitleView
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * The padding default can read viewData because viewData comes earlier in the parameter list.
 */
@Composable
public fun GFSection(
    modifier: Modifier = Modifier,
    viewData: GFSectionViewData,
    style: TextStyle = typography.sectionTitle.withSemiBold().withOpenSansFont()
        .copy(color = GFComposeColor.sectionTitleText),
    onClick: (() -> Unit)? = null,
    // Tighter padding when the title row carries an action image
    padding: PaddingValues = PaddingValues(
        if (viewData.actionImage == null) Spacing.spacing16 else Spacing.spacing12
    ),
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // The column spans the full width but is only as tall as its title row and content.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null title no title row is drawn, and actionTitle, actionImage, padding and
        // onClick then have no effect.
        viewData.title?.let {
            SectionTitleView(
                it,
                style,
                viewData.actionTitle,
                viewData.actionImage,
                padding,
                onClick
            )
        }
        // Content runs in this column's scope after the title, so it stacks below it; if title and
        // content are both null, the column is empty.
        content?.invoke(this)
    }
}

@Composable
public fun GFSection(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    style: TextStyle = typography.sectionTitle.withSemiBold().withOpenSansFont()
        .copy(color = GFComposeColor.sectionTitleText),
    padding: PaddingValues = PaddingValues(Spacing.spacing16),
    onClick: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Padding is always passed explicitly here, so the first overload's action-image-based default
    // never applies to this path.
    GFSection(modifier, GFSectionViewData(wrapper), style, onClick, padding, content)
}
