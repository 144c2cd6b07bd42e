/*
 * Renders a rating card whose parts are each driven by a nullable field of RateUIData: an optional
 * title, an always-present divider, an optional description, an optional action button and an
 * optional star bar. Button clicks are forwarded to the caller as an Int action code through
 * invokeButtonClick, and clicks whose button has no action are dropped. After the card, a separate
 * Spacer gives the bottom gap, because the card's outer padding sets none.
 */
package com.dorvano.core.feature.trackorderdetail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.RatingBar
import com.dorvano.atlas.ui.component.RatingBarStyle
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.StarSize
import com.dorvano.core.feature.trackorderdetail.mapper.ButtonUIData
import com.dorvano.core.feature.trackorderdetail.mapper.RateUIData

@Composable
fun Rate(modifier: Modifier = Modifier, rateData: RateUIData, buttonClicked: (Int) -> Unit) {
    // Modifier order matters here. The first padding is a margin outside the coloured rounded
    // background (start, top and end only), and the second padding insets the content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.contentPadding,
                top = AtlasTheme.spacing.contentPadding,
                end = AtlasTheme.spacing.contentPadding
            )
            .background(
                color = Color.l,
                shape = RoundedCornerShape(AtlasTheme.spacing.cornerRadius)
            )
            .padding(AtlasTheme.spacing.contentPadding)
    ) {
        rateData.titleAlias?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.textPrimary, // text color
                style = AtlasTheme.typography.title
            )
        }
        // The spacer and divider are drawn even when the title is null, so the card always opens
        // with a gap and a line.
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentPadding))
        Divider(
            color = AtlasTheme.colors.outline
        )
        rateData.descriptionAlias?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = AtlasTheme.spacing.contentPadding, bottom = AtlasTheme.spacing.contentPadding),
                style = AtlasTheme.typography.body
            )
        }
        // A button with null text still appears, with an empty label, because textValue falls back
        // to "".
        rateData.buttonAlias?.let {
            SecondaryButton(
                text = it.textValue.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp),
                onClick = { invokeButtonClick(it, buttonClicked) },
                icon = it.imageUrl,
                iconModifier = Modifier.size(24.dp)
            )
        }
        // The rating value is passed positionally to RatingBar inside a fixed 34dp bordered box,
        // and no change callback is wired here.
        rateData.ratingAlias?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(34.dp)
                    .border(AtlasTheme.spacing.borderWidth, AtlasTheme.colors.outline, RoundedCornerShape(AtlasTheme.spacing.smallSpacing))
                    .padding(AtlasTheme.spacing.innerPadding),
                contentAlignment = Alignment.Center
            ) {
                RatingBar(
                    it,
                    style = RatingBarStyle(
                        externalStarSize = StarSize.Custom(AtlasTheme.spacing.smallPadding),
                        externalStarSpace = AtlasTheme.spacing.smallSpacing
                    )
                )
            }
        }
    }
    // This Spacer sits outside the Column, so Rate emits two siblings into the caller's layout,
    // and this gap appears below the card rather than inside it.
    Spacer(modifier = modifier.height(AtlasTheme.spacing.contentPadding))
}

/**
 * When action is null nothing is called. Otherwise the callback receives the action Int unchanged.
 */
private fun invokeButtonClick(data: ButtonUIData, buttonClicked: (Int) -> Unit) {
    data.action?.let(buttonClicked)
}
