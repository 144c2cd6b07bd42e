/*
 * Draws a header made of an optional rounded bar, then a row holding an optional leading icon, the
 * title and an optional trailing icon. Each icon appears only when its drawable id is non-null.
 * Its click callback may be null, in which case tapping does nothing. The title uses a semi-bold
 * title style in the title text colour unless the caller passes another style.
 */
package com.dorvano.finance.gfloans.prensentation.components.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Only title is required. The caller's modifier goes on the outer Column alone, so padding or size
 * it adds applies to the whole header, bar included, not just the row.
 */
@Composable
fun LoanSheetHeader(
    modifier: Modifier = Modifier,
    title: String,
    style: TextStyle = typography.title.withSemiBold().copy(
        color = GFComposeColor.titleText
    ),
    showDivider: Boolean = true,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    onLeadingClick: (() -> Unit)? = null,
    onTrailingClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k()
    ) {
        // The bar is 48 by 4 spacing units with 8 units of vertical padding, so hiding it also
        // removes that space above the row.
        if (showDivider) {
            Box(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing8)
                    .size(width = Spacing.spacing48, height = Spacing.spacing4)
                    .background(
                        color = GFComposeColor.sheetHandle,
                        shape = shapes.rounded
                    )
                    .align(Alignment.g())
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing12,
                    top = Spacing.spacing8,
                    end = Spacing.spacing12,
                    bottom = Spacing.spacing8
                ),
            horizontalArrangement = Arrangement.d(),
            verticalAlignment = Alignment.i()
        ) {

            // A callback passed without an icon has nothing to attach to and is never called. An
            // icon with no callback still receives taps but runs nothing.
            leadingIcon?.let {
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .onSafeClick { onLeadingClick?.invoke() },
                    wrapper = leadingIcon.toImageRes()
                )
            }

            // The weight gives the title all the width left after the 32-unit icons, so a long
            // title wraps in that space instead of pushing the icons out. With no icons it spans
            // the row minus 12 units of padding on each side.
            Text(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing4)
                    .weight(1f),
                text = title,
                textAlign = TextAlign.a(),
                style = style
            )

            // Follows the same rules as the leading icon, with trailingIcon and onTrailingClick.
            trailingIcon?.let {
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .onSafeClick { onTrailingClick?.invoke() },
                    wrapper = trailingIcon.toImageRes()
                )
            }

        }
    }
}
