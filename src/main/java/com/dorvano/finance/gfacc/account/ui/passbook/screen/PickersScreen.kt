/*
 * Renders a passbook picker screen in Jetpack Compose with a toolbar, a scrollable list of
 * selectable accounts, an optional physical passbook card and a continue button. PickersScreen
 * reads pickersUiState from the view model when it composes. Account taps go back to the view
 * model through updateSelectedAccount, while back, continue and passbook taps are handed to the
 * caller's callbacks. PhysicalPassbookItem is the card used for the passbook entry and passes its
 * dto's Uri list outward when tapped. Below the toolbar nothing is drawn until pickersResult
 * exists and its account list has at least one entry.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.screen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfacc.account.domain.model.passbook.PhysicalPassbookDto
import com.dorvano.finance.gfacc.account.ui.components.accountselection.AccountSelectionListViewV2
import com.dorvano.finance.gfacc.account.ui.passbook.PickersViewModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Card with an image, title, subtitle and right arrow; a null title or subTitle is shown as empty
 * text rather than hiding the line.
 */
@Composable
fun PhysicalPassbookItem(modifier: Modifier = Modifier, dto: PhysicalPassbookDto, onClick: ((List<Uri>) -> Unit)? = null) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(Spacing.spacing12)
            )
            .safeClickable(onClick = { dto.uriList?.let { onClick?.invoke(it) } }),
        shape = shapes.medium,
        backgroundColor = GFComposeColor.backgroundColor,
        elevation = Spacing.spacing0
    ) {
        Row(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing32)
                    .align(alignment = Alignment.Top),
                wrapper = dto.imageUrl,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(Spacing.spacing8))
            // weight(1f) gives the text column the width left after the 32-unit image, the 8-unit
            // spacer and the padded arrow, so long titles wrap instead of pushing the arrow off
            // the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = dto.title.orEmpty(),
                    modifier = Modifier.padding(bottom = Spacing.spacing2),
                    style = typography.h6.withSemiBold()
                )
                Text(
                    text = dto.subTitle.orEmpty(),
                    style = typography.body2
                )
            }
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Spacing.spacing18)
                    .align(alignment = Alignment.CenterVertically),
                tint = GFComposeColor.iconTint
            )
        }
    }
}

/**
 * Back, continue and passbook taps go to the caller's callbacks; account selection is the only
 * action sent to the view model.
 */
@Composable
fun PickersScreen(
    viewModel: PickersViewModel,
    onBackClick: (() -> Unit)? = null,
    onContinueClick: (() -> Unit)? = null,
    onPhysicalPassbookClick: ((List<Uri>) -> Unit)? = null
) {
    // Read once per composition, so every branch below sees the same snapshot of the state.
    val pickersUiState = viewModel.pickersUiState

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.backgroundColor)
    ) {
        GFDefaultToolbar(
            title = localise("GF_ACC_PROFILE_DOCUMENTS_PASSBOOK"),
            showBackButton = true,
            onBackClick = onBackClick
        )

        // If pickersResult is null, or its account list is null or empty, only the toolbar is
        // shown, with no passbook card and no continue button.
        pickersUiState.pickersResult?.let { pickersResult ->
            if (pickersResult.accountPickerList.isNullOrEmpty().not()) {
                // weight(1f) gives the scrolling column the height left under the toolbar, which
                // keeps the continue button fixed at the bottom instead of scrolling with the
                // list.
                Column(modifier = Modifier
                    .weight(1f)
                    .verticalScroll(state = rememberScrollState())
                ) {
                    // Non-emptiness was already checked above; this let only re-reads the property
                    // to get a non-null value.
                    pickersResult.accountPickerList?.let {
                        AccountSelectionListViewV2(
                            modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                            title = "GF_ACC_PROFILE_DOCUMENTS_PASSBOOK_ACCOUNT".stringLocalise(),
                            list = it,
                            onClick = { model -> viewModel.updateSelectedAccount(model) },
                        )
                    }

                    // The passbook card appears only when the account list is non-empty, because
                    // it sits inside that check.
                    pickersResult.physicalPassbookItem?.let {
                        PhysicalPassbookItem(
                            modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                            dto = it,
                            onClick = onPhysicalPassbookClick
                        )
                    }
                }

                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.End)
                        .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                    text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                    enabled = pickersUiState.accountSelectionList != null,
                    onClick = { onContinueClick?.invoke() })
            }
        }
    }
}
