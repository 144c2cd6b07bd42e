/*
 * Renders an informational row from a nullable model, emitting nothing when the model or its text
 * is missing. When present, it shows an optional icon followed by HTML-formatted text. The model's
 * background color decides both the container styling and the text weight: unspecified gives a
 * plain row with body1 text, while any other color gives a rounded tinted box with semibold body2
 * text.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.dorvano.finance.gfbnpl.core.BNPLInfoComponentModel
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString

@Composable
fun CoreBNPLInfoView(
    modifier: Modifier = Modifier,
    model: BNPLInfoComponentModel?,
) {
    // Returning early emits no layout at all, so the caller reserves no space for an absent
    // banner.
    model ?: return
    val text = model.text ?: return
    // Unspecified background: plain full-width row; otherwise a rounded, padded background
    val backgroundModifier =
        remember(model) {
            // Padding comes after the background so the content sits inside the colored rounded
            // shape rather than pushing it outward.
            modifier.fillMaxWidth().let {
                if (model.backgroundColor == Color.Unspecified) it else it.background(
                    model.backgroundColor,
                    RoundedCornerShape(Spacing.spacing8),
                ).padding(Spacing.spacing8)
            }
        }
    Row(
        modifier = backgroundModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
    ) {
        val image = model.icon
        // With no icon the row has a single child, so the spacedBy gap is not added.
        if (image != null) {
            GFImage(
                modifier = Modifier.size(Spacing.spacing24, Spacing.spacing24),
                wrapper = image,
                contentScale = ContentScale.Fit,
            )
        }
        // Whichever base style is chosen, the model's text color and the fixed 12 size override
        // it.
        val style = if (model.backgroundColor == Color.Unspecified) {
            typography.body1
        } else {
            typography.body2.withSemiBold()
        }.copy(
            color = model.textColor,
            fontSize = TextSpacing.textSpacing12,
        )
        val textValue = text.asString()
        // Keying on the resolved string re-parses the HTML only when the text actually changes,
        // not on every recomposition.
        val annotatedString = remember(textValue) { AnnotatedString.fromHtml(textValue) }
        // Weight 1f lets the text take the width left after the icon and wrap there; the small top
        // offset is added only beside an icon.
        Text(
            modifier = Modifier.weight(1f).padding(top = if (model.icon == null) Spacing.spacing0 else Spacing.spacing3),
            text = annotatedString,
            style = style,
        )
    }
}
