/*
 * Builds one Compose Text that combines an optional inline icon with optional text, putting the
 * icon before or after the text according to IconPosition. An AnnotatedString gets a placeholder
 * tagged with a shared id. A map from that id to InlineTextContent then tells Text to draw GFImage
 * in the placeholder's space, at the given size and vertical alignment. The text part takes its
 * color, size and weight from textStyle.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromResource
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont

@Composable
fun GFIconTextView(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Center,
    iconWidth: Dp = Spacing.spacing12,
    iconHeight: Dp = Spacing.spacing12,
    iconVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.Center,
    iconPosition: IconPosition = IconPosition.START,
) {

    // Collects the placeholder and the text in display order; it is turned into an AnnotatedString
    // only once, when it is passed to Text.
    val builder = AnnotatedString.Builder()

    // The same key is written into the string and used in the inlineContent map. Text draws the
    // image only where the two match, so both uses must change together.
    val id = "inlineContent"

    when (iconPosition) {
        IconPosition.START -> {
            // The space comes after the icon and is added only when an image exists, so text on
            // its own has no leading space. "[icon]" is the alternate text stored for the
            // placeholder.
            image?.run {
                builder.appendInlineContent(id, "[icon]")
                builder.append(String.space)
            }
            text?.run {
                // Only color, font size and weight are copied into the span. The rest of textStyle
                // still applies through the style argument of Text.
                builder.withStyle(
                    style = SpanStyle(
                        color = textStyle.color,
                        fontSize = textStyle.fontSize,
                        fontWeight = textStyle.fontWeight,
                    )
                ) { append(asString()) }
            }
        }
        IconPosition.END -> {
            text?.run {
                builder.withStyle(
                    style = SpanStyle(
                        color = textStyle.color,
                        fontSize = textStyle.fontSize,
                        fontWeight = textStyle.fontWeight,
                    )
                ) { append(asString()) }
            }
            image?.run {
                // This mirrors START: the space comes before the icon, and with no image nothing
                // is added after the text.
                builder.append(String.space)
                builder.appendInlineContent(id, "[icon]")
            }
        }
    }


    // The placeholder reuses the numeric dp value as sp, so a 12 dp icon reserves a 12 sp box,
    // while the image inside is sized in dp.
    val inlineContent = mapOf(
        id to InlineTextContent(
            Placeholder(iconWidth.value.sp, iconHeight.value.sp, iconVerticalAlign)
        ) {
            GFImage(modifier = Modifier.width(iconWidth).height(iconHeight), wrapper = image)
        }
    )

    Text(
        modifier = modifier,
        text = builder.toAnnotatedString(),
        inlineContent = inlineContent,
        style = textStyle,
        textAlign = textAlign
    )
}

@Preview(showBackground = true)
@Composable
fun GFIconTextViewPreview() {
    // Shows the default START position with a long resource string and a drawable icon at full
    // width.
    GFIconTextView(
        modifier = Modifier.fillMaxWidth(),
        text = R.string.gf_lorem_xl.fromResource(),
        image = R.drawable.gf_ic_above_green.toImageRes(),
        textStyle = typography.withCoconFont()
    )
}
