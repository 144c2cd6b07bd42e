/*
 * Renders rows for the referral feature: two wrappers turn UI models into calls to a shared row
 * composable. That row shows a 24dp icon, optional leading content and full-width text.
 * BasicEarningListItem always uses the gift icon and derives icon alpha and text color from isOver
 * and isHighlighted. EarningListItem chooses the icon by iconType and turns a non-null amount into
 * the content slot.
 */
package com.dorvano.moov.referafriend.impl.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.referafriend.impl.composable.vector.FeatureIcons
import com.dorvano.moov.referafriend.impl.composable.vector.letterGray
import com.dorvano.moov.referafriend.impl.composable.vector.purpleGiftBox
import com.dorvano.moov.referafriend.impl.composable.vector.purpleHeartOnLetter
import com.dorvano.moov.referafriend.impl.domain.model.MoovGainedListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovOpportunityListItemUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedIconTypes

@Composable
fun BasicEarningListItem(
    model: MoovOpportunityListItemUIModel,
    modifier: Modifier = Modifier
) {
    // The alpha argument fades only the icon. The text is faded separately through getItemColor,
    // which applies the same 0.5 for isOver as color alpha.
    ReferralListItem(
        modifier = modifier,
        icon = FeatureIcons.Solid.purpleGiftBox,
        text = model.text,
        alpha = if (model.isOver) 0.5F else 1.0F,
        textColor = model.getItemColor(),
    )
}

@Composable
fun EarningListItem(
    model: MoovGainedListItemUIModel,
    modifier: Modifier = Modifier
) {
    ReferralListItem(
        modifier = modifier,
        icon = when (model.iconType) {
            // Only REMAINED_SHARE_COUNT_ICON gets the gray letter; every other type, including
            // SUCCESSFUL_CAMPAIGN_SHARE_ICON, gets the heart, and only that type is faded to 0.5.
            MoovReferralGainedIconTypes.REMAINED_SHARE_COUNT_ICON -> FeatureIcons.Solid.letterGray
            else -> FeatureIcons.Solid.purpleHeartOnLetter
        },
        text = model.text,
        alpha = if (model.iconType == MoovReferralGainedIconTypes.SUCCESSFUL_CAMPAIGN_SHARE_ICON) 0.5F else 1.0F,
        content = model.amount?.let { amount ->
            {
                // A null amount leaves content null, which also drops the 8dp spacer in
                // ReferralListItem; otherwise the amount's toString appears in accent color before
                // the text.
                Text(
                    text = amount.toString(),
                    style = AtlasTheme.typography.bodyText(),
                    color = AtlasTheme.colors.textAccent()
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun EarningListItemPreview() {
    AtlasTheme {

    }
}

@Composable
fun ReferralListItem(
    text: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    alpha: Float = 1.0F,
    textColor: Color = AtlasTheme.colors.textPrimary(),
    content: @Composable (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Alpha goes through the modifier, so it affects just the icon; the default Unspecified
        // tint keeps the vector's own colors.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .alpha(alpha),
            imageVector = icon,
            contentDescription = null,
            tint = tint,
        )

        Spacer(modifier = Modifier.width(2.dp))

        content?.invoke()

        // The spacer is added only with content, so a row without it is icon, 2dp gap, text.
        if (content != null) {
            Spacer(modifier = Modifier.width(8.dp))
        }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = AtlasTheme.typography.bodyText(),
            color = textColor,
        )
    }
}

/**
 * Highlighted picks accent over primary, and isOver halves alpha either way, so highlighted and
 * over gives accent at 0.5.
 */
@Composable
fun MoovOpportunityListItemUIModel.getItemColor() =
    (if (isHighlighted) AtlasTheme.colors.textAccent() else AtlasTheme.colors.textPrimary())
        .copy(alpha = if (isOver) 0.5F else 1.0F)
