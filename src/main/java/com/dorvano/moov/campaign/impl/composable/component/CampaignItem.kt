/*
 * Compose building blocks for campaign and promotion list rows. BaseCampaignItem supplies a
 * shadowed, rounded, rippling card, and the promotion items fill it with CampaignContent: a banner
 * image, a title and description, and a chevron button. Each click handler first unwraps a
 * nullable campaign code or id from its UI model through a small inline helper, so the caller's
 * callback runs only when that value is present. The refer-a-friend rows use the brand colour and
 * the size pairs declared at the end of the file. DividerHeaderItem is the only composable that
 * keeps state: a remembered flag that controls its dialog.
 */
package com.dorvano.moov.campaign.impl.composable.component

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowShape
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.BasicListItem
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.DialogWithIcon
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.chevronRight
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionItem
import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.CampaignTrailingContent
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.LetterYellowHeart

/**
 * Draws the shadow before the background so it falls outside the card, then clips before clickable
 * so the ripple stays inside the rounded corners. Padding is applied last, so the padded area is
 * also tappable. With the default no-op onClick the card still shows a ripple when tapped.
 */
@Composable
fun BaseCampaignItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier
            .shadow(ShadowStyle.medium)
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.large)
            )
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = AtlasTheme.colors.ripple),
                onClick = onClick
            )
            .padding(AtlasTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content lambda runs in ColumnScope, so its children stack from the top and line up
        // at the start edge.
        content()
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column, such as the content of
 * BaseCampaignItem. It lays out a full-width banner, then a row holding the texts and a chevron.
 */
@Composable
fun ColumnScope.CampaignContent(title: String, description: String, imageUrl: String) {
    // The image height is the width divided by 2.283. A 320dp-wide card gives a banner of about
    // 140dp, and Crop fills that box whatever the source proportions are.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.medium))
            .aspectRatio(2.283f),
        contentScale = ContentScale.Crop,
        model = imageUrl,
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.regular)
    ) {
        // With weight(1f) the text column takes the width that remains after the button and the
        // spacing. A long title is cut to one line and the description to two, both ending in an
        // ellipsis.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xxSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = AtlasTheme.typography.title,
                color = AtlasTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = description,
                style = AtlasTheme.typography.body,
                color = AtlasTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // The chevron has no click handler of its own. A tap on it is handled by the card around
        // it.
        CampaignItemButton(modifier = Modifier.padding(end = AtlasTheme.spacing.xSmall))
    }
}

/**
 * A 36dp surface-coloured box with a light shadow tinted by textPrimary at 30% alpha. The 24dp
 * chevron is centred, which leaves 6dp on each side. It does not react to clicks.
 */
@Composable
fun CampaignItemButton(modifier: Modifier = Modifier) = Box(
    modifier = modifier
        .size(36.dp)
        .shadow(ShadowStyle.small, shape = ShadowShape.Circle, color = AtlasTheme.colors.textPrimary.copy(0.3f))
        .background(AtlasTheme.colors.surface, RoundedCornerShape(14.dp)),
    contentAlignment = Alignment.Center
) {
    Icon(
        modifier = Modifier.size(24.dp),
        imageVector = Icons.Solid.chevronRight,
        contentDescription = null,
        tint = AtlasTheme.colors.textPrimary
    )
}

/**
 * This helper and the two after it pass campaignCode to the callback only when it is non-null.
 * When the code is null, the tap does nothing.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun CampaignSelectionItem.CampaignSelection.invokeSelectionContainerClick(onContainerClick: (String) -> Unit) {
    campaignCode?.let(onContainerClick)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun CampaignSelectionItem.CampaignSelection.invokeSelectionApplyClick(onApplyClick: (String) -> Unit) {
    campaignCode?.let(onApplyClick)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun CampaignSelectionItem.CampaignSelection.invokeSelectionButtonClick(onButtonClick: (String) -> Unit) {
    campaignCode?.let(onButtonClick)
}

/**
 * A selection card without a ripple, because indication is null. The trailing button changes with
 * isCampaignSelected, but both states send campaignCode to the same onCampaignButtonClick. The
 * callback therefore has to decide for itself whether the tap applies or removes the campaign.
 */
