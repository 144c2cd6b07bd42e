/*
 * Renders a checkout promotion section from a PromoUIData and sends every tap back to the caller
 * through onEvent as a CheckoutUIEvent.SelectPromo, keeping no state of its own. Whether
 * uiData.selectedPromo is non-null decides three things: the extra header text, the accent border
 * on the card, and whether the card shows that promo's thumbnail or a looping Lottie animation.
 * PromoAnimation loads the animation from a URL and loops it, and the preview draws the section
 * inside AtlasTheme.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.market.R
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.market.feature.checkoutmvvm.uidataclass.PromoUIData

/**
 * Stateless section composable whose caller owns uiData, so a selection change appears only when
 * the caller recomposes it with a new PromoUIData. A non-null title replaces the string-resource
 * heading.
 */
@Composable
fun SelectCampaign(
    modifier: Modifier = Modifier,
    uiData: PromoUIData,
    title: String? = null,
    onEvent: (CheckoutUIEvent) -> Unit,
) {
    // Bottom padding is zero, so the section's lower edge meets whatever follows it, while the
    // horizontal and top spacing come from the theme.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.surfaceBackground)
            .padding(
                start = AtlasTheme.spacing.sectionHorizontal,
                top = AtlasTheme.spacing.sectionTop,
                end = AtlasTheme.spacing.sectionHorizontal,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.g(),
            verticalAlignment = Alignment.l(),
        ) {
            Text(
                text = title ?: stringResource(R.string.selectpromopopup_toolbarTitleText),
                color = Color.a(),
                style = AtlasTheme.typography.title,
            )

            // This header text appears only while a promo is selected, and tapping it sends
            // SelectPromo(null).
            if (uiData.selectedPromo != null) {
                Text(
                    text = stringResource(R.string.checkout_promo_see_all),
                    modifier = Modifier.clickable(onClick = { onEvent.invoke(CheckoutUIEvent.SelectPromo(null)) }),
                    color = AtlasTheme.colors.accent,
                    style = AtlasTheme.typography.body,
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The whole card is clickable and sends SelectPromo(null), the same event as the header
        // text, while the button inside sends the current selection. Background and border come
        // before clickable and the 16dp padding in the chain, so both are drawn over the full
        // card, padding included, and so is the click ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.l(),
                    shape = RoundedCornerShape(12.dp)
                )
                .then(
                    if (uiData.selectedPromo != null) Modifier.border(
                        width = 1.dp,
                        color = AtlasTheme.colors.accent,
                        shape = RoundedCornerShape(8.dp)
                    ) else Modifier
                )
                .clickable(
                    onClick = { onEvent.invoke(CheckoutUIEvent.SelectPromo(null)) }
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.i(),
            verticalAlignment = Alignment.i(),
        ) {

            // The fixed 48dp slot keeps the row layout the same whether it holds an image, the
            // 40dp animation or nothing.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = AtlasTheme.colors.iconBackground,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.e(),
            ) {
                // Resim veya Animasyon
                val thumbnailUrl = uiData.selectedPromo?.thumbnailURLValue
                // The thumbnail wins over the animation. When there is no selected promo, or it
                // has no thumbnail URL, and animationURL is also null, the box stays empty and
                // shows only its background.
                if (thumbnailUrl != null) {
                    // Seçili promosyonun görseli varsa onu gösteriyoruz
                    AsyncImage(
                        model = thumbnailUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.a(),
                    )
                } else {
                    // Yoksa Lottie animasyonunu göster
                    uiData.animationURL?.let { PromoAnimation(it) }
                }
            }

            // The text column between the two gaps has weight(1f), so it takes all remaining width
            // while the thumbnail box and the button keep their own sizes.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap))

            // Text İçeriği
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.d(),
                horizontalAlignment = Alignment.k(),
            ) {

                // Promo başlığı
                (uiData.title ?: uiData.selectedPromo?.titleValue)?.let { promoTitle ->
                    Text(
                        text = promoTitle,
                        modifier = Modifier.padding(bottom = AtlasTheme.spacing.textGap),
                        color = Color.a(),
                        style = AtlasTheme.typography.body
                    )
                }

                // Promo açıklaması
                uiData.description?.let { description ->
                    Text(
                        text = description,
                        color = AtlasTheme.colors.secondaryText,
                        style = AtlasTheme.typography.body,
                    )
                }
            }
            // The button sends SelectPromo with the current uiData.selectedPromo. When nothing is
            // selected that value is null, so the button sends the same event as the card tap.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap))

            // Buton İçeriği
            SecondaryButton(
                text = uiData.buttonText,
                onClick = {
                    onEvent.invoke(CheckoutUIEvent.SelectPromo(uiData.selectedPromo))
                },
                state = ButtonState.Enabled,
                size = ButtonSize.Small,
                fullWidth = true,
            )
        }
    }
}

/**
 * Loads a Lottie composition from url and plays it in a loop at 40dp.
 */
@Composable
fun PromoAnimation(url: String) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(url)
    )
    // IterateForever keeps progress cycling for as long as this composable stays in the
    // composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // The composition is null while the URL is still loading or if loading fails, and in those
    // cases nothing is drawn.
    composition?.let {
        LottieAnimation(
            composition = it,
            progress = { progress },
            modifier = Modifier.size(40.dp)
        )
    }
}

/**
 * Design-time preview of the section with selectedPromoValue set to null and sample texts. It is
 * wrapped in AtlasTheme so the AtlasTheme colors, spacing and typography used by SelectCampaign
 * resolve.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCampaignSection() {
    AtlasTheme {
        SelectCampaign(
            uiData = PromoUIData(
                type = "",
                titleValue = "No General Promos Available",
                descriptionValue = "Use the search to find promos or check again later.",
                buttonTextValue = "Skip",
                animationURLValue = "https://assets10.lottiefiles.com/packages/lf20_h3s8knkr.json",
                selectedPromoValue = null
            ),
            onEvent = {}
        )
    }
}
