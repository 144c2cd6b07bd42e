/*
 * Shows a scrollable list of nearest branches, taken from the branch state of the shared map view
 * model, under a toolbar. NearestBranchListScreen collects branchState and checks whether a
 * successful state holds any branches. If it holds none, the screen shows an empty-state view and
 * an OK button that performs a system back. Otherwise each branch goes through
 * nearestBranchItemViewCall, which wraps NearestBranchItemView with a row click and adds a divider
 * between rows. Row taps and direction taps reach the caller through the two callbacks, and the
 * toolbar uses leftIconOnClick plus a back action.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.list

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
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchMapViewData
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map.NearestBranchMapSharedViewModel

@Composable
fun NearestBranchListScreen(
    modifier: Modifier = Modifier,
    viewModel: NearestBranchMapSharedViewModel,
    leftIconOnClick: () -> Unit,
    onBranchItemClicked: (NearestBranchItem) -> Unit,
    onDirectionClicked: (NearestBranchItem) -> Unit
) {
    // The owner can be null when no back dispatcher is provided in the composition; the OK button
    // and the toolbar's right icon use safe calls, so in that case they do nothing.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Delegating to collectAsState makes the screen recompose every time branchState emits a new
    // state.
    val uiState by viewModel.branchState.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarContent(onBackPressedDispatcherOwner, leftIconOnClick)

        // weight(1f) gives this column all the height left below the toolbar, and verticalScroll
        // lets a long branch list scroll inside that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any state other than Success gives a null result. In a Success state, data must be a
            // NearestBranchMapViewData or null, because any other type makes the cast throw
            // ClassCastException.
            val result = (uiState as? GFUIState.Success)?.data as NearestBranchMapViewData?
            if (result?.branchList.isNullOrEmpty()) {
                // This branch is reached when the result is null, the list is null or the list is
                // empty, so loading and error states show the same "not found" view as a search
                // with no branches.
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
                        title = fromCharSequence(stringLocalise("GF_BRANCH_NOTFOUND_TITLE")),
                        titleStyle = typography.title.withSemiBold().copy(
                            color = GFComposeColor.primaryText,
                            fontSize = TextSpacing.textSpacing18
                        ),
                        description = fromCharSequence(stringLocalise("GF_ATM_NOTFOUND_SUBTITLE")),
                        descriptionStyle = typography.body.withOpenSansFont()
                            .copy(color = GFComposeColor.descriptionText)
                    )
                }
                // The OK button is placed after the empty-state column. Its action dispatches a
                // back press, so leaving this screen follows the same path as the system back
                // button.
                GFButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Spacing.spacing16,
                            top = Spacing.spacing16,
                            end = Spacing.spacing16,
                            bottom = Spacing.spacing24
                        ),
                    text = localise("GF_GENERAL_BUTTON_OK")
                ) {
                    onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
                }
            } else {
                // The index is passed along so each row can tell whether it is the last one. The
                // result is non-null here, because a null result would have taken the empty
                // branch.
                result?.branchList?.forEachIndexed { index, item ->
                    nearestBranchItemViewCall(item, index, result, onBranchItemClicked, onDirectionClicked)
                }
            }
        }
    }
}

/**
 * Draws one branch row through NearestBranchItemView, with the whole row made clickable to report
 * the item, then adds a divider unless index equals the list's lastIndex. For example, with three
 * branches lastIndex is 2, so dividers appear after rows 0 and 1 only.
 */
@Composable
private fun nearestBranchItemViewCall(
    item: NearestBranchItem,
    index: Int,
    result: NearestBranchMapViewData?,
    onBranchItemClicked: (NearestBranchItem) -> Unit,
    onDirectionClicked: (NearestBranchItem) -> Unit
) {
    NearestBranchItemView(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .safeClickable {
                onBranchItemClicked(item)
            },
        item,
        onDirectionClicked
    )
    // No divider after the last branch
    if (index != result?.branchList?.lastIndex)
        Divider(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            color = GFComposeColor.divider
        )
}

/**
 * Builds the toolbar with a localised title. The left back icon calls leftIconOnClick, while the
 * right icon dispatches a back press through the owner, which does nothing when the owner is null.
 */
@Composable
fun ToolbarContent(
    onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner?,
    leftIconOnClick: () -> Unit
) {
    GFToolbarViewData(
        modifier = Modifier,
        viewData = ToolbarViewData(
            title = localise("GF_NEAREST_BRANCH_TITLE"),
            leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back),
            rightIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_misc)
        ),
        onLeftClick = leftIconOnClick,
        onRightClick = {
            onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}

/**
 * Lays out one branch as a fixed-size icon, a column holding the title and distance, and a
 * direction button. A null title or distance becomes an empty string, so the distance template is
 * still filled with an empty parameter.
 */
@Composable
fun NearestBranchItemView(
    modifier: Modifier = Modifier,
    item: NearestBranchItem,
    onDirectionClicked: (NearestBranchItem) -> Unit
) {
    Row(
        modifier = modifier
            .padding(vertical = Spacing.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing40),
            wrapper = R.drawable.gf_ic_atm_bg_rounded.toImageRes()
        )
        // weight(1f) gives the text column all the width left after the 40dp icon and the button,
        // so long titles wrap instead of pushing the button out of view.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing12),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title ?: "",
                style = typography.body.withOpenSansFont().copy(color = GFComposeColor.primaryText)
            )
            Text(
                text = stringLocaliseWithParameters(
                    "GF_NEAREST_ATM_DISTANCE",
                    item.distance ?: ""
                ),
                style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.secondaryText)
            )
        }
        // The direction button has its own onClick, which reports the item through
        // onDirectionClicked; this is separate from the row click that NearestBranchListScreen
        // wires to onBranchItemClicked.
        GFButton(
            text = com.dorvano.finance.gfcore.wrapper.localise("GF_NEAREST_ATM_DRAWER_DIRECTION"),
            textStyle = typography.caption.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.actionText),
            contentPadding = PaddingValues(Spacing.spacing8), onClick = {
                onDirectionClicked(item)
            })
    }
}