@Composable
fun CampaignSelectionItem(
    uiModel: CampaignSelectionItem.CampaignSelection,
    onContainerClick: (String) -> Unit,
    onCampaignButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(ShadowStyle.medium)
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { uiModel.invokeSelectionContainerClick(onContainerClick) }
            )
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.large)
            )
            .padding(AtlasTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These dimensions match LogoSize, 64 by 56, but are passed here as literals.
        CampaignTrailingContent(
            imageUrl = uiModel.iconUrl,
            text = uiModel.iconText,
            width = 64.dp,
            height = 56.dp
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = uiModel.title,
                style = AtlasTheme.typography.subtitle,
                color = AtlasTheme.colors.brand,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = uiModel.description,
                style = AtlasTheme.typography.footnote.copy(fontWeight = FontWeight.Normal),
                color = AtlasTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Selected shows a secondary button labelled Applied, and unselected shows a primary
        // button labelled Apply. Both stay enabled, so tapping Applied still fires the callback.
        if (uiModel.isCampaignSelected) {
            SecondaryButton(
                size = ButtonSize.Small,
                text = stringResource(R.string.Applied),
                onClick = { uiModel.invokeSelectionApplyClick(onCampaignButtonClick) },
                enabled = true
            )
        } else {
            PrimaryButton(
                size = ButtonSize.Small,
                text = stringResource(R.string.Apply),
                onClick = { uiModel.invokeSelectionButtonClick(onCampaignButtonClick) },
                enabled = true
            )
        }
    }
}

/**
 * A non-null id is converted with toInt before the callback gets it. A null id skips the call.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun PromotionListItem.ConditionalPromotion.invokeConditionalPromotionClick(onClick: (Int) -> Unit) {
    id?.let { onClick.invoke(it.toInt()) }
}

/**
 * A banner card for a conditional promotion. Its description comes from descriptionText, and a tap
 * reports the promotion's numeric id.
 */
@Composable
fun ConditionalPromotionItem(
    uiModel: PromotionListItem.ConditionalPromotion,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) = BaseCampaignItem(
    modifier = modifier,
    onClick = { uiModel.invokeConditionalPromotionClick(onClick) }
) {
    CampaignContent(
        title = uiModel.title,
        description = uiModel.descriptionText,
        imageUrl = uiModel.imageUrl
    )
}

/**
 * showDialog is remembered for this composition and starts as false. A tap on the row sets it to
 * true, but the dialog is drawn only while model is also non-null. Null title, message and button
 * text in the model show as empty strings. Both the button and dismissing the dialog set the flag
 * back to false.
 */
@Composable
fun DividerHeaderItem(
    title: String,
    model: MoovAlertUIModel?,
    modifier: Modifier = Modifier
) {
    var showDialog by remember { mutableStateOf(false) }
    if (showDialog && model != null) {
        DialogWithIcon(
            image = null,
            title = model.title.orEmpty(),
            text = model.message.orEmpty(),
            buttonText = model.positiveButton?.text.orEmpty(),
            onButtonClick = { showDialog = false },
            onDismiss = { showDialog = false }
        )
    }
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { showDialog = true }
        ),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the title take only the width it needs, up to the space
        // left. The info icon then sits right after a short title, and a long title is ellipsized
        // so the icon stays visible.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = title,
            style = AtlasTheme.typography.body,
            color = AtlasTheme.colors.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            modifier = Modifier.size(18.dp),
            imageVector = Icons.Solid.informationCircle,
            contentDescription = null,
            tint = AtlasTheme.colors.textTertiary
        )
    }
}

/**
 * Always fills the width and takes no modifier. The card shows one fixed label, and a tap goes
 * straight to onClick with no code to check.
 */
@Composable
fun NoCampaignSelectionItem(onClick: () -> Unit) = BaseCampaignItem(
    modifier = Modifier.fillMaxWidth(),
    onClick = onClick
) {
    CampaignItemLabel(stringResource(R.string.this_order_has_no_selected_campaign))
}

/**
 * Calls onClick with campaignCode only when it is non-null, so a promotion without a code ignores
 * taps.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun PromotionListItem.Promotion.invokePromotionClick(onClick: (String) -> Unit) {
    campaignCode?.let(onClick)
}

/**
 * Uses the same banner layout as ConditionalPromotionItem, but a tap reports the campaign code as
 * a String rather than an Int id.
 */
@Composable
fun PromotionItem(
    uiModel: PromotionListItem.Promotion,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) = BaseCampaignItem(
    modifier = modifier,
    onClick = { uiModel.invokePromotionClick(onClick) }
) {
    CampaignContent(
        title = uiModel.title,
        description = uiModel.descriptionText,
        imageUrl = uiModel.imageUrl
    )
}

