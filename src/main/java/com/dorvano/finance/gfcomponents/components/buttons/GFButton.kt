package com.dorvano.finance.gfcomponents.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.base.SafeClickManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * @param onClick Click listener
 * @param text Model for text.
 * @param image Buttons image.
 * @param textFirst defines whether the text content should be first or the image.
 * @param enabled defines state of the button.
 * @param tint image color.
 * @param imageSize image dimens.
 * @param uppercase defines to uppercase text content.
 * @param maxLines how many lines should text content take.
 * @param overflow [TextOverflow]
 * @param textStyle styling logic of text content.
 * @param modifier Any [Modifier]
 * @param shape [Shape] of the button.
 * @param elevation Elevation for shadows.
 * @param colors Styling of the button colors.
 * @param border Styling of the border stroke.
 * @param contentPadding Styling of the content padding.
 */
@Composable
fun ComposeButton(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    textFirst: Boolean = false,
    enabled: Boolean = true,
    tint: Color = Color.Unspecified,
    imageSize: DpSize? = null,
    uppercase: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textStyle: TextStyle = typography.button.copy(color = GFComposeColor.onPrimary),
    shape: Shape = shapes.small,
    elevation: ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = Spacing.spacing0
    ),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = GFComposeColor.primary,
        disabledBackgroundColor = GFComposeColor.disabled
    ),
    border: BorderStroke = BorderStroke(
        width = Spacing.spacing2,
        color = if (enabled) GFComposeColor.primary else GFComposeColor.disabled
    ),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = Spacing.spacing16,
        vertical = Spacing.spacing14,
    ),
    onClick: () -> Unit,
) {
    // Remembered so the same SafeClickManager handles every click across recompositions, and any
    // state it keeps between clicks survives.
    val safeClickManager = remember { SafeClickManager.getInstance() }
    // Keyed on onClick so a new click lambda from the caller rebuilds the wrapper. Without the key
    // the button would keep calling the first onClick it saw.
    val onClickLogic: () -> Unit = remember(safeClickManager, onClick) {
        {
            // The caller's onClick runs only if processEvent invokes the block.
            safeClickManager.processEvent { onClick() }
        }
    }

    // The default border takes its color from enabled, but a border passed in by the caller does
    // not change when the button is disabled.
    Button(
        onClick = onClickLogic,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            val contentList = if (textFirst) {
                // Both orders hold each kind once, so each of text and image is drawn at most
                // once.
                listOf(ButtonContent.TEXT, ButtonContent.IMAGE)
            } else {
                listOf(ButtonContent.IMAGE, ButtonContent.TEXT)
            }
            contentList.forEachIndexed { index, content ->
                when (content) {
                    ButtonContent.IMAGE -> {
                        // A null image draws nothing, and the Spacer below is skipped too.
                        image?.let {
                            // With no imageSize, no size modifier is applied and GFImage sizes
                            // itself.
                            val imageSizeModifier: Modifier = imageSize?.let {
                                Modifier.size(imageSize)
                            } ?: Modifier

                            // Color.Unspecified means no tint, so the image keeps its own colors.
                            val colorFilter = when {
                                tint == Color.Unspecified -> null
                                else -> ColorFilter.tint(tint)
                            }

                            GFImage(
                                modifier = imageSizeModifier,
                                wrapper = it,
                                colorFilter = colorFilter,
                            )
                        }
                    }
                    ButtonContent.TEXT -> {
                        // A null text draws nothing. A button with neither text nor image has
                        // empty content.
                        text?.let {
                            // Kotlin's uppercase() ignores the device locale, so the result is the
                            // same in every language setting.
                            Text(
                                text = if (uppercase) it.asString().uppercase() else it.asString(),
                                modifier = Modifier.wrapContentSize(),
                                overflow = overflow,
                                maxLines = maxLines,
                                style = textStyle,
                            )
                        }
                    }
                }
                // A gap only between an image and a text, never after the last item
                if (image != null && text != null && index < contentList.lastIndex) {
                    Spacer(modifier = Modifier.width(Spacing.spacing8))
                }
            }
        }
    )
}

/**
 * ComposeButton under the name the screens call, with its default look.
 */
@Composable
fun GFButton(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = typography.button.copy(color = GFComposeColor.onPrimary),
    shape: Shape = shapes.small,
    elevation: ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = Spacing.spacing0
    ),
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = GFComposeColor.primary,
        disabledBackgroundColor = GFComposeColor.disabled
    ),
    border: BorderStroke = BorderStroke(
        width = Spacing.spacing2,
        color = if (enabled) GFComposeColor.primary else GFComposeColor.disabled
    ),
    contentPadding: PaddingValues = PaddingValues(
        horizontal = Spacing.spacing16,
        vertical = Spacing.spacing14,
    ),
    onClick: () -> Unit,
) = ComposeButton(
    modifier = modifier,
    text = text,
    image = image,
    enabled = enabled,
    textStyle = textStyle,
    shape = shape,
    elevation = elevation,
    colors = colors,
    border = border,
    contentPadding = contentPadding,
    onClick = onClick,
)
