/*
 * Renders a scrollable campaign detail page from a GetCampaignDetailsUIModel: a header card with
 * image, title and description, then a GradientShadow, then a footer that shows a caller-supplied
 * heading above the model's content text. CampaignDetailScreen owns the scrolling and the screen
 * background and hands the model down. HeaderSection reads the image URL, title and description,
 * while FooterSection takes only two plain strings and never sees the model. Every color, spacing,
 * radius and text style is read from AtlasTheme, which the preview supplies by wrapping the screen
 * in AtlasTheme.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.SingletonAsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.core.ui.component.GradientShadow

@Composable
fun CampaignDetailScreen(
    uiState: GetCampaignDetailsUIModel,
    sectionHeader: String,
    modifier: Modifier = Modifier
) {
    // verticalScroll sits on the whole Column, so the header, shadow and footer scroll as one
    // unit, and a long contentText lengthens the page instead of being clipped. fillMaxSize lets
    // the background cover the full screen even when the content is short.
    Column(
        modifier = modifier.fillMaxSize().background(
            color = AtlasTheme.colors.screenBackground
        ).verticalScroll(rememberScrollState())
    ) {
        // The order of these three calls sets the vertical stacking, which places the shadow
        // between the header card and the footer.
        HeaderSection(model = uiState)
        GradientShadow()
        FooterSection(sectionHeader, uiState.contentText)
    }
}

@Composable
private fun HeaderSection(
    model: GetCampaignDetailsUIModel,
    modifier: Modifier = Modifier,
) {
    // background comes before padding, so the surface color also fills the padded margin around
    // the image and texts.
    Column(
        modifier = modifier.background(
            color = AtlasTheme.colors.surface,
        ).padding(AtlasTheme.spacing.screenEdge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        // aspectRatio derives the height from the width: content 360dp wide gets a height of about
        // 158dp. Crop then scales the image to fill that box and trims whatever overflows.
        SingletonAsyncImage(
            model = model.imageUrlText,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AtlasTheme.radius.image))
                .aspectRatio(2.283f),
            contentScale = ContentScale.Crop,
        )
        // Only the title gets top padding, which separates it from the image; the description
        // follows directly beneath the title with no gap.
        Text(
            text = model.titleText,
            modifier = Modifier.padding(top = AtlasTheme.spacing.itemGap),
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.title,
        )
        Text(
            text = model.descriptionText,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.description
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CampaignDetailScreenPreview() {
    // The long repeated contentText makes the preview tall enough to show the vertical scrolling
    // at work.
    val model = GetCampaignDetailsUIModel(
        null,
        titleText = "Getirmesi Bizden",
        descriptionText = "50 TL ve üzeri siparişlerinde getirmesi bizden.",
        imageUrlText = "imageUrl",
        contentText = "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "1-  Kampanya kapsamında Demo uygulamasını kullanarak İş Bankası Maximum özellikli kr" +
                "özellikli kredi kartları ile yapılacak 60’şar TL’lik iki alışverişte 20’şer TL indirim uygulanacaktır.\\n2-  Kampanya 25 Ekim 2016 günü saat 00:00 ile 20 Kasım 2016 günü saat 23:59 arasında geçerli olacaktır."
    )
    AtlasTheme {
        CampaignDetailScreen(
            sectionHeader = "Announcement Details",
            uiState = model,
        )
    }
}

/**
 * The heading gets its own padding, so it sits on the screen background outside the colored box
 * below.
 */
@Composable
fun FooterSection(
    sectionHeader: String,
    sectionText: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = sectionHeader,
            modifier = Modifier.padding(
                start = AtlasTheme.spacing.screenEdge,
                top = AtlasTheme.spacing.sectionTop,
                end = AtlasTheme.spacing.screenEdge,
                bottom = AtlasTheme.spacing.itemGap,
            ),
            style = AtlasTheme.typography.body)
        // Modifier order matters here. The first padding leaves a bottom gap outside the surface
        // color, and the second padding insets the text inside the colored area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AtlasTheme.spacing.sectionBottom)
                .background(
                    color = AtlasTheme.colors.surface
                )
                .padding(AtlasTheme.spacing.screenEdge),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = sectionText,
                color = AtlasTheme.colors.textSecondary,
                style = AtlasTheme.typography.body,
            )
        }
    }
}