/**
 * This helper and the next one forward campaignCode only when it is non-null, for the container
 * tap and the apply button respectively.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun CampaignSelectionItem.ReferFriendGained.invokeGainedContainerClick(onContainerClick: (String) -> Unit) {
    campaignCode?.let(onContainerClick)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun CampaignSelectionItem.ReferFriendGained.invokeGainedApplyClick(onApplyClick: (String) -> Unit) {
    campaignCode?.let(onApplyClick)
}

/**
 * A brand-coloured row with no ripple. The background has no shape of its own and gets its rounded
 * corners from the clip placed before it. The logo box is LogoSize with a surface fill.
 */
@Composable
fun ReferAFriendGained(
    uiModel: CampaignSelectionItem.ReferFriendGained,
    onContainerClick: (String) -> Unit,
    onApplyButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { uiModel.invokeGainedContainerClick(onContainerClick) }
            )
            .background(color = AtlasTheme.colors.brand)
            .padding(AtlasTheme.spacing.large),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(width = LogoSize.first, height = LogoSize.second)
                .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                .background(color = AtlasTheme.colors.surface),
            contentAlignment = Alignment.Center
        ) {
            // The image loads only when iconUrl is non-empty and URLUtil.isValidUrl accepts it.
            // Otherwise a PlaceholderSize chip shows iconText in inverse colour, cut to one line.
            if (uiModel.iconUrl.isNotEmpty() && URLUtil.isValidUrl(uiModel.iconUrl)) {
                AsyncImage(
                    model = uiModel.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize()
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(width = PlaceholderSize.first, height = PlaceholderSize.second)
                        .clip(RoundedCornerShape(AtlasTheme.radius.small))
                        .background(color = AtlasTheme.colors.textPrimary),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = uiModel.iconText,
                        style = AtlasTheme.typography.label,
                        color = AtlasTheme.colors.textInverse,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(start = AtlasTheme.spacing.small, end = AtlasTheme.spacing.small)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The title has no maxLines, so it can wrap over several lines. Only the description
            // is capped at two lines.
            Text(
                uiModel.title,
                style = AtlasTheme.typography.body,
                color = AtlasTheme.colors.surface
            )
            Text(
                uiModel.description,
                style = AtlasTheme.typography.caption,
                color = AtlasTheme.colors.surface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Unlike CampaignSelectionItem, this row always uses SecondaryButton and only switches its
        // label. Both labels send the code to onApplyButtonClick.
        SecondaryButton(
            size = ButtonSize.Small,
            onClick = { uiModel.invokeGainedApplyClick(onApplyButtonClick) },
            text = stringResource(
                when {
                    uiModel.isCampaignSelected -> R.string.Applied
                    else -> R.string.Apply
                }
            ),
            enabled = true
        )
    }
}

/**
 * A full-width brand strip with a 32dp icon and the title. Padding is applied after clickable, so
 * the whole padded strip responds to taps, and the default onClick does nothing.
 */
@Composable
fun ReferAFriendHeader(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AtlasTheme.colors.brand)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = AtlasTheme.spacing.xLarge, vertical = AtlasTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.regular),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the vector's own colours instead of tinting it.
        Icon(
            modifier = Modifier.size(32.dp),
            imageVector = MoovIcons.ReferAFriend.LetterYellowHeart,
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = title,
            style = AtlasTheme.typography.label,
            color = AtlasTheme.colors.surface
        )
    }
}

/**
 * The column has no padding, so the header strip reaches the card edges and the clip rounds its
 * top corners. Below it, a padded row shows the description beside a chevron.
 */
@Composable
fun ReferAFriendItem(
    uiModel: PromotionListItem.ReferAFriend,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.large)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReferAFriendHeader(title = uiModel.title)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.regular),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the description take all the width the chevron does not use. It has
            // no line limit, so the card grows with the text.
            Text(
                text = uiModel.description,
                modifier = Modifier.weight(1f),
                style = AtlasTheme.typography.caption
            )
            CampaignItemButton()
        }
    }
}

/**
 * A BasicListItem row with a plus icon and a fixed label, and no ripple. The clip comes before
 * clickable, so the tappable area has rounded corners.
 */
@Composable
fun AddCampaignItem(onClick: () -> Unit, modifier: Modifier = Modifier) = BasicListItem(
    modifier = modifier
        .clip(RoundedCornerShape(AtlasTheme.radius.large))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        ),
    text = stringResource(R.string.add_campaign_code),
    leading = {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Icons.Solid.Plus,
            contentDescription = null,
            tint = AtlasTheme.colors.textPrimary
        )
    }
)

/**
 * Width-to-height pairs read through first and second in ReferAFriendGained. The 56 by 21
 * placeholder is centred in the 64 by 56 logo box, which leaves 4dp on each side and 17.5dp above
 * and below.
 */
private val PlaceholderSize = 56.dp to 21.dp
private val LogoSize = 64.dp to 56.dp
