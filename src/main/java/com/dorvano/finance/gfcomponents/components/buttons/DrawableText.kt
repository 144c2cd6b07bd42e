/*
 * Draws an optional image followed by optional text in one vertically centered row, with an
 * optional click action. DrawableTextView builds the row modifier in a fixed order: first the
 * caller's modifier, then safeClickable when onClick is set, then imagePadding. Each child is
 * added only when its input is present. Two previews show a clickable remote image with text, and
 * a non-clickable tick drawable on a rounded colored background.
 */
package com.dorvano.finance.gfcomponents.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

/**
 * By default the image is 24 by 24, the text is bold body style in colorL, the row has 4-unit
 * padding, and the text has horizontal 4-unit padding. Text, image, color, imagePadding,
 * textPadding and onClick may all be null.
 */
@Composable
fun DrawableTextView(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    size : DpSize = DpSize(Spacing.spacing24,Spacing.spacing24),
    style: TextStyle = typography.bodyMedium.asBold().withOpenSansFont().copy(
        color = GFComposeColor.colorL
    ),
    image: ImageWrapper? = null,
    color: Color? = null,
    padding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    imagePadding : PaddingValues?= PaddingValues(Spacing.spacing4),
    textPadding : PaddingValues?= PaddingValues(horizontal = Spacing.spacing4, vertical = 0.dp),
    arrangement : Arrangement.Horizontal = Arrangement.Start,
    onClick : (()-> Unit)? = null,
) {
    Row(
        modifier = modifier
            .then(
                if (onClick != null){
                    // safeClickable is chained before imagePadding, so the padded margin is part
                    // of the tappable area. When onClick is null, the bare Modifier leaves the row
                    // without a click handler.
                    Modifier.safeClickable(){
                        onClick()
                    }
                }else{
                    Modifier
                }
            )
            .then(
                if (imagePadding!=null){
                    Modifier.padding(imagePadding)
                }else {
                    Modifier
                }
            ),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is emitted first, so it sits at the start of the row. The padding and size
        // parameters apply only to the image, and color, when non-null, tints it through
        // ColorFilter.tint.
        if (!image.isEmptyWrapper){
            GFImage(
                modifier = Modifier
                    .padding(padding)
                    .size(size),
                wrapper = image,
                colorFilter = if (color != null) ColorFilter.tint(color) else null,
                contentScale = ContentScale.Fit
            )
        }
        text?.let {
            // A null textPadding falls back to PaddingValues(Spacing.spacing0) rather than
            // dropping the padding modifier.
            GFHtmlText(
                modifier = Modifier.padding(textPadding?:PaddingValues(Spacing.spacing0)),
                wrapper = text,
                textStyle = style,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewDrawableTextView() {
    // The empty onClick lambda is still non-null, so this preview's row gets safeClickable.
    DrawableTextView(
        text = "button".fromCharSequence(),
        image = "https://img.icons8.com/ios/344/cheap-2.png".toImageWrapper(),
        onClick = {}
    )
}

@Composable
@Preview(showBackground = true)
fun PreviewDrawableTextView2() {
    // clip comes before background so the fill follows the 16-unit rounded corners. With no
    // onClick, this row is not clickable.
    DrawableTextView(
        modifier = Modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.colorO),
        text = "tahmini varış süresi <b>3-4 gün".fromCharSequence(),
        image = R.drawable.gf_ic_tick.toImageRes(),
    )
}
