/*
 * Draws a rounded, full-width info card from a GFInfoModel, with an optional image and stacked
 * title, annotated and helper text on the left, and an optional trailing button on the right. The
 * card's click, and the button's click, both pass the button model's deeplink list to
 * onButtonAction, so callers handle navigation themselves. The button's look depends on
 * readIsTextButton, which picks between DrawableTextView and ComposeButton. The previews cover
 * combinations of long or short text, image present or null, and text button, filled button or no
 * button.
 */
package com.dorvano.finance.gfcomponents.components.infoview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Content row and button share one ConstraintLayout so the text column can take whatever width the
 * button leaves. horizontalMargin is used as the top and bottom gap of the content row, while its
 * start gap is a fixed spacing8.
 */
@Composable
fun GFInfoView(
    modifier: Modifier = Modifier,
    infoModel: GFInfoModel,
    horizontalMargin: Dp = Spacing.spacing4,
    imageSize: Dp = Spacing.spacing24,
    onButtonAction: ((List<Uri>?) -> Unit)? = null
) {
    // clip comes before background so the fill is painted inside the rounded shape; reversing them
    // would leave square colored corners.
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing8))
            .background(infoModel.backgroundColor)
            .fillMaxWidth()
            .onSafeClick {
                // When buttonModel is null the callback still fires, with null; when
                // onButtonAction is null the click does nothing.
                onButtonAction?.invoke(infoModel.buttonModel?.deeplink)
            }) {
        val (container, button) = createRefs()
        // Ending the row at button.start, with fillToConstraints width, makes long text wrap
        // before the button instead of running under it.
        Row(
            modifier = Modifier.constrainAs(container) {
                top.linkTo(parent.top, horizontalMargin)
                bottom.linkTo(parent.bottom, horizontalMargin)
                start.linkTo(parent.start, Spacing.spacing8)
                end.linkTo(button.start)
                width = Dimension.fillToConstraints
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is drawn only when the model has one, as a square of imageSize scaled with
            // Fit.
            infoModel.image?.let { image ->
                GFImage(modifier = Modifier.size(imageSize), wrapper = image, contentScale = ContentScale.Fit)
            }
            Column {
                // Each text block is emitted only when its value is non-null, so an empty but
                // non-null string still produces an empty Text with its padding.
                val title: String? = infoModel.title?.asString()
                title?.let {
                    Text(
                        text = title,
                        modifier = Modifier.padding(horizontal = Spacing.spacing8),
                        style = typography.caption.withSemiBold().withOpenSansFont()
                            .copy(color = infoModel.readTextColor())
                    )
                }

                // The annotated text sits between title and helper text and uses the same semibold
                // caption style and model text color.
                val annotatedString: AnnotatedString? = infoModel.readAnnotatedString()
                annotatedString?.let {
                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(horizontal = Spacing.spacing8),
                        style = typography.caption.withSemiBold().withOpenSansFont()
                            .copy(color = infoModel.readTextColor())
                    )
                }
                // A spacing4 gap is added only when there is both a non-empty top text (title or
                // annotated) and non-empty helper text. Example: title "A" with text "B" gives the
                // gap, while null title and annotated with text "B" do not. Emptiness is tested
                // here, not null, so an empty title never triggers the gap.
                if ((!infoModel.title?.asString().isNullOrEmpty() || !infoModel.readAnnotatedString()?.text.isNullOrEmpty()) &&
                    !infoModel.readText()?.asString().isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                }
                // readText is evaluated again here, separately from the spacer check above.
                val helperText: String? = infoModel.readText()?.asString()
                helperText?.let {
                    Text(
                        text = helperText,
                        modifier = Modifier.padding(horizontal = Spacing.spacing8),
                        style = typography.caption.withSemiBold().withOpenSansFont()
                            .copy(color = infoModel.readTextColor())
                    )
                }

            }
        }
        // With no buttonModel the button ref gets no composable or constraints, and nothing is
        // drawn on the right.
        infoModel.buttonModel?.let {
            // A text button is centred vertically against the card's edges with only an end
            // margin; the filled button below also keeps spacing8 from the top and bottom.
            if (it.readIsTextButton()) {
                DrawableTextView(modifier = Modifier.constrainAs(button) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end, Spacing.spacing8)
                },
                    text = it.readLabel()?.toTextWrapper(),
                    image = it.readIcon(),
                    onClick = {
                        onButtonAction?.invoke(infoModel.buttonModel?.deeplink)
                    })
            } else {
                // The height is capped at spacing32 so the button cannot make the card grow.
                // enabled compares to true, so a null readIsEnabled shows the button disabled.
                ComposeButton(modifier = Modifier
                    .heightIn(max = Spacing.spacing32)
                    .constrainAs(button) {
                        top.linkTo(parent.top, margin = Spacing.spacing8)
                        bottom.linkTo(parent.bottom, margin = Spacing.spacing8)
                        end.linkTo(parent.end, margin = Spacing.spacing8)
                    }, text = it.readLabel()?.toTextWrapper(),
                    enabled = it.readIsEnabled() == true,
                    textStyle = typography.caption.withOpenSansFont()
                        .copy(color = GFComposeColor.buttonTextColor),
                    contentPadding = PaddingValues(horizontal = Spacing.spacing12, vertical = Spacing.spacing8),
                    onClick = {
                        onButtonAction?.invoke(infoModel.buttonModel?.deeplink)
                    })
            }
        }
    }

}

@Composable
@Preview
fun GFInfoViewPreview() {
    // Long text wraps across several lines beside a button that relies on GFButtonModel's own
    // isTextButton value, checking that the row shrinks for the button.
    GFInfoView(
        infoModel = GFInfoModel(
            text = ("Kartınız iptal durumdadır. Detaylar için lütfen tıklayınız. Kartınız iptal durumdadır. Detaylar" +
                    " için lütfen tıklayınız. ").toTextWrapper(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null)
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview2() {
    // Short single-line text with an image and the default button style.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null)
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview3() {
    // Passing isTextButton = false sends the button through the ComposeButton path, here with long
    // wrapping text.
    GFInfoView(
        infoModel = GFInfoModel(
            text = ("Kartınız iptal durumdadır. Detaylar için lütfen tıklayınız. Kartınız iptal durumdadır. Detaylar" +
                    " için lütfen tıklayınız. ").toTextWrapper(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null, isTextButton = false)
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview4() {
    // Short text with the filled ComposeButton, checking vertical centring against the capped
    // button height.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null, isTextButton = false)
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview5() {
    // No buttonModel, so the row has the full width and clicking the card passes null to the
    // callback.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = R.drawable.gf_ic_getir_money.toImageRes(),
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = null
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview6() {
    // Neither image nor button, leaving only the text column inside the padded card.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = null,
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = null
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview7() {
    // No image with the filled button, so the text starts right at the card's start padding.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = null,
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null, isTextButton = false)
        )
    )
}

@Composable
@Preview
fun GFInfoViewPreview8() {
    // No image with a button in its default style; none of the previews supply onButtonAction, so
    // their clicks do nothing.
    GFInfoView(
        infoModel = GFInfoModel(
            text = "Detaylar için lütfen tıklayınız"
                .toTextWrapper(),
            image = null,
            backgroundColor = GFComposeColor.infoBackgroundColor,
            textColor = GFComposeColor.infoTextColor,
            buttonModel = GFButtonModel("Button", emptyList(), null)
        )
    )
}
