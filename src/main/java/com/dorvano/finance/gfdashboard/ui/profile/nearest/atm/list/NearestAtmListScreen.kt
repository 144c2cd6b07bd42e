/*
 * Shows the nearest-ATM list held by NearestAtmMapSharedViewModel, collecting its atmListStateFlow
 * and redrawing on every new state. A toolbar sits on top, and the rest of the height is a
 * scrolling column. That column shows either one row per ATM or, if no list can be read from a
 * Success state, an empty-state message with an OK button that goes back. Row taps and direction
 * taps are passed up through separate callbacks, so the caller decides what happens, such as
 * moving the map or starting navigation.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.list

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateView
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmMapViewData
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map.NearestAtmMapSharedViewModel

@Composable
fun NearestAtmListScreen(
    modifier: Modifier = Modifier,
    viewModel: NearestAtmMapSharedViewModel,
    leftIconOnClick: () -> Unit,
    onAtmItemClicked: (NearestAtmItem) -> Unit,
    onDirectionClicked: (NearestAtmItem) -> Unit
) {
    // The owner can be null, for example when no back dispatcher is provided. Each back call below
    // goes through safe calls, so in that case those buttons do nothing.
    val activity = LocalOnBackPressedDispatcherOwner.current
    // collectAsState turns the flow into Compose state, so each emission redraws the list.
    val uiState by viewModel.atmListStateFlow.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar stays outside the scrolling column, so it stays in view while the list
        // scrolls.
        ToolbarContent(activity, leftIconOnClick)
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only a Success state yields data. Loading, error or any other state gives null, so
            // the empty state shows until the list arrives.
            val data = (uiState as? GFUIState.Success<*>)?.data as NearestAtmMapViewData?
            val items = data?.atmList

            // One check covers a null state payload, a null atmList and an empty list. In the else
            // branch the compiler knows items is not null.
            if (items.isNullOrEmpty()) {
                // The weight lets the empty message take the space left over, which pushes the OK
                // button toward the bottom of the visible area.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = Spacing.spacing32),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    EmptyStateView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing76),
                        image = "gf_lottie_information.json".normalizeLottieAsset(),
                        size = DpSize(Spacing.spacing168, Spacing.spacing168),
                        title =  "GF_ATM_NOTFOUND_TITLE".stringLocalise().fromCharSequence(),
                        titleStyle = typography.headline.withSemiBold().copy(
                            color = GFComposeColor.textPrimary,
                            fontSize = TextSpacing.textSpacing18,
                        ),
                        descriptionStyle = typography.body.withOpenSansFont().copy(color = GFComposeColor.textSecondary),
                        description = "GF_ATM_NOTFOUND_SUBTITLE".stringLocalise().fromCharSequence(),
                    )
                }
                // OK does not call leftIconOnClick. It sends a system back press, the same as the
                // toolbar's right icon.
                GFButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing16,
                            end = Spacing.spacing16,
                            bottom = Spacing.spacing24,
                        ),
                    text = localise("GF_GENERAL_BUTTON_OK"),
                    onClick = { activity?.onBackPressedDispatcher?.onBackPressed() }
                )

            }
            else {
                // The modifier makes the whole row tappable and reports the item through
                // onAtmItemClicked. The direction button inside the row uses its own callback.
                items.forEachIndexed { index, item ->
                    NearestAtmItemView(
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing16)
                            .safeClickable(onClick = { onAtmItemClicked.invoke(item) }),
                        item = item,
                        onDirectionClicked = onDirectionClicked,
                    )
                    // Dividers go only between rows. With three items, lastIndex is 2, so dividers
                    // follow the rows at indexes 0 and 1 but not the last one.
                    if (index != items.lastIndex) {
                        Divider(
                            modifier = Modifier.padding(horizontal = Spacing.spacing16),
                            color = GFComposeColor.divider,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the screen title bar. A tap on the left back icon is handed to the caller's
 * leftIconOnClick, while a tap on the right icon triggers the system back dispatcher directly. If
 * activity is null, the right icon does nothing.
 */
@Composable
fun ToolbarContent(activity: OnBackPressedDispatcherOwner?, leftIconOnClick: () -> Unit) {
    GFToolbarViewData(
        modifier = Modifier,
        onLeftClick = leftIconOnClick,
        onRightClick = {
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
        viewData = ToolbarViewData(
            title =  localise("GF_NEAREST_ATM_TITLE"),
            leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back),
            rightIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_misc),
        )
    )
}

/**
 * Draws one ATM row: a fixed 40-unit icon, then a weighted text column with the title and the
 * distance, then a direction button at the end. Only the direction button reports through
 * onDirectionClicked. Taps elsewhere depend on the modifier the caller passes in.
 */
@Composable
fun NearestAtmItemView(
    modifier: Modifier = Modifier,
    item: NearestAtmItem,
    onDirectionClicked: (NearestAtmItem) -> Unit,
) {
    Row(
        modifier = modifier.padding(vertical = Spacing.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing40),
            wrapper = R.drawable.gf_ic_atm_bg_rounded.toImageRes()
        )

        // With weight(1f), the text column takes the width left after the icon and the button, so
        // long titles stay between them.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A missing title shows as an empty line rather than failing.
            Text(
                text = item.title ?: "",
                style = typography.body.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
            )
            // A missing distance is passed as an empty string into the localised distance
            // template, so the template text still shows.
            Text(
                text = "GF_NEAREST_ATM_DISTANCE".stringLocaliseWithParameters(item.distance ?: ""),
                style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.textTertiary)
            )
        }

        GFButton(
            text = localise("GF_NEAREST_ATM_DRAWER_DIRECTION"),
            textStyle = typography.caption.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textAction),
            contentPadding = PaddingValues(Spacing.spacing8)
        ) {
            // The whole item is handed back, not just its distance or title, so the caller can
            // read whatever it needs.
            onDirectionClicked(item)
        }
    }
}
