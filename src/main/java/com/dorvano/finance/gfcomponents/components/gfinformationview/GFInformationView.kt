/*
 * Draws an information banner: a full-width row with an info icon and then text, on a rounded,
 * colored background. Three overloads take an AnnotatedString, a plain String or caller-supplied
 * composable content, and all three share the same row layout, padding and icon placement. Each
 * overload picks the icon and the default colors from isActive, and a color the caller passes
 * overrides that default. The preview and StringInformationView both go through the String
 * overload.
 */
package com.dorvano.finance.gfcomponents.components.gfinformationview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun GFInformationView(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    text: AnnotatedString,
    isActive: Boolean = true,
    textStyle: TextStyle = getTypography().body.withSemiBold()
) {
    // Values are remembered once; later changes of isActive or the colors are not picked up.
    var icon by remember { mutableStateOf(if (isActive) R.drawable.gf_ic_info else R.drawable.gf_ic_info_gray) }
    // A caller's textColor always wins over isActive; for example, with isActive = false and
    // textColor = null the result is infoInactiveText.
    var textColor by remember { mutableStateOf(textColor ?: if (isActive) GFComposeColor.infoActiveText else GFComposeColor.infoInactiveText) }
    var backgroundColor by remember { mutableStateOf(backgroundColor ?: if (isActive) GFComposeColor.infoActiveBackground else GFComposeColor.infoInactiveBackground) }
    // The background is applied before the paddings, so the rounded color also fills the padded
    // area: 15 on the top, bottom and start, and 8 on the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(Spacing.spacing8))
            .padding(vertical = Spacing.spacing15)
            .padding(start = Spacing.spacing15, end = Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is centered vertically and then pushed down by a top padding of 4, which shifts
        // it slightly below the row's center.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "GFInformationView icon",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = Spacing.spacing4)
        )
        // The text is aligned to the top of the row and starts 10 after the icon. Because the
        // style is copied with the resolved color, any color already set in textStyle is replaced.
        Text(
            text =text ,
            modifier = Modifier
                .padding(start = Spacing.spacing10).align(Alignment.Top),
            style = textStyle.copy(color = textColor)
        )
    }
}


@Composable
fun GFInformationView(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    textColor: Color? = null,
    text: String,
    isActive: Boolean = true,
    textStyle: TextStyle = getTypography().body.withSemiBold()
) {
    // Unlike the AnnotatedString overload, these are plain values recomputed on every
    // recomposition, so a new isActive or a new color takes effect at once.
    val icon = if (isActive) R.drawable.gf_ic_info else R.drawable.gf_ic_info_gray
    // The parameter is shadowed by the resolved value, so the Text below uses the fallback
    // whenever null is passed.
    val textColor = textColor ?: if (isActive) GFComposeColor.infoActiveText else GFComposeColor.infoInactiveText
    val backgroundColor = backgroundColor ?: if (isActive) GFComposeColor.infoActiveBackground else GFComposeColor.infoInactiveBackground
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(Spacing.spacing8))
            .padding(vertical = Spacing.spacing15)
            .padding(start = Spacing.spacing15, end = Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = "GFInformationView icon",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = Spacing.spacing4)
        )
        Text(
            text =text ,
            modifier = Modifier
                .padding(start = Spacing.spacing10).align(Alignment.Top),
            style = textStyle.copy(color = textColor)
        )
    }
}

/**
 * This overload draws the caller's content in place of the Text. It takes no text color or style,
 * and it adds no start padding between the icon and that content, so the caller supplies both.
 */
@Composable
fun GFInformationView(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    isActive: Boolean = true,
    textContent: @Composable () -> Unit
) {
    // Here the icon and background are held in remembered state seeded only from the first call's
    // isActive and backgroundColor. Later arguments leave them unchanged for this call site.
    var icon by remember { mutableIntStateOf(if (isActive) R.drawable.gf_ic_info else R.drawable.gf_ic_info_gray) }
    var backgroundColor by remember { mutableStateOf(backgroundColor ?: if (isActive) GFComposeColor.infoActiveBackground else GFComposeColor.infoInactiveBackground) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(Spacing.spacing8))
            .padding(vertical = Spacing.spacing15)
            .padding(start = Spacing.spacing15, end = Spacing.spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This content description differs from the one used by the two text overloads.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "Info icon",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(top = Spacing.spacing4)
        )
        // The content is emitted inside the Row, so it is laid out after the icon and takes the
        // row's vertical centering unless it sets its own alignment.
        textContent()
    }
}

@Preview
@Composable
fun GFInformationViewPreview() {
    // This relies on the defaults, so it shows the active icon and the active colors with the
    // semibold body style.
    GFInformationView(
        text = "Hesap cüzdanınız dijital olarak açılacaktır. Terchinizi uygulama içerisindeki ayarlar menüsünden değiştirebilirsiniz."
    )
}

/**
 * The String overload of GFInformationView under the name the screens call.
 */
@Composable
fun StringInformationView(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = getTypography().body.withSemiBold(),
    isActive: Boolean = true,
) = GFInformationView(modifier = modifier, text = text, isActive = isActive, textStyle = textStyle)
