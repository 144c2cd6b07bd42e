/*
 * Builds the refer-a-friend screen from a MoovReferralDetailUIModel, where each nullable part of
 * the model decides whether its section is drawn at all. referAFriendScreen stacks a weighted
 * scrolling column above a share section pinned to the bottom. The scrolling column holds a header
 * card with the rent count, progress and opportunity list, followed by the gained and detail
 * sections. The caller's callbacks are passed down: the detail click returns the DetailUiModel,
 * the share click returns the whole sharing model, and the copy click goes straight to
 * ShareSection. cardStyle and sectionTitle give the gain and detail sections a shared card look.
 */
package com.dorvano.moov.referafriend.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.LeftArrow
import com.dorvano.moov.referafriend.composable.component.ShareSection
import com.dorvano.moov.referafriend.impl.composable.vector.FeatureIcons
import com.dorvano.moov.referafriend.impl.composable.vector.getVehicle
import com.dorvano.moov.referafriend.impl.domain.model.DetailUiModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralDetailUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralGainedUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralInviteSharingUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralOpportunityUIModel
import com.dorvano.moov.referafriend.impl.domain.model.MoovReferralRentCountDetailUIModel

/**
 * A caller can pass its own ScrollState to read or restore the scroll position. Otherwise the
 * state is remembered across recompositions.
 */
@Composable
fun referAFriendScreen(
    uiModel: MoovReferralDetailUIModel,
    onDetailClick: (DetailUiModel) -> Unit,
    onShareClick: (MoovReferralInviteSharingUIModel) -> Unit,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState()
) {
    Column(
        modifier = modifier.background(AtlasTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) gives this scrolling column only the height left after the share section
        // below is measured, so the share section stays on screen however long the content grows.
        Column(
            modifier = Modifier
                .background(AtlasTheme.colors.screenBackground)
                .verticalScroll(state)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // Header card: the shadow is applied before the background, so it sits under the
            // header-coloured area that groups the rent count and opportunity parts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(ShadowStyle.Default)
                    .background(AtlasTheme.colors.headerBackground),
                verticalArrangement = Arrangement.Top
            ) {
                // Any null part is skipped; a model with every part null draws only the background
                // colours.
                uiModel.rentCountDetail?.let {
                    headerAndProgressBarSection(it)
                }
                uiModel.opportunityDetail?.let {
                    opportunitySection(it)
                }
            }
            uiModel.gainedDetail?.let {
                gainSection(it)
            }
            uiModel.detailUiModel?.let {
                // The lambda captures the non-null DetailUiModel, so detailSection's no-argument
                // callback still hands that model back to the caller.
                detailSection(it, onDetailClick = { onDetailClick(it) })
            }
        }
        // The share section stays outside the scrolling content.
        uiModel.inviteSharingDetails?.let {
            // The voucher code is the text shown, while onShareClick receives the whole sharing
            // model rather than just the code.
            ShareSection(
                shareText = it.voucherCode,
                onShareClick = { onShareClick(it) },
                onCopyClick = onCopyClick,
                modifier = Modifier.cardStyle(),
            )
        }
    }
}

/**
 * This section includes the image, referral title, and referral description.
 *
 * This section also shows the vehicle rental numbers of user.
 */
