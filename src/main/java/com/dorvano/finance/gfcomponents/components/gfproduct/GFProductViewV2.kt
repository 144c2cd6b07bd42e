/*
 * Renders a product card: an optional image on the left, and beside it a text block above a row of
 * one or two rounded buttons, then a fixed gap and an optional divider. GFProductViewV2 builds the
 * outer layout and passes the same data and compact flag to ProductInformationV2 and ActionsV2.
 * That one flag switches the image size, text styles, button width and button padding together.
 * Clicks go straight to the caller's callbacks: the image and the first button both call
 * firstButtonClicked, and the second button calls secondButtonClicked.
 */
package com.dorvano.finance.gfcomponents.components.gfproduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
@Suppress("UnusedPrivateMember")
fun GFProductViewV2(
    modifier: Modifier = Modifier,
    data: GFProductViewData,
    showDivider: Boolean = false,
    firstButtonClicked: () -> Unit,
    secondButtonClicked: () -> Unit,
    compact: Boolean = false
) {
    // The pair holds width first and height second, so compact gives a spacing76 by spacing100
    // image and the regular layout spacing126 by spacing164, both taller than wide.
    val imageSize =
        if (compact) Pair(Spacing.spacing76, Spacing.spacing100)
        else Pair(Spacing.spacing126, Spacing.spacing164)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When data.image is null, no image is emitted, and the text column becomes the row's
            // only child, placed at its start.
            data.image?.let {
                GFImage(
                    modifier = Modifier
                        .onSafeClick {
                            firstButtonClicked()
                        }
                        .size(imageSize.first, imageSize.second)
                        .clip(shapes.medium),
                    wrapper = it,
                    contentScale = ContentScale.Crop
                )
            }

            // The start padding is applied even without an image, so the text block keeps a
            // spacing16 inset from the row's left edge.
            Column(
                modifier = Modifier
                    .padding(start = Spacing.spacing16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProductInformationV2(
                    data = data,
                    compact = compact
                )

                ActionsV2(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    data = data,
                    firstButtonClicked = firstButtonClicked,
                    secondButtonClicked = secondButtonClicked,
                    compact = compact
                )
            }
        }

        // The spacer is always added, so the card ends with a spacing16 gap whether or not a
        // divider follows.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.spacing16))

        if (showDivider) {
            Divider(
                color = GFComposeColor.border
            )
        }
    }
}

@Composable
@Suppress("LongMethod", "UnusedPrivateMember", "LongParameterList")
fun ActionsV2(
    modifier: Modifier = Modifier,
    data: GFProductViewData,
    firstButtonClicked: () -> Unit,
    secondButtonClicked: () -> Unit,
    compact: Boolean
) {
    // Compact buttons are spacing168 wide with spacing8 vertical padding. Regular ones are
    // spacing200 wide with spacing12. Horizontal padding is spacing16 in both cases.
    val buttonWidth = if (compact) Spacing.spacing168 else Spacing.spacing200
    val buttonPadding =
        PaddingValues(
            horizontal = Spacing.spacing16,
            vertical = if (compact) Spacing.spacing8 else Spacing.spacing12
        )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first button is always drawn, with the default button colours and bold white text,
        // and gets no outline.
        ComposeButton(
            modifier = Modifier
                .width(buttonWidth),
            text = data.firstButtonText,
            textStyle = typography.body1.asBold().copy(color = GFComposeColor.white),
            shape = RoundedCornerShape(Spacing.spacing24),
            contentPadding = buttonPadding,
            onClick = firstButtonClicked
        )

        // The second button appears only when its text resolves to a non-empty string, so an empty
        // wrapper removes the button rather than leaving a blank one. The let block passes
        // data.secondButtonText itself, which is the same value as the checked one.
        data.secondButtonText.takeIf {
            it.asString().isNotEmpty()
        }?.let {
            ComposeButton(
                modifier = Modifier
                    .width(buttonWidth)
                    .padding(start = Spacing.spacing16),
                text = data.secondButtonText,
                textStyle = typography.body1.asBold().copy(color = GFComposeColor.primary),
                shape = RoundedCornerShape(Spacing.spacing24),
                border = BorderStroke(
                    width = Spacing.spacing2,
                    color = GFComposeColor.border
                ),
                contentPadding = buttonPadding,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.white
                ),
                onClick = secondButtonClicked
            )
        }
    }
}

@Composable
@Suppress("LongMethod")
fun ProductInformationV2(
    data: GFProductViewData,
    compact: Boolean
) {
    // These styles differ by mode: compact uses semi-bold body2 for the title and body1 for info
    // lines, while regular uses bold subtitle1 and body2.
    val titleStyle = if (compact) {
        typography.body2.withSemiBold()
    } else {
        typography.subtitle1.asBold()
    }
    val infoStyle = if (compact) {
        typography.body1
    } else {
        typography.body2
    }
    // This function emits its texts without its own container, so they stack inside the caller's
    // column in the order written here.
    Text(
        text = data.title.asString(),
        style = titleStyle.withOpenSansFont().copy(
            color = GFComposeColor.textPrimary
        )
    )

    // The info lines go through GFHtmlText, whose input in the preview carries <b> tags, while the
    // title is plain Text. firstInfo is always shown. secondInfo and thirdInfo each appear only
    // when non-null, each spacing8 below the line before it.
    GFHtmlText(
        modifier = Modifier.padding(top = Spacing.spacing8),
        wrapper = data.firstInfo,
        textStyle = infoStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
    )

    data.secondInfo?.let {
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing8),
            wrapper = it,
            textStyle = infoStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )
    }
    data.thirdInfo?.let {
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing8),
            wrapper = it,
            textStyle = infoStyle.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GFProductViewV2Preview() {
    // The preview leaves compact and showDivider at false and passes empty callbacks, so it shows
    // the regular sizes with every optional field filled.
    GFProductViewV2(
        modifier = Modifier,
        data = GFProductViewData(
            title = localise("sanal kredi kartı"),
            firstInfo = "limitinizi dilediğiniz gibi yönetin,".fromCharSequence(),
            secondInfo = "kredi kartınızın <b>tüm</b>".fromCharSequence(),
            thirdInfo = "<b>avantajlarından yararlanın!</b>".fromCharSequence(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            firstButtonText = "kart al".fromCharSequence(),
            secondButtonText = "detaylar".fromCharSequence()
        ),
        firstButtonClicked = {
        },
        secondButtonClicked = {
        }
    )
}
