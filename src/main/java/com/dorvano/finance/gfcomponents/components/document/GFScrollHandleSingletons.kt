/*
 * Defines the content drawn inside the PDF reader's scroll handle, a small button showing a
 * localised label beside a down-arrow icon. The button is sized by Spacing.spacing40 and clipped
 * to corners of Spacing.spacing8 before the background is painted, so the background follows the
 * rounded shape. Its text is bold Open Sans body type in the onSurface colour.
 */
package com.dorvano.finance.gfcomponents.components.document

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * As an object, the lambda is built once on first access and every caller gets the same instance.
 * Because localise runs inside the composable body, the label is looked up each time the content
 * composes, not when the object is created.
 */
object GFScrollHandleSingletons {

    // Content of the scroll handle: a rounded button with a down arrow
    val scrollHandleLambda: @Composable () -> Unit = {
        DrawableTextView(
            modifier = Modifier
                .size(Spacing.spacing40)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .background(color = GFComposeColor.background),
            text = localise("GF_CORE_DOCUMENTS_ANIMATION_BUTTON"),
            image = R.drawable.gf_ic_arrow_down.toImageRes(),
            size = DpSize(Spacing.spacing10, Spacing.spacing6),
            imagePadding = PaddingValues(horizontal = Spacing.spacing4),
            style = typography.bodyMedium.asBold().withOpenSansFont()
                .copy(color = GFComposeColor.onSurface),
            color = GFComposeColor.onSurface,
            padding = PaddingValues(Spacing.spacing8)
        )
    }
}