@Composable
private fun headerAndProgressBarSection(
    model: MoovReferralRentCountDetailUIModel,
    modifier: Modifier = Modifier
) {
    // The image fills the width and is forced to 245dp high whatever the parent allows. FillBounds
    // stretches it to that box, so its aspect ratio is not kept. A null content description marks
    // it as decorative.
    AsyncImage(
        model = model.imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .requiredHeight(245.dp),
        contentScale = ContentScale.FillBounds
    )
    // The caller's modifier applies only to this text column, not to the image above it.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // An empty title draws nothing, but the 8dp spacer below is still placed.
        if (model.title.isNotEmpty()) {
            Text(
                text = model.title,
                style = AtlasTheme.typography.headline.copy(
                    fontWeight = FontWeight.Bold
                ),
                color = AtlasTheme.colors.accent
            )
        }
        // Spacers are unconditional. With an empty title and description, 8dp plus 24dp of blank
        // space still sits above the rental row.
        Spacer(modifier = Modifier.height(8.dp))
        if (model.description.isNotEmpty()) {
            Text(
                text = model.description,
                style = AtlasTheme.typography.title,
                color = AtlasTheme.colors.descriptionText
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The vehicle icon gets 6dp vertical and 5dp horizontal padding inside the 8dp row
            // spacing, and it shares the accent tint with the text.
            Icon(
                imageVector = FeatureIcons.Solid.getVehicle(),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 6.dp, horizontal = 5.dp),
                tint = AtlasTheme.colors.accent
            )
            Text(
                text = model.rentCarText,
                style = AtlasTheme.typography.label,
                color = AtlasTheme.colors.accent
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The progress bar is optional. Its description is drawn only when non-empty, so a bar
        // with an empty description shows the bar alone.
        model.progressBar?.let {
            progressBar(it.current, it.max, it.rankPoint)
            if (it.description.isNotEmpty()) {
                progressBarDescription(it.description)
            }
        }
    }
}

/**
 * The order of the modifiers matters. Padding comes last, so it insets the content inside the
 * coloured, shadowed area instead of adding space outside it. The function is composable because
 * the default colour is read from AtlasTheme.
 */
@Composable
internal fun Modifier.cardStyle(
    style: ShadowStyle = ShadowStyle.Default,
    color: Color = AtlasTheme.colors.cardBackground,
    padding: Dp = 16.dp,
) = fillMaxWidth()
    .shadow(style)
    .background(color)
    .padding(padding)

/**
 * Section title is the text that is entered as param.
 */
@Composable
internal fun sectionTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    // The padding is added after the caller's modifier: 16dp at the sides, 20dp above and 8dp
    // below the title.
    Text(
        text = text,
        modifier = modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp),
        color = AtlasTheme.colors.titleText,
        style = AtlasTheme.typography.title
    )
}

/**
 * Draws a section title followed by a card with an optional description and a list of earning
 * items.
 */
@Composable
fun gainSection(
    model: MoovReferralGainedUIModel,
    modifier: Modifier = Modifier,
) {
    // The title is emitted outside the card, as a sibling in the caller's column, so it sits on
    // the screen background above the card.
    sectionTitle(model.title)
    Column(
        modifier = modifier.cardStyle(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (model.description.isNotEmpty()) {
            Text(
                text = model.description,
                style = AtlasTheme.typography.body,
                color = AtlasTheme.colors.descriptionText
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // key ties each item's composition state to its stableId rather than its position, so
            // reordering or inserting items does not move state between rows.
            model.items.forEach { item ->
                key(item.stableId) {
                    EarningListItem(
                        item = item
                    )
                }
            }
        }
    }
}


@Composable
private fun detailSection(
    model: DetailUiModel,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    sectionTitle(model.title)
    Column(
        modifier = modifier.cardStyle(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (model.description.isNotEmpty()) {
            Text(
                text = model.description,
                style = AtlasTheme.typography.body,
                color = AtlasTheme.colors.descriptionText
            )
        }
        // The interaction source is remembered so the same instance survives recomposition. With
        // indication null, a press shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Only this row is clickable, not the whole card. The test tag lets UI tests find the
        // terms link.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onDetailClick
                )
                .testTag("TagDetailButton"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = model.termsAndConditionsText,
                style = AtlasTheme.typography.label,
                color = AtlasTheme.colors.accent
            )
            // The left arrow is turned around to point right.
            Icon(
                imageVector = Icons.Solid.LeftArrow,
                contentDescription = null,
                modifier = Modifier
                    .rotate(180f)
                    .size(12.dp)
                    .offset(y = (-0.5).dp),
                tint = AtlasTheme.colors.accent
            )
        }
    }
}

/**
 * Draws the opportunity title and its list of basic earning items inside the header card, with
 * 16dp padding and 16dp between title and list.
 */
@Composable
internal fun opportunitySection(uiModel: MoovReferralOpportunityUIModel) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title is limited to one line and ends with an ellipsis when it is too long.
        Text(
            text = uiModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = AtlasTheme.colors.titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AtlasTheme.typography.title
        )

        Column(
            modifier = Modifier.padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // As in gainSection, items are keyed by stableId so their state follows the item and
            // not its index.
            uiModel.items.forEach { item ->
                key(item.stableId) {
                    // Each row is stretched to the full width of the 4dp-inset column.
                    val modifier = Modifier.fillMaxWidth()
                    BasicEarningListItem(item = item, modifier = modifier)
                }
            }
        }
    }
}
