/*
 * Lays out the result page for a card application from one CreateCardApplicationResultModel,
 * stacking an optional animation or image, a message, a subtitle, a delivery-time pill, an
 * optional warning and optional buttons in one Column. Each optional block is skipped together
 * with its trailing spacer when its field is null or empty, which keeps the gaps even. A weighted
 * spacer pushes the warning and buttons to the bottom of the available height. Button taps go
 * straight to the caller's onButtonClick, and the preview feeds in a sample model.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.domain.model.ButtonActionModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.CreateCardApplicationResultModel
import com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result.UpdateCardLimitResultButtons
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun CardApplicationResultScreen(
    model: CreateCardApplicationResultModel,
    onButtonClick: (ButtonActionModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // A Spacer with only top padding has zero width and a height of spacing132, which sets the
        // gap above the first item.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing132))
        // The Lottie asset wins over imageUrl because also returns its non-null receiver, so the
        // elvis branch runs only when lottieAsset is null. lottieIterations = 1 plays the
        // animation once.
        model.lottieAsset?.also { value ->
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing168)
                    .align(Alignment.CenterHorizontally),
                wrapper = value,
                contentScale = ContentScale.Fit,
                lottieIterations = 1
            )
            Spacer(modifier = Modifier.height(Spacing.spacing24))
        } ?: model.imageUrl?.also { wrapper ->
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing168)
                    .align(Alignment.CenterHorizontally),
                wrapper = wrapper,
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(Spacing.spacing24))
        }
        // A null or empty message drops both the text and the spacer below it, so no blank gap is
        // left.
        if (!model.message.isNullOrEmpty()) {
            Text(
                text = model.message,
                modifier = Modifier
                    .padding(horizontal = Spacing.textHorizontalSpacing)
                    .align(Alignment.CenterHorizontally),
                style = typography.h5.withSemiBold().copy(
                    color = GFComposeColor.resultTitleText
                ),
                textAlign = TextAlign.Center
            )
            // Padding on every side of an empty Spacer gives it twice spacing8 in height, for
            // example 16 when spacing8 is 8.
            Spacer(modifier = Modifier.padding(Spacing.spacing8))
        }
        if (!model.subtitle.isNullOrEmpty()) {
            Text(
                text = model.subtitle,
                modifier = Modifier
                    .padding(horizontal = Spacing.textHorizontalSpacing)
                    .align(Alignment.CenterHorizontally),
                style = typography.body2.copy(
                    color = GFComposeColor.resultSubtitleText
                ),
                textAlign = TextAlign.Center
            )
            // Like the message spacer, this one is twice spacing16 tall.
            Spacer(modifier = Modifier.padding(Spacing.spacing16))
        }
        // The pill is always drawn, so a null estimatedDeliveryTime still shows the clock icon
        // with empty text. The clip comes before background so the fill is rounded, and the
        // padding after background keeps the content inside the coloured area.
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(GFComposeColor.deliveryTimeBackground)
                .padding(
                    horizontal = Spacing.spacing12,
                    vertical = Spacing.spacing8
                )
        ) {
            GFImage(
                wrapper = R.drawable.gf_ic_clock.toImageRes()
            )
            // The delivery time goes through an HTML-to-AnnotatedString conversion, so markup in
            // the string becomes styling rather than literal text.
            Text(
                modifier = Modifier
                    .padding(start = Spacing.spacing4),
                text = fromHtmlToAnnotatedString(
                    (model.estimatedDeliveryTime ?: "")
                ),
                style = typography.subtitle1.withSemiBold().copy(
                    color = GFComposeColor.infoItemContent
                )
            )
        }
        // weight(1f) takes up whatever height is left in the Column, which pushes the warning and
        // buttons to the bottom, and it does so only when the Column's height is bounded.
        Spacer(modifier = Modifier.weight(1f))
        // The first padding acts as an outer margin, background then paints the shape, and the
        // second padding insets the content inside it.
        model.warningText?.also { warning ->
            GFInfoItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing8
                    )
                    .background(GFComposeColor.infoItemBackground, shapes.c)
                    .padding(Spacing.spacing16),
                data = GFInfoItemViewData(
                    text = warning,
                    style = typography.subtitle1.withSemiBold(),
                    color = GFComposeColor.infoItemContent,
                    tint = GFComposeColor.infoItemContent
                )
            )
        }
        // The result buttons reuse the card-limit result button component, and each tap is passed
        // to onButtonClick as the tapped ButtonActionModel.
        model.buttons?.also { buttons ->
            UpdateCardLimitResultButtons(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing8),
                buttons = buttons,
                onButtonClick = onButtonClick
            )
        }
    }
}

/**
 * The preview leaves out lottieAsset, imageUrl and warningText, so it renders only the text
 * blocks, the delivery pill and two buttons.
 */
@Preview(showBackground = true)
@Composable
fun CardApplicationResultScreenPreview() {
    val buttonAlist = listOf(
        ButtonActionModel(
            text = "aaaa"
        ),
        ButtonActionModel(
            text = "bbb"
        )

    )
    val model = CreateCardApplicationResultModel(
        message = "Başvurunuz başarıyla tamamlandı!",
        subtitle = "Kartınızı belirttiğiniz adrese teslim edeceğiz.",
        estimatedDeliveryTime = "Tahmini Varış Süresi  10 - 15dk",
        buttons = buttonAlist
    )
    // The empty trailing lambda fills onButtonClick, so taps in the preview do nothing.
    CardApplicationResultScreen(
        model = model
    ) {
    }
}
