/*
 * Draws a rounded, bordered card with an optional leading image, a column holding a title and a
 * description, and an optional trailing action button. Each part is drawn only when its argument
 * is non-null. The Box draws the border, the Row lays the parts out left to right, and the Column
 * takes the width the image and button leave over. With every argument null, only the empty
 * bordered and padded box remains.
 */
package com.dorvano.finance.gfcomponents.components.settingserror

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * The preview passes a null callback, so tapping its button does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSettingsErrorView() {
    SettingsErrorView(
        modifier = Modifier,
        wrapper = R.drawable.gf_ic_getir.toImageRes(),
        title = "Bildirim \u0130zni",
        description = "Bildirim izininizi cihaz ayarlar\u0131ndan a\u00e7t\u0131ktan sonra bu sayfadan takip edebilirsiniz.",
        actionText = "A\u00e7",
        function = null
    )
}

@Composable
fun SettingsErrorView(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper? = null,
    title: String? = null,
    description: String? = null,
    actionText: String? = null,
    function: (() -> Unit)? = null
) {
    // The border is chained after the caller's modifier, so any padding the caller sets lies
    // outside the border.
    Box(
        modifier = modifier.border(
            Spacing.spacing1,
            GFComposeColor.borderColor,
            RoundedCornerShape(CornerSize(Spacing.spacing8))
        )
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing14
            )
        ) {
            // When no image is given, no space is kept for it and the text column starts at the
            // row's padding.
            wrapper?.let { imageWrapper ->
                GFImage(
                    modifier = Modifier.size(Spacing.spacing48),
                    wrapper = imageWrapper
                )
            }
            // weight(1f) lets the image and button be measured first, so a long title or
            // description wraps inside this column instead of pushing the button out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.spacing8)
            ) {
                title?.let {
                    Text(
                        text = it,
                        style = typography
                            .titleStyle
                            .withSemiBold()
                            .withOpenSansFont()
                            .copy(color = GFComposeColor.textColor)
                    )
                }
                // Descriptions longer than four lines are cut off at the fourth line.
                description?.let {
                    Text(
                        text = it,
                        maxLines = 4,
                        style = typography
                            .bodyStyle
                            .withOpenSansFont()
                            .copy(color = GFComposeColor.textColor)
                    )
                }
            }
            // The button is shown whenever actionText is non-null, even with a null function; a
            // tap then does nothing because of the safe call. It is centred vertically against the
            // text column.
            actionText?.let { actionTextValue ->
                val buttonModifier = Modifier.align(Alignment.CenterVertically)

                ComposeButton(
                    modifier = buttonModifier,
                    text = actionTextValue.fromCharSequence(),
                    onClick = { function?.invoke() }
                )
            }
        }
    }
}
