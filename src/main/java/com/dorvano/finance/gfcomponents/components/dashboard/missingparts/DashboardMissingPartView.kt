/*
 * Draws a dashboard card that prompts the user to supply something missing, built from a nullable
 * GenericInfoModelViewData. The card is a row: an optional leading image, a weighted text column
 * (title, HTML body, optional action button) and an optional close icon. Each part renders only
 * when its field in the data is present, so a null data value leaves just the bordered,
 * default-coloured frame. Clicks are not handled here: the button passes the whole data object to
 * onButtonClicked, and the close icon calls onCloseClicked.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.missingparts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfComposeTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withBoldFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.toWrapperFromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The data value is nullable, so every read goes through a safe call. Callers must keep the card's
 * visibility in their own state, because nothing here hides the card after a close click.
 */
@Composable
fun DashboardMissingPartView(
    modifier: Modifier = Modifier,
    data: GenericInfoModelViewData?,
    onButtonClicked: (GenericInfoModelViewData) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The border, clip and background all use the same corner radius, so they line up. Clipping
    // before the background keeps the fill inside the rounded outline. A null data value, or one
    // without a background colour, falls back to GFComposeColor.defaultBackground.
    Row(
        modifier = modifier
            .border(Spacing.spacing1, GFComposeColor.borderColor, RoundedCornerShape(Spacing.spacing12))
            .clip(RoundedCornerShape(Spacing.spacing12))
            .background(
                data?.backgroundColor ?: GFComposeColor.defaultBackground,
                RoundedCornerShape(CornerSize(Spacing.spacing12))
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading image is drawn only when data.image is non-null. Its start padding takes the
        // place of padding on the row itself.
        data?.image?.let {
            GFImage(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing12)
                    .padding(start = Spacing.spacing12)
                    .size(Spacing.spacing48),
                wrapper = it,
                contentScale = ContentScale.Crop
            )
        }
        // weight(1f) lets the column take whatever width the image and close icon leave. Long text
        // then wraps instead of pushing the close icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both a null title and an empty string are filtered out, so neither leaves an empty,
            // padded Text behind. For example, a title of "" becomes null through takeIf, and let
            // is skipped.
            data?.title?.asString().takeIf { !it.isNullOrEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing4),
                    style = gfComposeTypography().bodyLarge.withSemiBold().withOpenSansFont().copy(
                        color = GFComposeColor.titleColor
                    )
                )
            }
            // The emptiness check uses the resolved string, but GFHtmlText receives the original
            // data.text wrapper, so the HTML markup is parsed there.
            data?.text?.asString().takeIf { !it.isNullOrEmpty() }?.let {
                GFHtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing4),
                    valueWrapper = data?.text,
                    textStyle = gfComposeTypography().bodyLarge.withOpenSansFont().copy(
                        color = GFComposeColor.textColor
                    ),
                )
            }

            // The button exists only when buttonModel is non-null. Its label comes from
            // buttonModel.label, and its text colour reuses the default background colour against
            // the button background.
            data?.buttonModel?.let {
                DrawableTextView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing12)
                        .height(Spacing.spacing40)
                        .clip(RoundedCornerShape(Spacing.spacing24))
                        .background(GFComposeColor.buttonBackground, RoundedCornerShape(CornerSize(Spacing.spacing24))),
                    textConfig = it.label,
                    textStyle = gfComposeTypography().bodyLarge.withBoldFont().withOpenSansFont()
                        .copy(color = GFComposeColor.defaultBackground),
                    padding = PaddingValues(
                        horizontal = Spacing.spacing12
                    )
                ) {
                    // Inside this branch data cannot be null, because buttonModel was read from
                    // it. The callback therefore always gets the full view data, not just the
                    // button item.
                    data.let(onButtonClicked)
                }
            }
        }
        // Only an explicit true shows the close icon. A closeable value of null or false, or a
        // null data value, hides it.
        data?.closeable.takeIf { it == true }?.let {
            GFImage(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing12)
                    .padding(end = Spacing.spacing12)
                    .size(Spacing.spacing18)
                    .onSafeClick {
                        // onSafeClick wraps the click, and the icon only forwards the event to the
                        // caller.
                        onCloseClicked.invoke()
                    },
                wrapper = toImageRes(id = R.drawable.gf_ic_close_rounded),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Renders a sample card with an image, title, body, button and close icon, so that every optional
 * branch appears in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDashboardMissingPartView() {
    // The constructor takes positional arguments, so their order must follow the
    // GenericInfoModelViewData and GenericInfoModelButtonItem parameter lists.
    val data = GenericInfoModelViewData(
        null,
        null,
        "kimliğinin fotoğrafını yüklemen gerekiyor.".toWrapperFromCharSequence(),
        "işlem kısıtı olmadan kullanmaya devam etmek için yükle.".toWrapperFromCharSequence(),
        toImageRes(id = R.drawable.gf_ic_messagebox_warning),
        GFComposeColor.warningColor.toArgb(),
        GFComposeColor.warningColor.toArgb(),
        GFComposeColor.warningColor.toArgb(),
        true,
        GenericInfoModelButtonItem(
            "Tamam".toWrapperFromCharSequence(),
            emptyList(),
            null,
            false,
            GFComposeColor.warningColor.toArgb(),
            GFComposeColor.buttonBackground.toArgb(),
            "Tamam".toWrapperFromCharSequence(),
            "Tamam"
        ),
        null,
        null,
        null
    )
    // Both callbacks are empty because the preview has no state to update.
    DashboardMissingPartView(
        modifier = Modifier
            .fillMaxWidth(),
        data = data,
        onButtonClicked = {
        },
        onCloseClicked = {
        }
    )
}
