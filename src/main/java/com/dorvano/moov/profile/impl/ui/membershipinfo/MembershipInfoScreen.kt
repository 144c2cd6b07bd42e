/*
 * Renders membership details from a MembershipUiState as a full-height column: a list of status
 * rows and a membership agreement row, then an optional missing-info section. MembershipInfoScreen
 * builds the layout and passes its lazy list scope to addMembershipItems, which emits one row per
 * status item followed by the fixed agreement row. The screen keeps no state of its own. Clicks
 * leave only through the two callbacks, and everything shown is rebuilt from uiState on
 * recomposition.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.core.ext.debouncedNoIndicationClickable
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.profile.impl.R
import com.dorvano.moov.profile.impl.ui.component.MembershipInfoRow
import com.dorvano.moov.profile.impl.ui.component.statusIcon
import com.dorvano.moov.profile.impl.ui.vector.ProfileIcons
import com.dorvano.moov.profile.impl.ui.vector.invoice
import com.dorvano.moov.profile.impl.ui.vector.verified
import com.dorvano.moov.profile.shared.domain.model.ProfileStatusType
import com.dorvano.moov.rate.shared.composable.OptionalSectionWrapper

/**
 * onChangeClick receives the ProfileStatusType of the row whose update button was pressed.
 * onAgreementClick fires from the agreement row.
 */
@Composable
internal fun MembershipInfoScreen(
    uiState: MembershipUiState,
    onChangeClick: (ProfileStatusType) -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AtlasTheme.colors.background),
    ) {
        // When statusBarItems is empty, the whole list is skipped, including the agreement row and
        // the shadow under it. Only the spacer and the optional section remain.
        if (uiState.statusBarItems.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = AtlasTheme.colors.surface)
            ) {
                // The LazyListScope is passed explicitly so that the row-building code can live
                // outside this lambda.
                addMembershipItems(
                    uiState,
                    onChangeClick,
                    onAgreementClick,
                    this,
                )
            }
            // Because it sits inside the same branch as the list, the shadow appears only when the
            // list does.
            GradientShadow()
        }
        Spacer(modifier = Modifier.size(AtlasTheme.spacing.medium))
        // missingInfoItem is passed through unchanged, and no slot content is supplied.
        // OptionalSectionWrapper decides whether anything is drawn.
        OptionalSectionWrapper(
            sectionEntity = uiState.missingInfoItem,
            sectionSlot = {},
        )
    }
}

private fun addMembershipItems(
    state: MembershipUiState,
    onStatusChanged: (ProfileStatusType) -> Unit,
    onMembershipAgreementClicked: () -> Unit,
    lazyListScope: LazyListScope
) {
    lazyListScope.apply {
        // Rows are keyed by stableId so each keeps its identity when items are reordered or
        // inserted. LazyColumn does not allow two items with the same key. Three status items give
        // three rows, each followed by a divider, then the agreement row.
        itemsIndexed(
            items = state.statusBarItems,
            key = { _, item -> item.stableId },
        ) { _, item ->
            MembershipInfoRow(
                icon = statusIcon(item.type),
                title = item.title,
                content = {
                    Box(
                        modifier = Modifier.size(32.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A missing item shows a small update button that reports the item's type.
                        // Any other item shows the verified icon in its own colors, since the tint
                        // is unspecified.
                        if (item.isMissing) {
                            SecondaryButton(
                                text = stringResource(R.string.gm_membershipActivity_update),
                                onClick = {
                                    onStatusChanged.invoke(item.type)
                                },
                                size = ButtonSize.Small,
                                loading = true,
                            )
                        } else {
                            Icon(
                                imageVector = ProfileIcons.verified,
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }
                    }
                },
            )
            // Every status row gets an inset divider, including the last one. That last divider
            // also separates the status rows from the agreement row.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            )
        }
        // This row is added after all status items, so the agreement row is always the last entry
        // in the list.
        item {
            // The whole row is clickable through debouncedNoIndicationClickable. The arrow icon
            // has no content description.
            MembershipInfoRow(
                icon = ProfileIcons.invoice,
                title = stringResource(R.string.gmMembershipAgreementTitle),
                modifier = Modifier.debouncedNoIndicationClickable(
                    onClick = onMembershipAgreementClicked,
                ),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}

/**
 * Renders the screen once for each state that MembershipInfoScreenPreviewContent supplies, with
 * no-op callbacks.
 */
@Preview
@Composable
private fun MembershipInfoScreenPreview(
    @PreviewParameter(MembershipInfoScreenPreviewContent::class) state: MembershipUiState,
) {
    MembershipInfoScreen(
        uiState = state,
        onChangeClick = {},
        onAgreementClick = {},
    )
}
